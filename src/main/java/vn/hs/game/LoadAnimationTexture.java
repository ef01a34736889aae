/*
 * Holds the game's textures and animations as static fields that other code reads directly once a
 * load method has filled them. loadMap pulls boss, enemy, vehicle and effect art from
 * Assets.atlasMap and fills the enemy table. loadplay pulls player, bullet, HUD and pickup art
 * from Assets.atlastPlay. loadenemy then copies five entries of the enemy table into enemy1 to
 * enemy5 according to a level, so it needs loadMap to have run first. loadbackground works on its
 * own: it loads five standalone JPEG textures from the folder named by map and releases any
 * earlier set.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadAnimationTexture {
	/***************** load Animation ************************************/
	public static Animation<TextureRegion> playerleft, playerright,duoi_player;
	public static Animation<TextureRegion> playerleftcomplate, playerrightcomplate;
	/**
	 * Several of these hold a single frame, because they are built from findRegion rather than
	 * findRegions. They animate nothing but share the Animation type with the multi-frame
	 * explosions and effects.
	 */
	public static Animation<TextureRegion> bullet1,bullet2,bullet3,bullet4,bullet5, expbullet, explosion,explosion2, wave1, hieuungsunglocot5;
	public static Animation<TextureRegion> boss1, fire1;
	public static Animation<TextureRegion> bossShadow, smok, vongxoay;
	public static Animation<TextureRegion> bulletboss1,bulletboss2, rocketbossblockhouse1;
	
	
	/***************** load Texture **************************************/
	public static TextureRegion bulletEnemy1, bulletEnemy2, bulletEnemy3;
	/**
	 * These five are the only fields that own GPU textures directly; everything else is a region
	 * of an atlas. loadbackground disposes these five before it replaces them.
	 */
	public static Texture background4, background5,background1,background3,background2;
	public static TextureRegion background3d;
	/**
	 * These are the current level's five enemy sprites. loadenemy points them at entries of the
	 * enemy table, and two of them can point at the same region.
	 */
	public static TextureRegion enemy1, enemy2, enemy3, enemy4,enemy5;
	/**
	 * loadMap fills indexes 1 to 32 from regions named enemy1 to enemy32. Index 0 is never
	 * assigned and stays null.
	 */
	public static TextureRegion[] enemy = new TextureRegion[33];
	public static TextureRegion playershadow,kid,kidshadow;
	public static TextureRegion khungmau,khungmau2,enemyshadow,bossdie,vetbanboss,bloodBoss,nonBloodboss,bars1,barsplane;
	public static TextureRegion missionplane,missiontau,missiontank,missionlocot;
	public static TextureRegion missionplane2,missiontau2,missiontank2,missionlocot2;
	public static TextureRegion sapchet,tenluakkc,locot_vongdo;
	public static TextureRegion canhquat,bossshipdie,thuyen1,thuyen1die,sungphao,phao,daudanphao;
	public static TextureRegion scanskill,gift,star1,star2,star3,gunBoat,lade,hieuungtuyet,hieuungmua;
	public static TextureRegion tankmini,guntankmini,tankminidie;
	public static TextureRegion player1,player2,player3,player4,break1,break2,break3;
	public static TextureRegion clound1,clound2;
	public static TextureRegion blood,blood1,enemygift,gifton,giftin;
	public static TextureRegion giftHP,giftBaove,giftBom,giftDetu,giftStar,giftTenlua,giftUSD,giftbulletL,giftbulletM,giftbulletS;
	/**
	 * folder name of the current map background
	 */
	public static String map = "";
	public static void loadMenu() {
	}

	/**
	 * Builds all five paths from map at call time, so map must be set before this runs. These are
	 * standalone Texture files, not atlas regions; the previous five are released first.
	 */
	public static void loadbackground(int index) {
		// Testing only background1 is enough because all five are assigned together below, so
		// either all are set or none are. dispose frees their GPU memory before the references are
		// replaced.
		if (background1 != null) {
			background1.dispose();
			background2.dispose();
			background3.dispose();
			background4.dispose();
			background5.dispose();
		}
		background1 = new Texture(
				Gdx.files.internal("images/background/" + map + "/map1.jpg"));
		// Linear filtering for both minification and magnification smooths the image when it is
		// drawn scaled; the same setting is applied to all five.
		background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		background2 = new Texture(
				Gdx.files.internal("images/background/" + map + "/map2.jpg"));
		background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		background3 = new Texture(
				Gdx.files.internal("images/background/" + map + "/map3.jpg"));
		background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		background4 = new Texture(
				Gdx.files.internal("images/background/" + map + "/map4.jpg"));
		background4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		background5 = new Texture(
				Gdx.files.internal("images/background/" + map + "/map5.jpg"));
		background5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
	
	/**
	 * load map
	 */
	public static void loadMap() {
		// Boss frames advance every 0.2 seconds, slower than the 0.1 seconds or less used
		// elsewhere in this class. findRegions gathers every atlas region with the same name,
		// ordered by its index, as the frames.
		boss1 = new Animation(0.2f, Assets.atlasMap.findRegions("boss1"));
		bossShadow = new Animation(0.2f,
				Assets.atlasMap.findRegions("bossShadow"));
		vetbanboss = Assets.atlasMap.findRegion("dom");
		bossdie = Assets.atlasMap.findRegion("boss1die");
		// This is built through Assets.loadAnimation instead of findRegions. The same helper is
		// used for missile, expbullet and smok.
		fire1 = Assets.loadAnimation(0.1f, "fire1", 1, 12, Assets.atlasMap);
		
		bulletboss1 = Assets.loadAnimation(0.1f, "missile", 1, 6, Assets.atlasMap);
		bulletboss2 = new Animation(0.1f, Assets.atlasMap.findRegion("rocket2"));
		rocketbossblockhouse1 = new Animation(0.1f, Assets.atlasMap.findRegion("danlocot1"));
		// The loop starts at 1 because the regions are numbered from enemy1. It stops at 32, the
		// last slot of the 33-element array.
		for(int i=1;i<33;i++){
			enemy[i] =Assets.atlasMap.findRegion("enemy"+i);
		}
		enemyshadow = Assets.atlasMap.findRegion("enemyshadow");
		
		thuyen1 = Assets.atlasMap.findRegion("thuyen1");
		thuyen1die =Assets.atlasMap.findRegion("thuyen1die");
		gunBoat = Assets.atlasMap.findRegion("gunBoat");
		wave1 = new Animation(0.05f, Assets.atlasMap.findRegions("wave1"));
		phao = Assets.atlasMap.findRegion("phao1");
		sungphao = Assets.atlasMap.findRegion("sungphao1");
		daudanphao = Assets.atlasMap.findRegion("danphao1");
		
		explosion2 = new Animation(0.05f, Assets.atlasMap.findRegions("exp2"));
		bossshipdie =Assets.atlasMap.findRegion("bossshipdie");
	
		canhquat = Assets.atlasMap.findRegion("canhquat");
		tenluakkc = Assets.atlasMap.findRegion("tenluakkc");
		vongxoay = new Animation(0.1f, Assets.atlasMap.findRegions("vongxoay"));
		
		// Field names do not always match atlas names; here locot_vongdo comes from the region
		// locotas. Search by the quoted string when renaming or replacing art.
		locot_vongdo = Assets.atlasMap.findRegion("locotas");
		
		lade = Assets.atlasMap.findRegion("lade");
		
		hieuungsunglocot5= new Animation(0.05f, Assets.atlasMap.findRegions("hieuungsunglocot5"));
		
		
		tankmini= Assets.atlasMap.findRegion("tankmini");
		
		guntankmini= Assets.atlasMap.findRegion("guntankmini");
		
		tankminidie= Assets.atlasMap.findRegion("tankminidie");
		
	}

	/**
	 * load playescreen
	 */
	public static void loadplay() {

		// These read from atlastPlay, a different atlas than loadMap uses, and none of these
		// fields is set by loadMap. missiontau and missiontau2 map to the regions missionboat and
		// missionboat2.
		missionplane = Assets.atlastPlay.findRegion("missionplane");
		missionlocot = Assets.atlastPlay.findRegion("missionlocot");
		missiontau = Assets.atlastPlay.findRegion("missionboat");
		missiontank = Assets.atlastPlay.findRegion("missiontank");

		missionplane2 = Assets.atlastPlay.findRegion("missionplane2");
		missionlocot2 = Assets.atlastPlay.findRegion("missionlocot2");
		missiontau2 = Assets.atlastPlay.findRegion("missionboat2");
		missiontank2 = Assets.atlastPlay.findRegion("missiontank2");

		background3d = Assets.atlastPlay.findRegion("background3D");
		enemygift= Assets.atlastPlay.findRegion("enemygift");
		// giftin and gifton come from the regions rouin and rouon.
		giftin= Assets.atlastPlay.findRegion("rouin");
		gifton= Assets.atlastPlay.findRegion("rouon");
		player1 = Assets.atlastPlay.findRegion("mb1");
		player2 = Assets.atlastPlay.findRegion("mb2");
		player3 = Assets.atlastPlay.findRegion("mb3");
		player4 = Assets.atlastPlay.findRegion("mb4");
		duoi_player = new Animation(0.1f, Assets.atlastPlay.findRegions("sm"));
		playershadow =Assets.atlastPlay.findRegion("playershadow");
		kid =Assets.atlastPlay.findRegion("kid");
		kidshadow =Assets.atlastPlay.findRegion("kidshadow");
		playerleft = new Animation(0.1f,
				Assets.atlastPlay.findRegions("playerLeft"));
		playerleftcomplate = new Animation(0.1f,
				Assets.atlastPlay.findRegions("playerLeftComplate"));
		playerright = new Animation(0.1f,
				Assets.atlastPlay.findRegions("playerRight"));
		playerrightcomplate = new Animation(0.1f,
				Assets.atlastPlay.findRegions("playerRightComplate"));

		scanskill = Assets.atlastPlay.findRegion("huydiet");
		// bullet1 to bullet4 are one-frame animations, while bullet5 takes every region named la
		// as its frames.
		bullet1 = new Animation(0.1f, Assets.atlastPlay.findRegion("bullet"));
		bullet2 = new Animation(0.1f, Assets.atlastPlay.findRegion("bullet2"));
		bullet3 = new Animation(0.1f, Assets.atlastPlay.findRegion("bullet3"));
		bullet4 = new Animation(0.1f, Assets.atlastPlay.findRegion("bullet4"));
	    bullet5 = new Animation(0.1f, Assets.atlastPlay.findRegions("la"));
		expbullet = Assets.loadAnimation(0.1f, "expbullet", 1, 4,
				Assets.atlastPlay);
		bulletEnemy1 = Assets.atlastPlay.findRegion("enemybullet1");
		bulletEnemy2 = Assets.atlastPlay.findRegion("enemybullet2");
		bulletEnemy3 = Assets.atlastPlay.findRegion("slow");

		// At 0.03 seconds per frame, this explosion plays the fastest of the animations here.
		explosion = new Animation(0.03f, Assets.atlastPlay.findRegions("exp1"));
		khungmau = Assets.atlastPlay.findRegion("khungmau");
		khungmau2 = Assets.atlastPlay.findRegion("khungmau2");
		blood= Assets.atlastPlay.findRegion("blood");
		blood1= Assets.atlastPlay.findRegion("blood2");


		giftHP = Assets.atlastPlay.findRegion("iconHP");
		giftbulletM = Assets.atlastPlay.findRegion("iconM");
		giftbulletS = Assets.atlastPlay.findRegion("iconS");
		giftUSD = Assets.atlastPlay.findRegion("iconUSD");
		giftDetu = Assets.atlastPlay.findRegion("detu");
		giftBaove = Assets.atlastPlay.findRegion("skillshieldicon");
		giftBom = Assets.atlastPlay.findRegion("bom");
		giftTenlua = Assets.atlastPlay.findRegion("rocketicon");
		gift = Assets.atlastPlay.findRegion("gift");
		
		bloodBoss = Assets.atlastPlay.findRegion("bloodboss");
		nonBloodboss = Assets.atlastPlay.findRegion("nonbloodboss");
		
		break1 = Assets.atlastPlay.findRegion("break1");
		break2 = Assets.atlastPlay.findRegion("break2");
		break3 = Assets.atlastPlay.findRegion("break3");
	
		sapchet = Assets.atlastPlay.findRegion("sapchet");
		bars1 = Assets.atlastPlay.findRegion("bars");
		barsplane = Assets.atlastPlay.findRegion("bars2");
		star1 = Assets.atlastPlay.findRegion("star1");
		star2 = Assets.atlastPlay.findRegion("star2");
		star3 = Assets.atlastPlay.findRegion("star3");
		
		clound1 = Assets.atlastPlay.findRegion("clound1");
		clound2 = Assets.atlastPlay.findRegion("clound2");
		
		smok= Assets.loadAnimation(0.1f, "smok", 1, 12, Assets.atlastPlay);
	
		// hieuungmua reads the region blur2 and hieuungtuyet reads blur.
		hieuungmua = Assets.atlastPlay.findRegion("blur2") ;
		hieuungtuyet= Assets.atlastPlay.findRegion("blur") ;
	}

	/**
	 * load enemy
	 */

	public static void loadenemy(int level) {
		// The bands are half-open and never overlap, so at most one block runs. A level below 1,
		// or 100 and above, matches none and leaves enemy1 to enemy5 as they were, which is null
		// if nothing was set before. For level 25, the 24 to 29 band runs and gives enemy[13],
		// enemy[17], enemy[18], enemy[7] and enemy[19].
		if (level >= 1 && level < 4) {
			enemy1 = enemy[1];
			enemy2 = enemy[2];
			enemy3 = enemy[3];
			enemy4 = enemy[7];
			enemy5 = enemy[7];
		}
		if (level >= 4 && level < 8) {
			enemy1 = enemy[4];
			enemy2 = enemy[5];
			enemy3 = enemy[6];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (level >= 8 && level < 12) {
			enemy1 = enemy[1];
			enemy2 = enemy[6];
			enemy3 = enemy[7];
			enemy4 = enemy[8];
			enemy5 = enemy[12];
		}
		if (level >= 12 && level < 16) {
			enemy1 = enemy[2];
			enemy2 = enemy[9];
			enemy3 = enemy[10];
			enemy4 = enemy[15];
			enemy5 = enemy[15];
		}
		if (level >= 16 && level < 20) {
			enemy1 = enemy[3];
			enemy2 = enemy[12];
			enemy3 = enemy[15];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (level >= 20 && level < 24) {
			enemy1 = enemy[5];
			enemy2 = enemy[12];
			enemy3 = enemy[13];
			enemy4 = enemy[16];
			enemy5 = enemy[17];
		}
		// From 24 on the bands widen: this one spans six levels and each band after it spans ten.
		if (level >= 24 && level < 30) {
			enemy1 = enemy[13];
			enemy2 = enemy[17];
			enemy3 = enemy[18];
			enemy4 = enemy[7];
			enemy5 = enemy[19];
		}
		if (level >= 30 && level < 40) {
			enemy1 = enemy[15];
			enemy2 = enemy[16];
			enemy3 = enemy[19];
			enemy4 = enemy[11];
			enemy5 = enemy[20];
		}
		if (level >= 40 && level < 50) {
			enemy1 = enemy[21];
			enemy2 = enemy[22];
			enemy3 = enemy[23];
			enemy4 = enemy[9];
			enemy5 = enemy[23];
		}
		if (level >= 50 && level < 60) {
			enemy1 = enemy[21];
			enemy2 = enemy[24];
			enemy3 = enemy[17];
			enemy4 = enemy[23];
			enemy5 = enemy[21];
		}
		if (level >= 60 && level < 70) {
			enemy1 = enemy[22];
			enemy2 = enemy[25];
			enemy3 = enemy[25];
			enemy4 = enemy[10];
			enemy5 = enemy[11];
		}
		if (level >= 70 && level < 80) {
			enemy1 = enemy[26];
			enemy2 = enemy[28];
			enemy3 = enemy[27];
			enemy4 = enemy[29];
			enemy5 = enemy[21];
		}
		if (level >= 80 && level < 90) {
			enemy1 = enemy[27];
			enemy2 = enemy[30];
			enemy3 = enemy[31];
			enemy4 = enemy[25];
			enemy5 = enemy[29];
		}
		if (level >= 90 && level < 100) {
			enemy1 = enemy[31];
			enemy2 = enemy[17];
			enemy3 = enemy[22];
			enemy4 = enemy[32];
			enemy5 = enemy[32];
		}
	}
}
