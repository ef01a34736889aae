/*
 * Schedules each level's enemy waves for PlayScreen and runs its boss fight. Sort receives a level
 * title and the elapsed time. Through cumulative time thresholds it keeps issuing creatEnemy
 * calls, decides when the level is won or lost, and for titles ending in 9 creates one of four
 * bosses. boss() updates a living boss or, once it has died, awards its score and completes the
 * level. bulletboss fires the flying boss's bullets and rockets and resolves their hits, while
 * drawboss, drawbulletboss and rocketboss render, and rocketboss also detonates and removes
 * rockets. Sort creates bosses, boss() removes them, and bulletboss and creatrocketboss do nothing
 * unless bossFly is set.
 */
package vn.hs.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.boss.Boss;
import vn.hs.boss.BossBalloon;
import vn.hs.boss.BossBlockHouse;
import vn.hs.boss.BossFly;
import vn.hs.boss.BossShip;
import vn.hs.boss.BulletBossFly;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.RocketBoss;
import vn.hs.enemy.Enemy;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.hs.screen.PlayScreen;
import vn.hs.screen.SelectMap;

public class LoadMap {
	public static float x=0;
	public static float y=0;
	/**
	 * Non-null only from its creation in Sort, for title 99, until boss() finishes its death
	 * delay. bulletboss, creatrocketboss and drawbulletboss all read it, so nulling it ends new
	 * volleys and new rockets.
	 */
	public BossFly bossFly;
	/**
	 * Created in Sort for titles 9, 79 and 89 after 130 s, and set back to null by boss() once it
	 * has spent more than 2 s in DIE.
	 */
	public BossShip bossShip;
	/**
	 * Created in Sort for titles 29, 59 and 69 after 130 s, and set back to null by boss() once it
	 * has spent more than 2 s in DIE.
	 */
	public BossBalloon bossBalloon;
	/**
	 * Created in Sort for titles 19, 39 and 49 after 130 s. When boss() removes it,
	 * Assets.speedBackground is also reset to 1.
	 */
	public BossBlockHouse blockHouse;
	
	/**
	 * Bullets of the flying boss. creatbulletbossfly appends them, bulletboss updates them and
	 * removes them 0.5 s after they explode, and drawbulletboss draws them. In the titles ending
	 * in 9, Sort also empties the array whenever bossFly is null.
	 */
	public Array<BulletBossFly>arrbulletbossFly = new Array<BulletBossFly>();
	/**
	 * Rockets made by creatrocketboss while the flying boss is alive below 400 blood. rocketboss
	 * is the only method that draws, detonates and removes them.
	 */
	public Array<RocketBoss> arrrocketboss = new Array<RocketBoss>();
	/**
	 * Seconds since the last four-bullet volley. bulletboss adds delta on every call while bossFly
	 * exists and resets the value to 0 only when a volley fires, so it keeps growing between
	 * volleys.
	 */
	public float time_creat_boss = 0;
	
	/**
	 * The title picks a case, and time is compared against rising thresholds that are not
	 * exclusive. Every creatEnemy call whose threshold has passed is therefore made again on each
	 * call. At time 20 in title 1, the calls for 1, 9, 15 and 19 all run. How often each call
	 * yields an enemy is left to creatEnemy, which receives delta. Titles that no case names, such
	 * as 10 or 20, leave the switch with no effect.
	 */
	public void Sort(int title,float time, float delta,PlayScreen playscreen) {
		// Cases group titles by their last digit. 1 stands alone, and each digit from 2 to 9
		// shares a block with the titles 12 to 99 that end in it. 11, 21 through 91 share the
		// final block.
		switch (title) {
		// Title 1 has fifteen scheduled entries, from 1 s to 69 s. It counts as won once time is
		// past 72 s and arrEnemy is empty, with no check of kill counts.
		case 1:
		     if (time > 1) {
		    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
		    	 playscreen.creatEnemy(10, 1, 10, 2, 1, 10,1, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 9) {
		    	 playscreen.creatEnemy(10, 3, 15, 5, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 15) {
		    	 playscreen.creatEnemy(10, 6, 20, 5, 1, 30, 1, 2f, 1, 0.22f, true, delta);
		     }
		     if (time > 19) {
		    	 playscreen.creatEnemy(10, 7, 15, 7, 1, 30, 2, 0.8f, 1, 0.35f, true, delta);
		     }
		     if (time > 21) {
		    	 playscreen.creatEnemy(1, 8, 20, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 27) {
		    	 playscreen.creatEnemy(301, 9, 20, 7, 1, 20, 2, 0.8f, 3, 0.1f, true, delta);
		     }
		     if (time > 33) {
		    	 playscreen.creatEnemy(13, 10, 15, 7, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 39) {
		    	 playscreen.creatEnemy(10, 12, 10, 7, 2, 20, 2, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 44 ) {
		    	 playscreen.creatEnemy(12, 13, 20, 7, 1, 20, 1, 0.8f, 3, 0.33f, true, delta);
		     }
		     if (time > 48) {
		    	 playscreen.creatEnemy(13, 15, 20, 7, 2, 20, 3, 0.8f, 2, 0.20f, true, delta);
		     }
		     if (time > 51) {
		    	 playscreen.creatEnemy(10, 16, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 55) {
		    	 playscreen.creatEnemy(402, 17, 20, 7, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 58) {
		    	 playscreen.creatEnemy(10, 18, 10, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 64) {
		    	 playscreen.creatEnemy(8, 19, 20, 7, 1, 20, 1, 0.8f, 4, 0.1f, true, delta);
		     }
		     if (time > 69) {
		    	 playscreen.creatEnemy(12, 20, 10, 7, 2, 20, 4, 0.8f, 2, 0.2f, true, delta);
		     }
		     // This is tested on every call past 72 s, and the state changes only on a call where
		     // no enemy remains, so survivors keep the level running. An array size is never
		     // negative, so <= 0 here means empty.
		     if (time > 72 ) {
		    	 if (playscreen.arrEnemy.size <= 0) {
		    		 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
		    	 	}
		     }
		     break;
		// Titles ending in 2 have twenty-five entries, from 1 s to 90 s. Their ending depends on
		// kill counts, not only on an empty arrEnemy.
		case 2:
		case 12:
		case 22:
		case 32:
		case 42:
		case 52:
		case 62:
		case 72:
		case 82:
		case 92:     
		     if (time > 1) {
		    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
		    	 playscreen.creatEnemy(10, 1, 11, 2, 1, 10,1, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 5) {
		    	 playscreen.creatEnemy(10, 2, 12, 3, 2, 15, 5, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 8) {
		    	 playscreen.creatEnemy(1, 3, 13, 2, 2, 20, 3, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 11) {
		    	 playscreen.creatEnemy(8, 5, 14, 3, 1, 20, 4, 0.8f, 3, 0.15f, true, delta);
		     }
		     if (time > 15) {//boss tank
		    	 playscreen.creatEnemy(12, 6, 16, 3, 1, 30, 1, 2f, 2, 0.3f, true, delta);
		     }
		     if (time > 19) {
		    	 playscreen.creatEnemy(10, 7, 15, 3, 1, 30, 2, 0.8f, 2, 0.35f, true, delta);
		     }
		     if (time > 21) {
		    	 playscreen.creatEnemy(1, 8, 14, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 27) {
		    	 playscreen.creatEnemy(301, 9, 13, 3, 1, 20, 2, 0.8f, 5, 0.1f, false, delta);
		     }
		     if (time > 33) {
		    	 playscreen.creatEnemy(13, 10, 17, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 35) {
		    	 playscreen.creatEnemy(407, 11, 21, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 39) {
		    	 playscreen.creatEnemy(10, 12, 12, 2, 2, 20, 2, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 44 ) {
		    	 playscreen.creatEnemy(10, 13, 22, 4, 1, 20, 1, 0.8f, 5, 0.33f, true, delta);
		     }
		     if (time > 46) {
		    	 playscreen.creatEnemy(1, 14, 22, 5, 2, 20, 5, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 48) {
		    	 playscreen.creatEnemy(13, 15, 23, 3, 2, 20, 3, 0.8f, 3, 0.20f, true, delta);
		     }
		     if (time > 51) {
		    	 playscreen.creatEnemy(10, 16, 24, 2, 2, 20, 4, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 55) {
		    	 playscreen.creatEnemy(404, 17, 24, 2, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 58) {
		    	 playscreen.creatEnemy(13, 18, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, false, delta);
		     }
		     if (time > 64) {
		    	 playscreen.creatEnemy(10, 19, 20, 4, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 69) {
		    	 playscreen.creatEnemy(12, 20, 10, 3, 2, 20, 4, 0.8f, 1, 0.2f, false, delta);
		     }
		     if (time > 72) {
		    	 playscreen.creatEnemy(403, 21, 20, 2, 2, 20, 3, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 74) {
		    	 playscreen.creatEnemy(10, 22, 30, 1, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 78) {
		    	 playscreen.creatEnemy(8, 23, 30, 5, 2, 20, 5, 0.8f, 3, 0.1f, true, delta);
		     }
		     if (time > 82) {
		    	 playscreen.creatEnemy(10, 24, 25, 5, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 84) {
		    	 playscreen.creatEnemy(10, 25, 25, 5, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
		     }
		     if (time > 90) {
		    	 playscreen.creatEnemy(1, 26, 15, 1, 1, 20, 4, 0.8f, 2, 0.2f, true, delta);
		     }
		     // From 93 s on, each call with no enemy left ends the level either way: COMPLATED if
		     // every counter meets its target, GAMEOVER otherwise. A single call past 93 s with an
		     // empty arrEnemy is therefore final, even if more spawn calls would still run later.
		     if (time > 93 ) {
		    	 if (playscreen.arrEnemy.size <= 0) {
		    		 // The indices are paired as numEnemy[0] with numfly, [1] with numtank, [2]
		    		 // with numboat and [3] with numcannon. For example, with SelectMap.numfly at
		    		 // 5 and numEnemy[0] at 4, the result is GAMEOVER even when the other three
		    		 // counts are met.
		    		 if(playscreen.numEnemy[0] >= SelectMap.numfly
		    				 && playscreen.numEnemy[2] >= SelectMap.numboat
							 && playscreen.numEnemy[1] >= SelectMap.numtank
							 && playscreen.numEnemy[3] >= SelectMap.numcannon
		    				 ) {
		    			 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
		    		 }else playscreen.gameState = PlayScreen.GAME_STATE.GAMEOVER;
		    		 
		    	 }
		     }
		     break;
//------------------------------------------------------------------------------Level 3----------------------------------------------------------------------------------		 
		case 3:
		case 13:
		case 23:
		case 33:
		case 43:
		case 53:
		case 63:
		case 73:
		case 83:
		case 93:
			 // Titles ending in 3 use a timeline close to that of titles ending in 2, up to 90 s,
			 // with some thresholds moved (23, 37, 42, 45) and more blood on several entries. They
			 // finish after 93 s on an empty arrEnemy alone, with no kill-count test.
			 if (time > 1) {
			    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
			    	 playscreen.creatEnemy(404, 1, 20, 4, 1, 10,1, 0.8f, 1, 0.2f, true, delta);
			     }
			     if (time > 5) {
			    	 playscreen.creatEnemy(10, 2, 22, 4, 2, 15, 5, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 8) {
			    	 playscreen.creatEnemy(12, 3, 23, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 11) {
			    	 playscreen.creatEnemy(8, 5, 24, 4, 1, 20, 4, 0.8f, 3, 0.15f, true, delta);
			     }
			     if (time > 15) {//boss tank
			    	 playscreen.creatEnemy(12, 6, 25, 4, 1, 30, 1, 2f, 2, 0.3f, true, delta);
			     }
			     if (time > 19) {
			    	 playscreen.creatEnemy(10, 7, 26, 4, 1, 30, 2, 0.8f, 3, 0.35f, true, delta);
			     }
			     if (time > 23) {
			    	 playscreen.creatEnemy(1, 8, 27, 4, 2, 40, 5, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 27) {
			    	 playscreen.creatEnemy(301, 9, 28, 4, 1, 40, 2, 0.8f, 5, 0.1f, false, delta);
			     }
			     if (time > 33) {
			    	 playscreen.creatEnemy(13, 10, 22, 4, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 37) {
			    	 playscreen.creatEnemy(407, 11, 23, 4, 2, 20, 1, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 42) {
			    	 playscreen.creatEnemy(10, 12, 22, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 45) {
			    	 playscreen.creatEnemy(10, 13, 22, 4, 1, 41, 1, 0.8f, 5, 0.33f, true, delta);//tank
			     }
			     if (time > 48) {
			    	 playscreen.creatEnemy(1, 14, 22, 5, 2, 20, 5, 0.8f, 1, 0.2f, true, delta);
			     }
			     if (time > 51) {
			    	 playscreen.creatEnemy(13, 15, 26, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, delta);//trực thăng
			     }
			     if (time > 55) {
			    	 playscreen.creatEnemy(404, 17, 27, 4, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//trực thăng
			     }
			     if (time > 58) {
			    	 playscreen.creatEnemy(13, 18, 24, 4, 2, 20, 5, 0.8f, 2, 0.2f, false, delta);
			     }
			     if (time > 64) {
			    	 playscreen.creatEnemy(10, 19, 31, 4, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);//minhs
			     }
			     if (time > 69) {
			    	 playscreen.creatEnemy(12, 20, 31, 4, 2, 42, 4, 0.8f, 2, 0.2f, false, delta);//pháo
			     }
			     if (time > 72) {
			    	 playscreen.creatEnemy(403, 21, 31, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, delta);//va cham
			     }
			     if (time > 74) {
			    	 playscreen.creatEnemy(10, 22, 40, 4, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//may bay
			     }
			     if (time > 78) {
			    	 playscreen.creatEnemy(8, 23, 40, 4, 2, 40, 5, 0.8f, 3, 0.1f, true, delta);
			     }
			     if (time > 82) {
			    	 playscreen.creatEnemy(10, 24, 40, 4, 1, 20, 1, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 84) {
			    	 playscreen.creatEnemy(10, 25, 40, 5, 1, 50, 3, 0.8f, 3, 0.18f, true, delta);//tank
			     }
			     if (time > 90) {
			    	 playscreen.creatEnemy(1, 26, 40, 5, 1, 50, 4, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 93 ) {
			    	 if (playscreen.arrEnemy.size <= 0) {
			    		 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			    	 	}
			     }
			     break;
//-----------------------------------------------------------Level 4----------------------------------------------------------------------------------------------------------		     
		case 4:
		case 14:
		case 24:
		case 34:
		case 44:
		case 54:
		case 64:
		case 74:
		case 84:
		case 94:
			 // Titles ending in 4 run much longer schedules, with entries up to 158 s and
			 // completion checked after 160 s. The first entry already fires after 1 s.
			 if (time > 1) {
			    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
			    	 playscreen.creatEnemy(10, 1, 20, 4, 1, 20,4, 0.5f, 3, 0.15f, false, delta);
			     }
			     if (time > 5) {
			    	 playscreen.creatEnemy(11, 2, 25, 3, 2, 20, 1, 0.8f, 1, 0.15f, true, delta);
			     }
			     if (time > 9) {
			    	 playscreen.creatEnemy(406, 3, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 10) {
			    	 playscreen.creatEnemy(10, 5, 35, 3, 1, 20, 5, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 12) {//boss tank
			    	 playscreen.creatEnemy(10, 5, 35, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, delta);//tank
			     }
			     if (time > 15) {
			    	 playscreen.creatEnemy(301, 6, 35, 3, 1, 20, 4, 2f, 4, 0.085f, true, delta);
			     }
			     if (time > 17) {
			    	 playscreen.creatEnemy(12, 8, 35, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, delta);//pháo
			     }
			     if (time > 19) {
			    	 playscreen.creatEnemy(10, 10, 35, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, delta);//tank
			     }
			     if (time > 21) {
			    	 playscreen.creatEnemy(902, 11, 45, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 27) {
			    	 playscreen.creatEnemy(10, 14, 45, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//boat
			     }
			     if (time > 30) {
			    	 playscreen.creatEnemy(11, 15, 45, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
			     }
			     if (time > 33) {
			    	 playscreen.creatEnemy(10, 16, 45, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 35) {
			    	 playscreen.creatEnemy(10, 17, 50, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 37) {
			    	 playscreen.creatEnemy(1, 21, 55, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);//manh
			     }
			     if (time > 44) {
			    	 playscreen.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, delta);
			     }
			     if (time > 46) {
			    	 playscreen.creatEnemy(10, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, delta);//boat
			     }
			     if (time > 48) {
			    	 playscreen.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
			     }
			     if (time > 51) {
			    	 playscreen.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//boat 
			     }
			     if (time > 55) {
			    	 playscreen.creatEnemy(404, 34, 25, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//trực thăng
			     }
			     if (time > 58) {
			    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);//may bay
			     }
			     if (time > 64) {
			    	 playscreen.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 68) {//mìn
			    	 playscreen.creatEnemy(902, 35, 20, 6, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 72) {
			    	 playscreen.creatEnemy(10, 80, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);//tank
			     }
			     if (time > 74) {
			    	 playscreen.creatEnemy(10, 36, 40, 3, 1, 20, 2, 0.8f, 5, 0.18f, true, delta);
			     }
			     if (time > 78) {//bomp
			    	 playscreen.creatEnemy(13, 37, 40, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, delta);
			     }
			     if (time > 82) {
			    	 playscreen.creatEnemy(11, 38, 35, 6, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 86) {
			    	 playscreen.creatEnemy(10, 40, 35, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
			     }
			     if (time > 90) {
			    	 playscreen.creatEnemy(1, 41, 35, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, delta);
			     }
			     if (time > 92) {//boss tank
			    	 playscreen.creatEnemy(10, 83, 35, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, delta);
			     }
			     if (time > 95) {
			    	 playscreen.creatEnemy(302, 84, 35, 3, 1, 20, 1, 0.8f, 3, 0.18f, true, delta);//pháo
			     }
			     if (time > 99) {
			    	 playscreen.creatEnemy(407, 42, 30, 8, 1, 20, 5, 0.8f, 3, 0.15f, true, delta);
			     }
			     if (time > 103) {
			    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 107) {
			    	 playscreen.creatEnemy(10, 44, 20, 4, 2, 20, 4, 0.8f, 3, 0.15f, true, delta);
			     }
			     if (time > 111) {
			    	 playscreen.creatEnemy(407, 46, 20, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 114) {
			    	 playscreen.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 118) {//boss tank
			    	 playscreen.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 121) {
			    	 playscreen.creatEnemy(11, 86, 35, 6, 2, 20, 5, 0.8f, 1, 0.18f, true, delta);
			     }
			     if (time > 125) {
			    	 playscreen.creatEnemy(10, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     // This shares the 125 s threshold with the block above, so from then on both
			     // calls run one after the other on every call to Sort.
			     if (time > 125) {
			    	 playscreen.creatEnemy(10, 88, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 133) {
			    	 playscreen.creatEnemy(406, 89, 30, 8, 1, 20, 2, 0.8f, 2, 0.18f, false, delta);
			     }
			     if (time > 139) {//boss pháo
			    	 playscreen.creatEnemy(11, 52, 20, 4, 2, 20, 3, 0.8f, 1, 0.2f, false, delta);
			     }
			     if (time > 148) {
			    	 playscreen.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, delta);//may bay
			     }
			     if (time > 153) {
			    	 playscreen.creatEnemy(10, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.2f, false, delta);
			     }
			     if (time > 158) {
			    	 playscreen.creatEnemy(10, 54, 40, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, delta);
			     }
			     // Every spawn call above still runs on each call past 160 s. The state changes
			     // only on a call where arrEnemy is found empty.
			     if (time > 160 ) {
			    	 if (playscreen.arrEnemy.size <= 0) {
			    		 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			    	 }
			    	 
			     }
			     break;
//----------------------------------------------------------------------Level 5----------------------------------------------------------------------------------------------		 
		case 5:
		case 15:
		case 25:
		case 35:
		case 45:
		case 55:
		case 65:
		case 75:
		case 85:
		case 95:
			 // Titles ending in 5 follow the timeline of titles ending in 4 almost step for step.
			 // The changes are mostly in the first argument, the x value and a few delays, such as
			 // 1.1f at 107 s and 0.95f at 138 s. They also end after 160 s on an empty arrEnemy.
			 if (time > 1) {
			    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
			    	 playscreen.creatEnemy(10, 1, 20, 4, 1, 20,4, 0.5f, 3, 0.15f, false, delta);
			     }
			     if (time > 5) {
			    	 playscreen.creatEnemy(11, 2, 25, 3, 2, 20, 1, 0.8f, 1, 0.15f, true, delta);
			     }
			     if (time > 9) {
			    	 playscreen.creatEnemy(404, 3, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 10) {
			    	 playscreen.creatEnemy(10, 5, 35, 3, 1, 20, 5, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 12) {//boss tank
			    	 playscreen.creatEnemy(13, 5, 35, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, delta);//tank
			     }
			     if (time > 15) {
			    	 playscreen.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2f, 4, 0.085f, true, delta);
			     }
			     if (time > 17) {
			    	 playscreen.creatEnemy(12, 8, 35, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, delta);//pháo
			     }
			     if (time > 19) {
			    	 playscreen.creatEnemy(10, 10, 35, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, delta);//tank
			     }
			     if (time > 22) {
			    	 playscreen.creatEnemy(902, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 27) {
			    	 playscreen.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//boat
			     }
			     if (time > 30) {
			    	 playscreen.creatEnemy(11, 15, 45, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
			     }
			     if (time > 33) {
			    	 playscreen.creatEnemy(10, 16, 45, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 35) {
			    	 playscreen.creatEnemy(10, 17, 10, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 37) {
			    	 playscreen.creatEnemy(1, 21, 55, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);//manh
			     }
			     if (time > 44) {
			    	 playscreen.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, delta);
			     }
			     if (time > 46) {
			    	 playscreen.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, delta);//pháo
			     }
			     if (time > 48) {
			    	 playscreen.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
			     }
			     if (time > 51) {
			    	 playscreen.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//boat 
			     }
			     if (time > 55) {
			    	 playscreen.creatEnemy(404, 34, 55, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//trực thăng
			     }
			     if (time > 58) {
			    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);//may bay
			     }
			     if (time > 64) {
			    	 playscreen.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 68) {//mìn
			    	 playscreen.creatEnemy(902, 35, 20, 6, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 72) {
			    	 playscreen.creatEnemy(10, 80, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);//tank
			     }
			     if (time > 74) {
			    	 playscreen.creatEnemy(10, 36, 20, 3, 1, 20, 2, 0.8f, 5, 0.18f, true, delta);
			     }
			     if (time > 78) {//bomp
			    	 playscreen.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, delta);
			     }
			     if (time > 82) {
			    	 playscreen.creatEnemy(11, 38, 35, 6, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 86) {
			    	 playscreen.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
			     }
			     if (time > 90) {
			    	 playscreen.creatEnemy(1, 41, 25, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, delta);
			     }
			     if (time > 92) {//boss tank
			    	 playscreen.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, delta);
			     }
			     if (time > 95) {
			    	 playscreen.creatEnemy(302, 84, 35, 3, 1, 20, 1, 0.8f, 3, 0.18f, true, delta);//pháo
			     }
			     if (time > 99) {
			    	 playscreen.creatEnemy(404, 42, 20, 8, 1, 20, 5, 0.8f, 3, 0.15f, true, delta);
			     }
			     if (time > 103) {
			    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 107) {
			    	 playscreen.creatEnemy(12, 44, 50, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, delta);
			     }
			     if (time > 111) {
			    	 playscreen.creatEnemy(407, 46, 20, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 114) {
			    	 playscreen.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 117) {//boss tank
			    	 playscreen.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 121) {
			    	 playscreen.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, delta);
			     }
			     if (time > 125) {
			    	 playscreen.creatEnemy(10, 87, 20, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 133) {
			    	 playscreen.creatEnemy(405, 89, 30, 8, 1, 20, 2, 0.8f, 2, 0.18f, false, delta);
			     }
			     if (time > 138) {//boss pháo
			    	 playscreen.creatEnemy(11, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, delta);
			     }
			     if (time > 148) {
			    	 playscreen.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, delta);//may bay
			     }
			     if (time > 153) {
			    	 playscreen.creatEnemy(10, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, delta);
			     }
			     if (time > 158) {
			    	 playscreen.creatEnemy(13, 55, 40, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, delta);
			     }
			     if (time > 160) {
			    	 if(playscreen.arrEnemy.size <= 0) {
			    		 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			    	 }
			    	  
			     }
			     break;
			     
//------------------------------------------------------------Level 6----------------------------------------------------------------------------------------------------		     
		case 6:
		case 16:
		case 26:
		case 36:
		case 46:
		case 56:
		case 66:
		case 76:
		case 86:
		case 96:
			 // Titles ending in 6 start spawning at 5 s instead of 1 s and run to 158 s. Like the
			 // titles ending in 2, their ending after 160 s depends on the kill counts, as noted
			 // inside the final test.
			 if (time > 5) {
			    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
			    	 playscreen.creatEnemy(11, 1, 10, 4, 1, 20,4, 0.5f, 3, 0.15f, false, delta);
			     }
			     if (time > 9) {
			    	 playscreen.creatEnemy(407, 3, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 12) {
			    	 playscreen.creatEnemy(12, 5, 25, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, delta);//pháo 2
			     }
			     if (time > 15) {
			    	 playscreen.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2f, 4, 0.085f, true, delta);//boss1
			     }
			     if (time > 17) {//boss tank
			    	 playscreen.creatEnemy(1, 8, 25, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, delta);
			     }
			     if (time > 19) {
			    	 playscreen.creatEnemy(10, 10, 25, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, delta);//tank
			     }
			     if (time > 22) {
			    	 playscreen.creatEnemy(302, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 27) {
			    	 playscreen.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//boat
			     }
			     if (time > 30) {
			    	 playscreen.creatEnemy(11, 15, 35, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
			     }
			     if (time > 33) {
			    	 playscreen.creatEnemy(10, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 35) {
			    	 playscreen.creatEnemy(10, 17, 30, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
			     }
			     if (time > 37) {
			    	 playscreen.creatEnemy(1, 21, 15, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);//manh
			     }
			     if (time > 44) {
			    	 playscreen.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, delta);
			     }
			     if (time > 46) {
			    	 playscreen.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 48) {
			    	 playscreen.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
			     }
			     if (time > 51) {
			    	 playscreen.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//boat 
			     }
			     if (time > 55) {
			    	 playscreen.creatEnemy(404, 34, 25, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//trực thăng
			     }
			     if (time > 58) {
			    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);//may bay
			     }
			     if (time > 64) {
			    	 playscreen.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 68) {//mìn
			    	 playscreen.creatEnemy(902, 35, 20, 2, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 72) {
			    	 playscreen.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);//tank
			     }
			     if (time > 78) {//bomp
			    	 playscreen.creatEnemy(13, 37, 10, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, delta);
			     }
			     if (time > 82) {
			    	 playscreen.creatEnemy(11, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
			     }
			     if (time > 86) {
			    	 playscreen.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
			     }
			     if (time > 90) {
			    	 playscreen.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, delta);
			     }
			     if (time > 92) {//boss tank
			    	 playscreen.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, delta);
			     }
			     if (time > 99) {
			    	 playscreen.creatEnemy(404, 42, 20, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, delta);
			     }
			     if (time > 103) {
			    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
			     }
			     if (time > 107) {
			    	 playscreen.creatEnemy(12, 44, 30, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, delta);
			     }
			     if (time > 111) {
			    	 playscreen.creatEnemy(407, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);
			     }
			     if (time > 114) {
			    	 playscreen.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
			     }
			     if (time > 117) {
			    	 playscreen.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);//boss tank
			     }
			     if (time > 121) {
			    	 playscreen.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, delta);
			     }
			     if (time > 125) {
			    	 playscreen.creatEnemy(10, 87, 25, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, delta);
			     }
			     if (time > 133) {
			    	 playscreen.creatEnemy(405, 89, 25, 4, 1, 20, 2, 0.8f, 2, 0.18f, false, delta);
			     }
			     if (time > 138) {//boss pháo
			    	 playscreen.creatEnemy(11, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, delta);
			     }
			     if (time > 148) {
			    	 playscreen.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, delta);//may bay
			     }
			     if (time > 153) {
			    	 playscreen.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, delta);
			     }
			     if (time > 158) {
			    	 playscreen.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, delta);
			     }
			     if (time > 160 ) {
			    	if (playscreen.arrEnemy.size <= 0) {
			    		 // As for titles ending in 2, all four counts are compared with the
			    		 // SelectMap targets to decide between COMPLATED and GAMEOVER.
			    		 if(playscreen.numEnemy[0] >= SelectMap.numfly
			    				 && playscreen.numEnemy[2] >= SelectMap.numboat
			    				 && playscreen.numEnemy[1] >= SelectMap.numtank
			    				 && playscreen.numEnemy[3] >= SelectMap.numcannon){
				    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			    		 }else playscreen.gameState = PlayScreen.GAME_STATE.GAMEOVER;
			     	}
			     }
			     break;

//-----------------------------------------------------------Level 7----------------------------------------------------------------------------------------------------		     
		case 7:
		case 17:
		case 27:
		case 37:
		case 47:
		case 57:
		case 67:
		case 77:
		case 87:
		case 97:
		     // Titles ending in 7 copy the schedule of titles ending in 6 with small changes,
		     // including a second entry at 142 s. They end after 160 s on an empty arrEnemy only,
		     // with no kill-count test.
		     if (time > 5) {
		    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
		    	 playscreen.creatEnemy(11, 1, 10, 4, 1, 20,4, 0.5f, 3, 0.15f, false, delta);
		     }
		     if (time > 9) {
		    	 playscreen.creatEnemy(407, 3, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 12) {
		    	 playscreen.creatEnemy(12, 5, 25, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, delta);//pháo 2
		     }
		     if (time > 15) {
		    	 playscreen.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2f, 4, 0.085f, true, delta);//boss1
		     }
		     if (time > 17) {//boss tank
		    	 playscreen.creatEnemy(1, 8, 25, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, delta);
		     }
		     if (time > 19) {
		    	 playscreen.creatEnemy(10, 10, 25, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, delta);//tank
		     }
		     if (time > 22) {
		    	 playscreen.creatEnemy(302, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//laze
		     }
		     if (time > 27) {
		    	 playscreen.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//boat
		     }
		     if (time > 30) {
		    	 playscreen.creatEnemy(11, 15, 35, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
		     }
		     if (time > 33) {
		    	 playscreen.creatEnemy(10, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, delta);//laze
		     }
		     if (time > 35) {
		    	 playscreen.creatEnemy(10, 17, 30, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
		     }
		     if (time > 37) {
		    	 playscreen.creatEnemy(1, 21, 15, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);//manh
		     }
		     if (time > 44) {
		    	 playscreen.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, delta);
		     }
		     if (time > 46) {
		    	 playscreen.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 48) {
		    	 playscreen.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
		     }
		     if (time > 51) {
		    	 playscreen.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//boat 
		     }
		     if (time > 55) {
		    	 playscreen.creatEnemy(404, 34, 25, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//trực thăng
		     }
		     if (time > 58) {
		    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);//may bay
		     }
		     if (time > 64) {
		    	 playscreen.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 68) {//mìn
		    	 playscreen.creatEnemy(902, 35, 20, 2, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 72) {
		    	 playscreen.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);//tank
		     }
		     if (time > 78) {//bomp
		    	 playscreen.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, delta);
		     }
		     if (time > 82) {
		    	 playscreen.creatEnemy(11, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
		     }
		     if (time > 86) {
		    	 playscreen.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
		     }
		     if (time > 90) {
		    	 playscreen.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, delta);
		     }
		     if (time > 92) {//boss tank
		    	 playscreen.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, delta);
		     }
		     if (time > 99) {
		    	 playscreen.creatEnemy(404, 42, 20, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, delta);
		     }
		     if (time > 103) {
		    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
		     if (time > 107) {
		    	 playscreen.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, delta);
		     }
		     if (time > 111) {
		    	 playscreen.creatEnemy(407, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);
		     }
		     if (time > 114) {
		    	 playscreen.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
		     }
		     if (time > 117) {
		    	 playscreen.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);//boss tank
		     }
		     if (time > 121) {
		    	 playscreen.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, delta);
		     }
		     if (time > 125) {
		    	 playscreen.creatEnemy(10, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, delta);
		     }
		     if (time > 133) {
		    	 playscreen.creatEnemy(405, 89, 45, 4, 1, 20, 2, 0.8f, 2, 0.18f, true, delta);
		     }
		     if (time > 138) {//boss pháo
		    	 playscreen.creatEnemy(1, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, delta);
		     }
		     if (time > 142) {
		    	 playscreen.creatEnemy(10, 52, 40, 4, 1, 20, 5, 0.95f, 1, 0.22f, true, delta);
		     }
		     if (time > 148) {
		    	 playscreen.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, delta);//may bay
		     }
		     if (time > 153) {
		    	 playscreen.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, delta);
		     }
		     if (time > 158) {
		    	 playscreen.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, delta);
		     }
			     if (time > 160 ) {
			    	 if (playscreen.arrEnemy.size <= 0) {
				    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			     	}
			     }
		     break;
//---------------------------------------------------------------Level 8----------------------------------------------------------------------------------------------		     
		case 8:
		case 18:
		case 28:
		case 38:
		case 48:
		case 58:
		case 68:
		case 78:
		case 88:
		case 98:
			// Titles ending in 8 also begin at 5 s and add an entry at 142 s like titles ending in
			// 7. They end after 160 s once arrEnemy is empty.
			if(time > 5) {
		    	 playscreen.creatEnemy(10, 1, 24, 4, 1, 20,4, 0.5f, 3, 0.2f, false, delta);	
		     }
			if(time > 9) {
		    	 playscreen.creatEnemy(201, 3, 25, 3, 2, 20,3, 0.8f, 2, 0.2f, true, delta);
		     }
			if(time > 12) {
		    	 playscreen.creatEnemy(12, 5, 26, 4, 1, 20,2, 0.8f, 3, 0.2f, true, delta);
		     }
			if(time > 15) {
		    	 playscreen.creatEnemy(204, 6, 24, 3, 1, 20,4, 2f, 4, 0.2f, true, delta);
		     }
			if (time > 17) {
		    	 playscreen.creatEnemy(1, 8, 26, 3, 3, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 19) {
		    	 playscreen.creatEnemy(902, 10, 28, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, delta);//tank
		     }
			if (time > 22) {
		    	 playscreen.creatEnemy(10, 11, 28, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//laze
		     }
			if (time > 27) {
		    	 playscreen.creatEnemy(10, 14, 28, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, delta);//boat
		     }
			if (time > 30) {
		    	 playscreen.creatEnemy(11, 15, 32, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
		     }
			if (time > 33) {
				playscreen.creatEnemy(1, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, delta);//laze
			}
			if (time > 35) {
		    	 playscreen.creatEnemy(10, 17, 35, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
		     }
			if (time > 37) {
				playscreen.creatEnemy(204, 21, 30, 5, 2, 20, 2, 0.8f, 3, 0.2f, false, delta);//manh
			}
			if (time > 44) {
				playscreen.creatEnemy(8, 25, 21, 3, 1, 20, 1, 0.8f, 2, 0.15f, true, delta);
			}
			if (time > 46) {
		    	 playscreen.creatEnemy(10, 30, 23, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, delta);
		     }
			if (time > 48) {
		    	 playscreen.creatEnemy(902, 31, 31, 3, 2, 20, 3, 0.8f, 5, 0.2f, false, delta);
		     }
			if (time > 51) {
		    	 playscreen.creatEnemy(10, 32, 29, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);//boat 
		     }
			if (time > 55) {
		    	 playscreen.creatEnemy(402, 34, 35, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//trực thăng
		     }
			if (time > 58) {
		    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, delta);//may bay
		     }
			if (time > 64) {
		    	 playscreen.creatEnemy(11, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, delta);
		     }
			if (time > 68) {//mìn
		    	 playscreen.creatEnemy(902, 35, 50, 2, 2, 20, 4, 0.8f, 4, 0.2f, false, delta);
		     }
			if (time > 72) {
		    	 playscreen.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);//tank
		     }
			if (time > 78) {//bomp
		    	 playscreen.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 82) {
		    	 playscreen.creatEnemy(302, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
		     }
			if (time > 86) {
		    	 playscreen.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
		     }
			if (time > 90) {
		    	 playscreen.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, false, delta);
		     }
			if (time > 92) {//boss tank
		    	 playscreen.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, delta);
		     }
			if (time > 99) {
		    	 playscreen.creatEnemy(401, 42, 30, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, delta);
		     }
			if (time > 103) {
		    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 107) {
		    	 playscreen.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, delta);
		     }
			if (time > 111) {
		    	 playscreen.creatEnemy(201, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);
		     }
			if (time > 114) {
		    	 playscreen.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, delta);
		     }
			if (time > 117) {//boss tank
		    	 playscreen.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 121) {
		    	 playscreen.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, delta);
		     }
			if (time > 125) {
		    	 playscreen.creatEnemy(204, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, delta);
		     }
			if (time > 133) {
		    	 playscreen.creatEnemy(405, 89, 45, 4, 1, 20, 2, 0.8f, 2, 0.18f, true, delta);
		     }
			if (time > 138) {//boss pháo
		    	 playscreen.creatEnemy(1, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, delta);
		     }
			if (time > 142) {
		    	 playscreen.creatEnemy(10, 90, 40, 4, 1, 20, 5, 0.95f, 1, 0.22f, true, delta);
		     }
			if (time > 148) {
		    	 playscreen.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, delta);//may bay
		     }
			if (time > 153) {
		    	 playscreen.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, delta);
		     }
			if (time > 158) {
		    	 playscreen.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, delta);
		     }
			if (time > 160) {
				if(playscreen.arrEnemy.size <= 0) {
			     	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
				}
			}
			break;
//--------------------------------------------------------------------------------------------------Level9----------------------------------------------------------------------------------------------------------------		
		case 9:
		case 19:
		case 29:
		case 39:
		case 49:
		case 59:
		case 69:
		case 79:
		case 89:
		case 99:
			// Titles ending in 9 spawn the usual timeline up to 158 s but have no completion test
			// in Sort. They become COMPLATED only through boss(), after the boss created below has
			// finished dying.
			if(time > 5) {
		    	 playscreen.creatEnemy(10, 1, 24, 4, 1, 20,1, 0.5f, 3, 0.2f, false, delta);	
		     }
			if(time > 9) {
		    	 playscreen.creatEnemy(301, 3, 25, 3, 2, 20,2, 0.8f, 2, 0.085f, true, delta);
		     }
			if(time > 12) {
		    	 playscreen.creatEnemy(11, 5, 26, 4, 1, 20,3, 0.8f, 3, 0.2f, true, delta);
		     }
			if(time > 15) {
		    	 playscreen.creatEnemy(405, 6, 30, 3, 1, 20,4, 2f, 4, 0.2f, true, delta);
		     }
			if (time > 17) {
		    	 playscreen.creatEnemy(10, 8, 26, 3, 3, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 19) {
		    	 playscreen.creatEnemy(1, 10, 28, 3, 2, 20, 1, 0.8f, 2, 0.35f, true, delta);//tank
		     }
			if (time > 22) {
		    	 playscreen.creatEnemy(10, 11, 28, 3, 2, 20, 2, 0.8f, 2, 0.2f, true, delta);//laze
		     }
			if (time > 27) {
		    	 playscreen.creatEnemy(10, 14, 28, 5, 1, 20, 3, 0.8f, 4, 0.2f, true, delta);//boat
		     }
			if (time > 30) {
		    	 playscreen.creatEnemy(11, 15, 32, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, delta);//tank
		     }
			if (time > 33) {
				playscreen.creatEnemy(1, 16, 15, 3, 2, 20, 5, 0.8f, 2, 0.235f, true, delta);//laze
			}
			if (time > 35) {
		    	 playscreen.creatEnemy(10, 17, 35, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, delta);//laze
		     }
			if (time > 37) {
				playscreen.creatEnemy(404, 21, 30, 5, 2, 20, 2, 0.8f, 3, 0.2f, false, delta);//manh
			}
			if (time > 44) {
				playscreen.creatEnemy(8, 25, 21, 3, 1, 20, 3, 0.8f, 2, 0.1f, true, delta);
			}
			if (time > 46) {
		    	 playscreen.creatEnemy(10, 30, 23, 3, 2, 20, 4, 0.8f, 3, 0.2f, true, delta);
		     }
			if (time > 48) {
		    	 playscreen.creatEnemy(902, 31, 31, 3, 2, 20, 5, 0.8f, 5, 0.2f, false, delta);
		     }
			if (time > 51) {
		    	 playscreen.creatEnemy(10, 32, 29, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, delta);//boat 
		     }
			if (time > 55) {
		    	 playscreen.creatEnemy(403, 34, 35, 2, 2, 20, 2, 0.8f, 4, 0.2f, true, delta);//trực thăng
		     }
			if (time > 58) {
		    	 playscreen.creatEnemy(10, 81, 35, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, delta);//may bay
		     }
			if (time > 64) {
		    	 playscreen.creatEnemy(11, 82, 20, 3, 1, 20, 4, 0.8f, 4, 0.2f, true, delta);
		     }
			if (time > 68) {//mìn
		    	 playscreen.creatEnemy(902, 35, 50, 2, 2, 20, 5, 0.8f, 4, 0.2f, false, delta);
		     }
			if (time > 72) {
		    	 playscreen.creatEnemy(1, 80, 35, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, delta);//tank
		     }
			if (time > 78) {//bomp
		    	 playscreen.creatEnemy(13, 37, 20, 3, 2, 20, 2, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 82) {
		    	 playscreen.creatEnemy(204, 38, 15, 1, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);//laze
		     }
			if (time > 86) {
		    	 playscreen.creatEnemy(10, 40, 25, 3, 1, 20, 4, 0.8f, 4, 0.18f, true, delta);
		     }
			if (time > 90) {
		    	 playscreen.creatEnemy(1, 41, 45, 3, 1, 20, 5, 0.8f, 1, 0.15f, false, delta);
		     }
			if (time > 92) {//boss tank
		    	 playscreen.creatEnemy(10, 83, 10, 3, 2, 20, 1, 0.8f, 3, 0.18f, true, delta);
		     }
			if (time > 99) {
		    	 playscreen.creatEnemy(302, 42, 30, 5, 1, 20, 2, 0.8f, 3, 0.15f, true, delta);
		     }
			if (time > 103) {
		    	 playscreen.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 107) {
		    	 playscreen.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, delta);
		     }
			if (time > 111) {
		    	 playscreen.creatEnemy(201, 46, 30, 3, 2, 20, 5, 0.8f, 4, 0.2f, true, delta);
		     }
			if (time > 114) {
		    	 playscreen.creatEnemy(11, 85, 20, 4, 2, 20, 1, 0.8f, 3, 0.2f, true, delta);
		     }
			if (time > 117) {//boss tank
		    	 playscreen.creatEnemy(1, 47, 35, 4, 1, 20, 2, 0.8f, 2, 0.2f, true, delta);
		     }
			if (time > 121) {
		    	 playscreen.creatEnemy(10, 86, 25, 6, 2, 20, 3, 0.9f, 2, 0.2f, true, delta);
		     }
			if (time > 125) {
		    	 playscreen.creatEnemy(201, 87, 35, 4, 1, 20, 4, 0.8f, 4, 0.2f, false, delta);
		     }
			if (time > 133) {
		    	 playscreen.creatEnemy(403, 89, 45, 4, 1, 30, 5, 0.8f, 2, 0.18f, true, delta);
		     }
			if (time > 138) {//boss pháo
		    	 playscreen.creatEnemy(1, 52, 32, 4, 2, 20, 1, 0.95f, 1, 0.22f, false, delta);
		     }
			if (time > 142) {
		    	 playscreen.creatEnemy(10, 90, 40, 4, 1, 30, 2, 0.95f, 1, 0.22f, true, delta);
		     }
			if (time > 148) {
		    	 playscreen.creatEnemy(10, 53, 32, 3, 2, 30, 3, 0.8f, 1, 0.18f, true, delta);//may bay
		     }
			if (time > 153) {
		    	 playscreen.creatEnemy(12, 54, 32, 8, 1, 30, 4, 0.8f, 2, 0.23f, false, delta);
		     }
			if (time > 158) {
		    	 playscreen.creatEnemy(13, 55, 45, 3, 1, 30, 5, 0.8f, 1, 0.2f, true, delta);
		     }
			 // A BossFly is made only for title 99, once time is past 125 s and playscreen.boss is
			 // true. The outer null test prevents a second one while it exists. Clearing
			 // playscreen.boss stops a new one from being made after boss() drops the reference,
			 // unless PlayScreen sets the flag true again.
			 if(bossFly == null)	 if(playscreen.boss && time > 125 && title == 99) { 
				   bossFly = new BossFly();
				   playscreen.boss = false;
			     }
		     // While no BossFly exists, leftover boss bullets are dropped on every call, including
		     // right after boss() removes a dead boss. Past 140 s the enemy list is emptied too.
		     // The test depends on time and the null reference, not on the boss's state.
		     if (bossFly == null) {
				 this.arrbulletbossFly.clear();
				 if(time > 140) playscreen.arrEnemy.clear();
			     }
			 // The four title sets do not overlap and together cover all ten titles ending in 9.
			 // 99 gets the flying boss; 9, 79 and 89 the ship; 29, 59 and 69 the balloon; and 19,
			 // 39 and 49 the block house. The last three wait until 130 s, not 125 s.
			 if(bossShip == null)  if(playscreen.boss && time > 130 && (title == 9 || title == 89 || title == 79)) {
				   bossShip = new BossShip();
				   playscreen.boss = false;
			     }
		     // Past 140 s, arrEnemy is cleared on each call while bossShip is null. The balloon
		     // and block-house blocks below do the same with their own references.
		     if(bossShip == null) {
		    	 if(time > 140) playscreen.arrEnemy.clear();
		     }
		     // Same pattern as above: the null test blocks a second balloon, and clearing
		     // playscreen.boss blocks another creation from the same flag.
		     if(bossBalloon == null) if(playscreen.boss && time > 130 && (title == 29 || title == 69 || title == 59)) {
				   bossBalloon = new BossBalloon();
				   playscreen.boss = false;
			     }
		     if(bossBalloon == null) {
		    	 if(time > 140) playscreen.arrEnemy.clear();
		     }
		     // Same pattern again for the block house, for titles 19, 39 and 49.
		     if(blockHouse == null) if(playscreen.boss && time > 130 && (title == 19 || title == 49 || title == 39)) {
				   blockHouse = new BossBlockHouse();
				   playscreen.boss = false;
			     }
		     if(blockHouse == null) {
		    	 if(time > 140) playscreen.arrEnemy.clear();
		     }
		     break;
		// Titles 11, 21 through 91 follow a schedule close to title 1's, with many entries moved
		// to margin 7 and extra entries up to 92 s. They complete after 97 s when arrEnemy is
		// empty.
		case 11:
		case 21:
		case 31:
		case 41:
		case 51:
		case 61:
		case 71:
		case 81:
		case 91:
			 if(time > 1) {
		    	 //creatEnemy(numEnemy, idEnemy, x, margin, level, blood, speed, delaybullet, bullet, deltaY, ship, deltaTime)
			     playscreen.creatEnemy(10, 1, 10, 2, 1, 10, 1, 0.8f, 3, 0.2f, true, delta);
		     }
			 if(time > 5) {
		    	 playscreen.creatEnemy(10, 2, 10, 3, 2, 15, 5, 0.8f, 3, 0.2f, true, delta);
		     }
			 if(time > 9) {
		    	 playscreen.creatEnemy(1, 3, 15, 5, 2, 20, 3, 0.8f, 1, 0.2f, true, delta);
		     }
			 if(time > 12) {
		    	 playscreen.creatEnemy(902, 5, 15, 5, 1, 20, 4, 0.8f, 3, 0.3f, true, delta);
		     }
			 if(time > 15) {
		    	 playscreen.creatEnemy(10, 6, 20, 5, 1, 30, 1, 2f, 2, 0.22f, true, delta);
		     }
			 if (time > 19) {
		    	 playscreen.creatEnemy(10, 7, 15, 7, 1, 30, 2, 0.8f, 2, 0.35f, true, delta);
		     }
			 if (time > 21) {
		    	 playscreen.creatEnemy(1, 8, 20, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, delta);
		     }
			 if (time > 27) {
		    	 playscreen.creatEnemy(301, 9, 20, 7, 1, 20, 2, 0.8f, 5, 0.1f, true, delta);
		     }
			 if (time > 33) {
		    	 playscreen.creatEnemy(13, 10, 15, 7, 2, 20, 3, 0.8f, 2, 0.2f, true, delta);
		     }
			 if (time > 35) {
		    	 playscreen.creatEnemy(10, 11, 15, 7, 2, 20, 1, 0.8f, 2, 0.2f, true, delta);
		     }
			 if(time > 39) {
		    	 playscreen.creatEnemy(10, 12, 10, 7, 2, 20, 2, 0.8f, 2, 0.2f, true, delta);
		     }
			 if(time > 44) {
		    	 playscreen.creatEnemy(12, 13, 20, 7, 1, 20, 1, 0.8f, 5, 0.33f, true, delta);
		     }
			 if(time > 46) {
		    	 playscreen.creatEnemy(1, 14, 20, 7, 2, 20, 5, 0.8f, 1, 0.2f, true, delta);
		     }
			 if(time > 48) {
		    	 playscreen.creatEnemy(13, 15, 20, 7, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
		     }
			 if (time > 51) {
		    	 playscreen.creatEnemy(10, 16, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, delta);
		     }
			 if (time > 55) {
		    	 playscreen.creatEnemy(402, 17, 20, 7, 1, 20, 2, 0.8f, 5, 0.2f, true, delta);
		     }
			 if (time > 58) {
		    	 playscreen.creatEnemy(10, 18, 10, 7, 2, 20, 5, 0.8f, 5, 0.2f, true, delta);
		     }
		     if (time > 64) {
		    	 playscreen.creatEnemy(8, 19, 20, 7, 1, 20, 1, 0.8f, 5, 0.1f, true, delta);
		     }
		     if (time > 69) {
		    	 playscreen.creatEnemy(12, 20, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, delta);
		     }
		     if (time > 72) {
		    	 playscreen.creatEnemy(10, 21, 20, 7, 2, 20, 3, 0.8f, 5, 0.2f, true, delta);
		     }
		     if (time > 74) {
		    	 playscreen.creatEnemy(10, 22, 30, 7, 1, 20, 2, 0.8f, 5, 0.2f, true, delta);
		     }
		     if (time > 78) {
		    	 playscreen.creatEnemy(8, 23, 30, 7, 2, 20, 5, 0.8f, 5, 0.1f, true, delta);
		     }
		     if (time > 82) {
		    	 playscreen.creatEnemy(10, 24, 25, 7, 1, 20, 1, 0.8f, 5, 0.2f, true, delta);
		     }
		     if (time > 86) {
		    	 playscreen.creatEnemy(10, 25, 25, 7, 1, 20, 3, 0.8f, 4, 0.18f, true, delta);
		     }
		 	 if (time > 90) {
		    	 playscreen.creatEnemy(1, 26, 15, 7, 1, 20, 4, 0.8f, 1, 0.2f, true, delta);
		     }
		 	 if (time > 92) {
		    	 playscreen.creatEnemy(10, 27, 15, 7, 2, 20, 2, 0.8f, 1, 0.18f, true, delta);
		     }
			 if (time > 97) {
		    	 if (playscreen.arrEnemy.size <= 0) playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
		     }
		     break;
		   }
	}
	
//---------------------------------------------------------------------BossView------------------------------------------------------------------------------------------------------	
	public void boss(float delta, PlayScreen playscreen, boolean ison) {
		// Each boss block runs in turn without else, so every non-null boss is handled on the same
		// call. A living boss gets its own update; a dead one counts down a delay. When the delay
		// ends, its score is added to scoreEnemy[4] and to the static PlayScreen.SCORE,
		// numEnemy[4] is set to 1, the reference is dropped and the level is marked COMPLATED.
		if(bossFly != null) {
			switch(bossFly.boss_state) {
			case LIFE:
				bossFly.update(delta);
				break;
			case DIE:
				// The flying boss times its death with Gdx.graphics.getDeltaTime() rather than the
				// delta parameter. It waits more than 5 s, where the other three bosses wait more
				// than 2 s.
				bossFly.time_remove += Gdx.graphics.getDeltaTime();
				if(bossFly.time_remove > 5) {
					// For this boss, exp3 is played once, at removal. The other three bosses call
					// playMusic on every call while they are in DIE.
					Assets.playMusic(Assets.exp3, false);
					playscreen.numEnemy[4] = 1;
					playscreen.scoreEnemy[4] += bossFly.score;
					PlayScreen.SCORE += bossFly.score;
					// After this, the next Sort call for title 99 finds bossFly null and empties
					// arrbulletbossFly, and bulletboss stops doing anything.
					this.bossFly = null;
			    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
					break;
				}else {
					// The addparticle flag makes this run once. The first call after 1.95 s of
					// dying adds one particle at 120, 50 from the boss's position and then clears
					// the flag.
					if(bossFly.addparticle) if(bossFly.time_remove > 1.95f){
						playscreen.addParticle(playscreen.poolparticle, bossFly.getX() + 120, bossFly.getY() + 50, 0);
						bossFly.addparticle = false;
					}
				}
				break;
			}
		}
		if(bossShip != null) {
			switch(bossShip.boss_state) {
			case LIFE:
				// Unlike the flying boss, the ship's update also receives ison and playscreen.
				bossShip.update(delta,ison,playscreen);
				break;
			case DIE:
				bossShip.time_bossshipdie += delta;
				// This is called on every call in the DIE state, before the delay is checked.
				Assets.playMusic(Assets.exp3, false);
				// Example: with delta 0.5, four calls bring the timer to exactly 2.0, which is not
				// greater than 2. The fifth call reaches 2.5 and removes the ship.
				if(bossShip.time_bossshipdie > 2) {
					playscreen.numEnemy[4] = 1;
					playscreen.scoreEnemy[4] += bossShip.score;
					PlayScreen.SCORE += bossShip.score;
					this.bossShip = null;
			    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
					break;
				}
				break;
			}
		}
		if(bossBalloon != null) {
			switch(bossBalloon.boss_state) {
			case LIFE:
				// The balloon's update receives playscreen but not ison.
				bossBalloon.update(delta, playscreen);
				break;
			case DIE:
				Assets.playMusic(Assets.exp3, false);
				bossBalloon.time_boss_balloon_die += delta;
				if(bossBalloon.time_boss_balloon_die > 2) {
					playscreen.numEnemy[4] = 1;
					playscreen.scoreEnemy[4] += bossBalloon.score;
					PlayScreen.SCORE += bossBalloon.score;
					this.bossBalloon = null;
			    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
					break;
				}
				break;
			}		
		}
		if(blockHouse != null) {
			switch(blockHouse.boss_state) {
			case LIFE:
				// The block house's update receives playscreen, like the balloon's.
				blockHouse.update(delta, playscreen);
				break;
			case DIE:
				Assets.playMusic(Assets.exp3, false);
				blockHouse.time_boss_blockhouse_die += delta;
				if(blockHouse.time_boss_blockhouse_die > 2) {
					// Only the block house's removal restores the background speed. Among the four
					// bosses, this is the only change made to Assets.speedBackground here.
					Assets.speedBackground = 1;
					playscreen.numEnemy[4] = 1;
					playscreen.scoreEnemy[4] += blockHouse.score;
					PlayScreen.SCORE += blockHouse.score;
					this.blockHouse = null;
			    	 playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
					break;
				}
				break;
			}	
		}
	}
	/**
	 * Draws each boss that exists. Each kind has its own draw signature, and each is passed a
	 * matching subset of this method's arguments.
	 */
	public void drawboss(SpriteBatch batch, boolean ison, float delta, Player player, PlayScreen playscreen) {
		if(bossFly != null) this.bossFly.draw(batch, ison, delta);
		if(bossShip != null) this.bossShip.draw(batch, player, ison);
		if(bossBalloon != null) this.bossBalloon.draw(batch, playscreen);
		if(blockHouse != null) this.blockHouse.draw(batch, playscreen, delta);
	}	
	
//---------------------------------------------------------------------Bullet's Boss-------------------------------------------------------------------------------------------------------	
	Animation animbulletboss;
	/**
	 * Builds one live boss bullet. set() runs first, then the position, angle and animation are
	 * assigned, and the bullet is appended where bulletboss will update it.
	 */
	private void creatbulletbossfly(float x, float y, float angle,Animation anim) {
		BulletBossFly bulletbossfly = new BulletBossFly();
		bulletbossfly.state = Bullet.STATE.LIFE;
		bulletbossfly.set();
		bulletbossfly.setPos(x, y);
		bulletbossfly.angle = angle;
		bulletbossfly.anim = anim;
		this.arrbulletbossFly.add(bulletbossfly);
	}
	/**
	 * Seconds toward the next rocket pair. It grows with Gdx.graphics.getDeltaTime() only while
	 * the flying boss is alive below 400 blood, and resets to 0 after each pair.
	 */
	float time_creatrockeboss;
	/**
	 * Runs the flying boss's attack and hit handling for one call. It fires volleys or rockets
	 * depending on blood, applies player bullets to the boss, moves and ages boss bullets and
	 * applies their hits, and finally switches the boss to DIE at zero blood. Nothing happens
	 * while bossFly is null.
	 */
	public void bulletboss(PlayScreen playscreen,float delta) {
		if(bossFly != null) {
			this.time_creat_boss += delta;
			// aimed bullets while blood >= 400, rockets below that
			if(time_creat_boss > 1.5f && bossFly.boss_state == Boss.BOSS_STATE.LIFE && bossFly.blood >= 400) {
			// The animation is chosen from the current blood: 1000 or more uses bulletboss1, below
			// 1000 down to 800 uses bulletboss2, and below 800 down to 400 uses bullet5. The
			// enclosing test guarantees blood >= 400, so one branch always assigns it before use.
			if(bossFly.blood >= 1000) {
				animbulletboss = LoadAnimationTexture.bulletboss1;
			}else if(bossFly.blood < 1000 && bossFly.blood >= 800) {
				animbulletboss = LoadAnimationTexture.bulletboss2;
			}else
			if(bossFly.blood < 800 && bossFly.blood >= 400) {
				animbulletboss = LoadAnimationTexture.bullet5;
			}		
			// Four bullets start at the boss's Y, spread around its horizontal centre with offsets
			// -90, -70, +15 and +35 and angles 10, 5, -5 and -10. For a boss at x 100 with width
			// 300 the centre is 250, so the bullets start at x 160, 180, 265 and 285.
			creatbulletbossfly((bossFly.getX() + (bossFly.getWidth() / 2)) - 90,(bossFly.getY()), 10,animbulletboss);
				creatbulletbossfly((bossFly.getX() + (bossFly.getWidth() / 2)) - 70,(bossFly.getY()), 5,animbulletboss);
				creatbulletbossfly((bossFly.getX() + (bossFly.getWidth() / 2)) + 15,(bossFly.getY()), -5,animbulletboss);
				creatbulletbossfly((bossFly.getX() + (bossFly.getWidth() / 2)) + 35,(bossFly.getY()), -10,animbulletboss);
				time_creat_boss = 0;
			}	
			// Below 400 blood the volleys stop. A type 1 and a type 2 rocket are then made
			// together each time more than 2 s has built up.
			if(bossFly.blood < 400 && bossFly.boss_state == Boss.BOSS_STATE.LIFE) {
				time_creatrockeboss += Gdx.graphics.getDeltaTime();
				if(time_creatrockeboss > 2) {
					creatrocketboss(1,playscreen);
					creatrocketboss(2,playscreen);
					time_creatrockeboss = 0;
				}
			}
			// Each live player bullet that overlaps the boss subtracts its damge once. Switching
			// the bullet to EXPLOSION stops it from hitting again on later calls.
			for(BulletPlayer bullet : playscreen.arrBulletPlayer) {
				if(bullet.Bounds().overlaps(bossFly.Bounds())) if(bullet.state == Bullet.STATE.LIFE) {
					bossFly.blood -= bullet.damge;
					bullet.state = Bullet.STATE.EXPLOSION;
				}
			}
			// An explicit iterator lets exploded bullets be removed in place. A live bullet moves,
			// and an exploded one is dropped after more than 0.5 s, counted with
			// Gdx.graphics.getDeltaTime(). Other states are left as they are.
			for(Iterator<BulletBossFly> iter = arrbulletbossFly.iterator(); iter.hasNext();) {
				BulletBossFly bbfly = iter.next();
				switch(bbfly.state) {
				case LIFE:
					bbfly.update(delta);
					break;
				case EXPLOSION:
					bbfly.time_remove += Gdx.graphics.getDeltaTime();
					if(bbfly.time_remove > 0.5f) {
						// After removal, bbfly is still used by the hit checks below, but its
						// state is EXPLOSION, so none of them applies.
						iter.remove();
						bbfly.time_remove = 0;
					}
					break;
				default:
					break;
				}
				// Hits are tested against the player first, then kid1, then kid2, and each hit
				// sets EXPLOSION. A bullet overlapping several targets therefore damages only the
				// first one. With checkbaove set, the player takes no damage and no vibration, but
				// the bullet is still spent.
				if(bbfly.Bounds().overlaps(playscreen.player.Bounds())) if(bbfly.state == Bullet.STATE.LIFE) {
					bbfly.state = Bullet.STATE.EXPLOSION;
					if(!playscreen.checkbaove) {
						playscreen.vibrate = true;
						playscreen.bloodplayer -= bbfly.damge;
					}
				}
				// kid1 and kid2 are skipped when null. Their blood is reduced without the
				// checkbaove test that shields the player.
				if(playscreen.kid1 != null) if(bbfly.Bounds().overlaps(playscreen.kid1.Bounds())) if(bbfly.state == Bullet.STATE.LIFE) {
					bbfly.state = Bullet.STATE.EXPLOSION;
					playscreen.kid1.blood -= bbfly.damge;
				}
				if(playscreen.kid2 != null) if(bbfly.Bounds().overlaps(playscreen.kid2.Bounds())) if(bbfly.state == Bullet.STATE.LIFE) {
					bbfly.state = Bullet.STATE.EXPLOSION;
					playscreen.kid2.blood -= bbfly.damge;
				}
			}			
		// At zero or less blood the boss turns DIE, playscreen.fire is cleared, every boss bullet
		// is set to explode and every enemy is set to DIE. The loop above removes those bullets
		// 0.5 s later. This block repeats on each call until boss() drops bossFly, because blood
		// stays at or below zero.
		if(bossFly.blood <= 0) {
			bossFly.boss_state = Boss.BOSS_STATE.DIE;
			playscreen.fire = false;
			for(BulletBossFly bfly : arrbulletbossFly) {
				bfly.state = Bullet.STATE.EXPLOSION;
			}
			for(Enemy enemy : playscreen.arrEnemy) {
				enemy.state = Enemy.STATEENEMY.DIE;
			}		
		}	
		}     
	}
	/**
	 * Draws every boss bullet, passing the current bossFly. Any bullet at or below y -100 is
	 * marked as exploded, so bulletboss removes it half a second later.
	 */
	public void drawbulletboss(SpriteBatch batch, boolean ison) {
			for(BulletBossFly bfly : arrbulletbossFly) {
				bfly.draw(batch,ison,this.bossFly);
				if(bfly.getY() <= -100) bfly.state = Bullet.STATE.EXPLOSION;
			}	
	}
	
//---------------------------------------------------------------------Roket's Boss-------------------------------------------------------------------------------------------------------	
	private void creatrocketboss(int type, PlayScreen playscreen) {
		// Rockets are made only while a flying boss exists. Each gets the player, the boss and its
		// type; bulletboss passes type 1 and type 2 as a pair.
		if(bossFly != null) {
			RocketBoss rocketboss = new RocketBoss(playscreen.player,this.bossFly, type);
			this.arrrocketboss.add(rocketboss);
		}
	}
	/**
	 * Rockets are drawn, detonated, aged and removed in this single pass, not in bulletboss as the
	 * boss bullets are.
	 */
	public void rocketboss(SpriteBatch batch, float delta,boolean ison,PlayScreen playscreen) {
		for(Iterator<RocketBoss> iter = arrrocketboss.iterator(); iter.hasNext();) {
		RocketBoss rocket = iter.next();
		// time_draw grows by speed times delta only when ison is true, and it is passed to draw.
		// When ison is false, the rocket is drawn with its stored value.
		if(ison) rocket.time_draw += rocket.speed*delta;
		rocket.draw(batch, rocket.time_draw, ison);
		// A type 1 rocket explodes once its Y is 100 or below, and a type 2 rocket once its Y is
		// 200 or below, so type 2 goes off at a larger Y. Other types never explode here.
		switch(rocket.type) {
			case 1:
				if(rocket.getY() <= 100) {
					rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
				}
				break;
			case 2:
				if(rocket.getY() <= 200) {
					rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
				}
				break;			
			}
		// An exploding rocket ages with Gdx.graphics.getDeltaTime(), whatever ison is, and is
		// removed on the first call past 0.99 s.
		if(rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.EXPLOSION) {
			rocket.timeremove +=  Gdx.graphics.getDeltaTime();
			if(rocket.timeremove > 0.99f) {
				iter.remove();
			}													
		}
		// Damage lands only on the call where timeremove first exceeds 0.99 s. That same call
		// removes the rocket above, so each rocket takes 10 blood at most once, and only if it
		// overlaps the player at that moment. The checkbaove test used for bullets is not applied
		// here.
		if(rocket.Bounds().overlaps(playscreen.player.Bounds()))
			if(rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.EXPLOSION) if(rocket.timeremove > 0.99f) {
				playscreen.bloodplayer -= 10;
		}
	 }	

	}
	

}
