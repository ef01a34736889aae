/*
 * Runs one level of a vertical scrolling shooter on a 480-wide, 800-high playfield. show() builds
 * the player, the enemy, bullet and gift lists, the particle pools, the fonts, the skill buttons
 * and the hidden win/lose panel. draw() then runs every frame as a state machine over GAME_STATE:
 * a CREAT countdown, RUNNING, PAUSE, GAMEOVER and COMPLATED. While RUNNING, running() advances
 * spawners and collision passes in a fixed order and drawobject() paints the layers back to front.
 * Shared counters (SCORE, numEnemy, scoreEnemy, bloodplayer) gather the outcome that the end
 * panels show and save through SettingGame, and LoadMap is called back with this screen to
 * schedule enemies and the boss.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import java.util.Iterator;

import vn.hs.Config.Config;
import vn.hs.background.Background;
import vn.hs.background.HD981;
import vn.hs.boss.BulletBossFly;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletEnemy;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.enemy.Cannon;
import vn.hs.enemy.Enemy;
import vn.hs.enemy.EnemyBoat;
import vn.hs.enemy.Tank;
import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.hs.gift.Gift;
import vn.hs.map.LoadMap;
import vn.hs.other.Clound;
import vn.hs.other.NoteGame;
import vn.hs.player.Kids;
import vn.hs.player.Minister;
import vn.hs.player.Player;
import vn.hs.player.ScanSkill;
import vn.nt.hs.MathOption;
import vn.nt.hs.MyButton;
import vn.nt.hs.Particle;

/**
 * batch, stageBatch, stage, camera and game are used here but declared by none of its members, so
 * they come from BaseScreen. batch draws the world through the shaking camera, and stageBatch
 * draws the HUD.
 */
public class PlayScreen extends BaseScreen {

	/**
	 * SCORE is static, so it survives into the next PlayScreen. show() copies it into recScore so
	 * the rolling counter starts from the carried score, and replay or a post-game-over "next"
	 * resets it to 0.
	 */
	public static int SCORE,levelshow;
	/**
	 * show() starts in CREAT and draw() moves to RUNNING once timegame reaches 4 seconds. The
	 * pause button, back key and pause() toggle PAUSE, and GAMEOVER is entered when bloodplayer or
	 * the hotong blood drops to zero.
	 */
	public static enum GAME_STATE{CREAT,RUNNING,PAUSE,GAMEOVER,COMPLATED}
	public GAME_STATE gameState;
	/**
	 * Set on any touchDown or touchDragged and cleared on touchUp; bulletplayer only advances its
	 * fire timers and spawns shots while this is true.
	 */
	public boolean fire=false;
	public boolean movePlayer=false;
	
	/**
	 * Each pool keeps its template effect and at most two freed instances; addParticle and addRain
	 * wrap a pool in a Particle rather than drawing the pool directly.
	 */
	public ParticleEffectPool poolparticle,poolparticleSmoke,poolparticleWave,poolparticleRain,poolparticleSnow,
	poolparticleduoinaybay;
	float time_effects,time_sapchet;
	/**
	 * Each list holds one pooled win effect obtained in show(); drawEffectsWin draws it and frees
	 * it back to its pool once complete.
	 */
	Array<ParticleEffectPool.PooledEffect> effects,effects1,effects2;
	ParticleEffectPool.PooledEffect effectwin,effectwin1,effectwin2;
	
	public static enum TypeBulletPlayer{TWO,M,S,L,ROCKET}
	/**
	 * typebullet picks the volley pattern in bulletplayer. typebulletRencent is the pattern to
	 * fall back to when a timed M, S or L pattern expires, and only TWO is ever stored in it here.
	 */
	public TypeBulletPlayer typebullet,typebulletRencent;
	
	/**
	 * Player bullets are recycled: creatbullet obtains them and drawbulletplayer frees them after
	 * their explosion, so every field a bullet uses must be reset in creatbullet.
	 */
	public Pool<BulletPlayer> poolBulletPlayer=Pools.get(BulletPlayer.class);
	public Array<BulletPlayer> arrBulletPlayer;
	public Array<BulletEnemy> arrBulletEnemy;
	public Array<EnemyBoat> arrBoat;
	public Array<Tank> arrTank;
	public Array<Enemy> arrEnemy;
	public Array<Cannon> arrCannon;
	Array<HD981> arrhd981;
	public Array<Background> arrBGR;
	public Array<Gift> arrGift;
	public Array<Rocket> arrRocket;
	public Array<NoteGame> arrNote;
	public Array<ScanSkill> arrscanskill;
	public Array<Clound> arrClound;
	Array<Particle>	arrparticle,arrparticleRain;
	/**
	 * xTouch and yTouch hold the last touch in playfield coordinates; xMove and yMove are where
	 * the player actor is sent.
	 */
	public float xTouch,yTouch,xMove,yMove,time_bullet_player,time_bullet_kid1,time_bullet_kid2;
	float kcMove,timeMove,dXcamera,time_tangT ,time_tangXT,time_add_cannon,count_cannon,time_creat_bullet_cannon,time_tangLC,time_tangMB;
	/**
	 * Both arrays are indexed by the timeloop_number that LoadMap passes to creatEnemy, one slot
	 * per spawn wave; the size 1000 set in loadenemy allows wave numbers 0 to 999.
	 */
	public float[] timeLoop,time_add_enemy;
	public int[] count;
	public int recScore;
	/**
	 * bloodplayer is the current health and player.blood the maximum. Their ratio drives the
	 * health bar, the low-health frame and the screen cracks, and blood() clamps bloodplayer to
	 * the maximum.
	 */
	public float scrollTimer=0,bloodplayer;
	public Player player;
	public Kids kid1,kid2;
	/**
	 * Both are invisible stage actors: touch input gives them moveTo actions, and drawplayer
	 * copies their positions onto the Player and Kids sprites each frame.
	 */
	public Actor playerAction,kidAction;
	Image baove,condauWin,condauLose,backwin,star1,star2,star3;
	public Image in,on;
	MoveScreen movescreen;
	LoadMap loadmap;
	public Label totalMoney,totalScore;
	Minister hotong;
	/**
	 * countdown starts at 4 and is shown as 3, 2, 1 then "GO !!!" in CREAT. xCamera 240 is the
	 * horizontal centre of the 480-wide view that camera() shakes and pans around.
	 */
	float timeskill=0,countdown=4,xCamera=240;
	boolean cameraLeft=true,hidebuutonskill,kid=false;
	
	ImageButton next,replay,home,btnpause;
	String statusText;
	TextureRegion TTR_player;
	public BitmapFont font_score,font_note,font_skill,font_mission;
	/**
	 * The run starts with the baove protection on; while it is set, enemy bodies and enemy bullets
	 * do no damage to the player, and draw() clears it once timebaove passes 10 seconds.
	 */
	public boolean checkbaove=true;
	boolean downHPkid1,downHPkid2,Draweffectwin=false;
	public Label.LabelStyle labelStyle;
	Label[] lblnumEnemy,lblscoreEnemy;
	float timegame,timebaove,timebar;//time baove
	/**
	 * Index 0 counts Enemy aircraft, 1 Tank, 2 EnemyBoat and 3 Cannon; numEnemy holds kills and
	 * scoreEnemy the points they earned, and both are copied into the five panel label rows.
	 */
	public int [] numEnemy,scoreEnemy;
	boolean killAll=false;
	Group win;
	/**
	 * Percentage of spawned Enemy aircraft counted in numEnemy[0], truncated to a whole number in
	 * draw(); it sets the one-to-three star result on completion.
	 */
	public float killpercen;
	int number_setStar=0,nhacmanchoi;
	public long subScore;
	Label.LabelStyle totalscoreStyle;
	/**
	 * One-shot guards for the end screens, so panel slides, coin rewards and score submission
	 * happen once even though draw() re-enters the same branch every frame.
	 */
	boolean star1actor,star2actor,star3actor,condauwinactor,downHPplayer,pauseActor,complateactor,gameoveactor;
	/**
	 * time_runningtocomplate times the 3.8-second explosion phase that opens both end states.
	 * playvolume starts at 0.4, the level music volume that the boss crossfade lowers.
	 */
	float time_vibrate,time_complate,time_runningtocomplate,playvolume=0.4f,bossvolume=0,timelevel;
	float time_bv,time_texture_player;
	Shop shop;
	/**
	 * Vertical offset shared by both label columns on the win panel.
	 */
	private final int div=-57;
	/**
	 * While true, cannon spawning is allowed on the map ranges listed in background().
	 */
	public boolean creatlocot=true;
	boolean addRain,addSnow,zoomKid,zoomRoc,tangLC,tangT,
	tangXT,tangMB;
	float count_tank=1,count_boat=1;
	int count_enemy=0,count_bullet_cannon;
	boolean downHPEnemy=false,sapchet;
	/**
	 * running mirrors gameState == RUNNING at the top of every draw() and is handed to draw
	 * methods so their animation clocks only advance during play. boss gates HD981 and boat
	 * spawning.
	 */
	public boolean vibrate,boss=true,running;
	boolean showbuttonskill=false;
	/**
	 * All level setup is in show(), so constructing the screen loads nothing.
	 */
	public PlayScreen(Game game) {
		super(game);
	}
	
	@Override
	public void show() {
		super.show();
		// Reports the screen name and current map ID to the platform handle.
		MainGame.handle.sendScreen("Play Screen --- "+Assets.mapID);
		MainGame.handle.hidebanner();
		gameState=GAME_STATE.CREAT;
		// The displayed score starts equal to SCORE, so a carried-over score does not roll up from
		// zero.
		recScore=SCORE;
		loadmap=new LoadMap();
		LoadAnimationTexture.loadbackground(Assets.mapID);
		Assets.thoitiet();
		// MathUtils.random(1, 3) is inclusive, so each of the three level tracks can be picked;
		// the default branch is never reached.
		nhacmanchoi=MathUtils.random(1, 3);
		switch (nhacmanchoi) {
		case 1:
			Assets.playMusic(Assets.manchoi1, true);
			Assets.manchoi1.setVolume(playvolume);
			break;
		case 2:
			Assets.playMusic(Assets.manchoi2, true);
			Assets.manchoi2.setVolume(playvolume);
			break;
		case 3:
			Assets.playMusic(Assets.manchoi3, true);
			Assets.manchoi3.setVolume(playvolume);
			break;	
		default:
			break;
		}
		// The boss track starts looping at volume 0 alongside the level track, so draw() can later
		// crossfade by changing volumes alone.
		Assets.playMusic(Assets.boss, true);
		Assets.boss.setVolume(0);
		Assets.speedBackground=1;
		killpercen=0;
		loadBackground();
		player=new Player();
		player.state=Player.STATEPlayer.RUNNING;
		playerAction=new Actor();
		playerAction.setPosition(player.getX(), player.getY());
		// The player actor glides up to y = 280 over 3 seconds, covering most of the 4-second
		// countdown.
		playerAction.addAction(moveTo(player.getX(), 280, 3));
		playerAction.setOrigin(playerAction.getWidth()/2,playerAction.getY());
		stage.addActor(playerAction);
		// Map IDs 97 and 98 raise the maximum before bloodplayer copies it, so the run starts at
		// full health.
		if(Assets.mapID==97){
			player.blood+=200;
		}else if(Assets.mapID==98){
			player.blood+=50;
		}
		bloodplayer=player.blood;
//		danh dau hieu ung
		if(Assets.mapID%10==4||Assets.mapID%10==8){
			Assets.hotong=true;
		}
		if(Assets.mapID%10==3||Assets.mapID%10==7)
			Assets.halfBlood=true;
		if(Assets.hotong){
			hotong=new Minister(player);
			hotong.addAction(moveTo(player.getX(), 180, 3));
			stage.addActor(hotong);
			Assets.hotong=false;
		}
		if(Assets.halfBlood){
			// Only the current health is cut, not the maximum. With player.blood 300, map 23
			// (below 50) starts at 300 - 100 = 200 and map 57 at 300 - 150 = 150, so the bar
			// begins part-empty.
			if(Assets.mapID<50){
				bloodplayer-=bloodplayer/3;
			}else bloodplayer-=bloodplayer/2;
			Assets.halfBlood=false;
		}
		loadBulletPlayer();
		typebullet=TypeBulletPlayer.TWO;
		typebulletRencent=typebullet;
		// The boat and tank lists must exist before the first background() call, which spawns into
		// them.
		arrBoat=new Array<EnemyBoat>();
		arrTank=new Array<Tank>();
		loadenemy();
		loadBulletEnemy();
		loadgift();
		arrRocket=new Array<Rocket>();
		arrscanskill=new Array<ScanSkill>();
		arrClound=new Array<Clound>();
		arrCannon=new Array<Cannon>();
		font_score=new BitmapFont(Gdx.files.internal("font/score.fnt"),false);
		font_score.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font_note=new BitmapFont(Gdx.files.internal("font/score.fnt"),false);
		font_note.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font_skill=new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
		font_skill.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font_mission=new BitmapFont(Gdx.files.internal("font/fontmission.fnt"),false);
		font_mission.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
//		================skillKids================
		skillKids=new MyButton(Assets.atlastPlay.findRegion("btndetu1"), Assets.atlastPlay.findRegion("btndetu2"), 90, 90, 480, 380, new MyButton.onClickListener() {
			@Override
			public void onUp() {
				if(kid1==null&kid2==null){
					Assets.playsound(Assets.clicked, 1);
					if(Assets.countDETU>0){
						Assets.playsound(Assets.radio, 1);
						kidAction=new Actor();
						kidAction.setPosition(player.getX(), -100);
						kidAction.addAction(moveTo(playerAction.getX()-100, playerAction.getY()-30, 1));
						stage.addActor(kidAction);
						kid1=new Kids();
						kid2=new Kids();
						kid=true;
						Assets.countDETU--;
						hidebuutonskill=true;
					}
				}
			}
		}) ;
		// Both skill buttons are created at x = 480, just off the right edge, and slide in to x =
		// 400.
		skillKids.addAction(moveTo(400, 380, 0.5f));
		stage.addActor(skillKids);
//		================skillrocket================
		skillrocket=new MyButton(Assets.atlastPlay.findRegion("btnrocket1"), Assets.atlastPlay.findRegion("btnrocket2"), 90, 90, 480,280, new MyButton.onClickListener() {
			@Override
			public void onUp() {
				Assets.playsound(Assets.clicked, 1);
				Assets.playsound(Assets.phongtenlua, 0.6f);
				if(Assets.countTenLua>0){
					creatRocket(1);
					creatRocket(2);
					Assets.countTenLua--;
					hidebuutonskill=true;
				}
			}
		});
		skillrocket.addAction(moveTo(400, 280, 0.5f));
		stage.addActor(skillrocket);
		btnpause=Assets.createImageButton("pause", "pauses", Assets.skinPlay);
		btnpause.setPosition(425, 10);
		stage.addActor(btnpause);
		baove=new Image(Assets.atlastPlay.findRegion("baove"));
		baove.setPosition(player.getX(), player.getY()+20);
		// The baove image grows with the player type: type 1 gives 165 × 150, and type 3 gives 235
		// × 170.
		baove.setSize(35*Assets.type_player+130, 150+10*(Assets.type_player-1));
		baove.setOrigin(baove.getWidth()/2, baove.getHeight()/2);
//		hieu ung
		arrNote=new Array<NoteGame>();
		arrparticle=new Array<Particle>();
		arrparticleRain=new Array<Particle>();
		ParticleEffect effect=new ParticleEffect();
		effect.load(Gdx.files.internal("particle/maybay/maybay.p"), Gdx.files.internal("particle/maybay"));
		poolparticle=new ParticleEffectPool(effect, 1, 2);
		ParticleEffect effect1=new ParticleEffect();
		effect1.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
		poolparticleSmoke=new ParticleEffectPool(effect1, 1, 2);
		ParticleEffect effect2=new ParticleEffect();
		effect2.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
		poolparticleWave=new ParticleEffectPool(effect2, 1, 2);
		ParticleEffect effect3=new ParticleEffect();
		effect3.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
		poolparticleRain=new ParticleEffectPool(effect3, 1, 2);
		ParticleEffect effect4=new ParticleEffect();
		effect4.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
		poolparticleSnow=new ParticleEffectPool(effect4, 1, 2);
		ParticleEffect effect5=new ParticleEffect();
		effect5.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
		poolparticleduoinaybay=new ParticleEffectPool(effect5, 1, 2);
		
		effects=new Array<ParticleEffectPool.PooledEffect>();
		effects1=new Array<ParticleEffectPool.PooledEffect>();
		effects2=new Array<ParticleEffectPool.PooledEffect>();
		ParticleEffect efffectWin=new ParticleEffect();
		efffectWin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
		ParticleEffectPool poolparticlewin=new ParticleEffectPool(efffectWin, 1, 2);
	
		// The three win effects are parked at (800, 800), outside the view, until drawEffectsWin
		// moves them onto the panel.
		effectwin=poolparticlewin.obtain();
		effectwin.setPosition(800, 800);
		effects.add(effectwin);
		effectwin1=poolparticlewin.obtain();
		effectwin1.setPosition(800, 800);
		effects1.add(effectwin1);
		effectwin2=poolparticlewin.obtain();
		effectwin2.setPosition(800, 800);
		effects2.add(effectwin2);
		
		// The gift glow images spin in opposite directions, one turn per 10 seconds, while pulsing
		// between 0.5 and 0.7 scale every 3 seconds.
		in=new Image(LoadAnimationTexture.giftin);
		in.addAction(forever(rotateBy(360, 10)));
		in.addAction(forever(sequence(scaleTo(0.5f, 0.5f, 3), scaleTo(0.7f, 0.7f, 3))));
		in.setOrigin(in.getWidth()/2, in.getHeight()/2);
		on=new Image(LoadAnimationTexture.gifton);
		on.addAction(forever(rotateBy(-360, 10)));
		on.addAction(forever(sequence(scaleTo(0.5f, 0.5f, 3), scaleTo(0.7f, 0.7f, 3))));
		on.setOrigin(on.getWidth()/2, on.getHeight()/2);
		// Weather depends on Assets flags set by Assets.thoitiet() earlier in show(); a matching
		// particle layer is queued here and added on the first running() frame.
		if(Assets.rain){
			addRain=true;
			Assets.playMusic(Assets.rainmusic, true);
		}else Assets.stopMusic(Assets.rainmusic);
		if(Assets.snow){
			addSnow=true;
			Assets.playMusic(Assets.windmusic, true);
		}else Assets.stopMusic(Assets.windmusic);
		
		// The result panel waits at y = -500, off-screen, until GAMEOVER or COMPLATED slides it to
		// (30, 135).
		win=new Group();
		win.setPosition(30, -500);
		backwin=new Image(Assets.atlastPlay.findRegion("victoryBG"));
		win.addActor(backwin);
		stage.addActor(win);
		numEnemy=new int[5];
		scoreEnemy=new int[5];
		lblnumEnemy=new Label[5];
		lblscoreEnemy=new Label[5];
		labelStyle=new Label.LabelStyle(font_skill, font_skill.getColor());
		// Row y is 333 - (40 + i/2)*i with integer division, giving rows at 333, 293, 251, 210 and
		// 165 for i = 0 to 4.
		for (int i = 0; i < 5; i++){
			lblnumEnemy[i]=new Label(""+numEnemy[i], labelStyle);
			lblnumEnemy[i].setPosition(161 + 28, 390 + div - (40+i/2)*i);
			win.addActor(lblnumEnemy[i]);
		}
		for (int i=0;i<5;i++){
			lblscoreEnemy[i]=new Label(""+scoreEnemy[i], labelStyle);
			lblscoreEnemy[i].setPosition(272 + 28, 390 + div - (40+i/2)*i);
			win.addActor(lblscoreEnemy[i]);
		}
		totalscoreStyle=new Label.LabelStyle(font_score,font_score.getColor());
		totalScore=new Label("Score : "+SCORE, totalscoreStyle);
		totalScore.setPosition(60, 114);
		totalMoney=new Label("Coins : "+SettingGame.getmoney(), totalscoreStyle);
		totalMoney.setPosition(60, 62);
		condauWin=new Image(Assets.atlastPlay.findRegion("condauwin"));
		condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
		condauWin.setOrigin(condauWin.getWidth()/2, condauWin.getHeight()/2);
		condauWin.setScale(3);
		
		condauLose=new Image(Assets.atlastPlay.findRegion("condauthua"));
		condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
		condauLose.setOrigin(condauLose.getWidth()/2, condauLose.getHeight()/2);
		condauLose.setScale(3);
		win.addActor(totalScore);
		win.addActor(totalMoney);
		
		star1=new Image(Assets.atlastPlay.findRegion("star"));
		star2=new Image(Assets.atlastPlay.findRegion("star"));
		star3=new Image(Assets.atlastPlay.findRegion("star"));	
		star1.setPosition(109, 801);star2.setPosition(172, 801);star3.setPosition(236, 801);
		// The shop doubles as the pause menu: it is slid to (0, 0) on pause and back down to -800
		// to resume.
		shop=new Shop(this);
		stage.addActor(shop);
		home=Assets.createImageButton("home", "home2", Assets.skinPlay);
		home.setPosition(82-5, -40);
		win.addActor(home);
		// Home only configures movescreen and raises isLoad; movescreen.update(game) at the end of
		// draw() carries out the change.
		home.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				movescreen.setPosition(0,0);
				movescreen.typeScreenLoad=1;
				movescreen.typeScreenUnLoad=4;
				movescreen.isLoad=true;
			}
		});
		replay=Assets.createImageButton("restart", "restart2", Assets.skinPlay);
		replay.setPosition(172-5, -40);
		win.addActor(replay);
		// Replay drops the carried score, disposes this screen's resources and starts a fresh
		// PlayScreen on the same map ID.
		replay.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				SCORE=0;recScore=0;
				dispose();
				game.setScreen(new PlayScreen(game));
			}
		});
		next=Assets.createImageButton("play", "play2", Assets.skinPlay);
		next.setPosition(262-5, -40);
		win.addActor(next);
		// After a game over the score is zeroed; after a win SCORE carries into the next screen
		// and show() copies it into recScore there.
		next.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playsound(Assets.clicked, 1);
				if(gameState==GAME_STATE.GAMEOVER){
					SCORE=0;recScore=0;
				}
				movescreen.addAction(moveTo(0, 0));
				movescreen.typeScreenLoad=2;
				movescreen.typeScreenUnLoad=4;
				movescreen.isLoad=true;
			}
		});
		// The button listeners above read movescreen only when clicked, so assigning it here is in
		// time. Adding it last also puts it above every other stage actor.
		movescreen=new MoveScreen();
		stage.addActor(movescreen);
		clicklistener();
	}
	/**
	 * The pause button toggles between RUNNING and PAUSE. Clearing pauseActor makes draw()'s PAUSE
	 * branch slide the shop in once.
	 */
	private void clicklistener(){
		btnpause.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playsound(Assets.clicked, 1);
				if(gameState==GAME_STATE.RUNNING){
					pauseActor=false;
					gameState=GAME_STATE.PAUSE;
				}else if(gameState==GAME_STATE.PAUSE){
					gameState=GAME_STATE.RUNNING;
				}
			}
		});
	}
	/**
	 * Back is only handled while movescreen is below y = -100, so it is ignored during a screen
	 * transition. Only RUNNING and PAUSE react; on resume, the state returns to RUNNING only after
	 * the shop finishes sliding away.
	 */
	@Override
	public boolean keyDown(int keycode) {
									if(keycode==Keys.BACK){
									if(movescreen.getY()<-100){
										if(gameState==GAME_STATE.RUNNING){
											pauseActor=false;
											gameState=GAME_STATE.PAUSE;
											shop.addAction(moveTo(0, 0, 0.5f));
										}else if(gameState==GAME_STATE.PAUSE){
											shop.addAction(sequence(moveTo(0, -800, 0.5f),run(new Runnable(){
												@Override
												public void run() {
													gameState=GAME_STATE.RUNNING;
												}
											})));
										}else if(gameState==GAME_STATE.GAMEOVER){
										}
									}else if(gameState==GAME_STATE.COMPLATED){
										
									}
									}
			return false;
		}
	/**
	 * Converts screen pixels to playfield units and flips Y, because screen Y grows downward and
	 * the playfield's grows upward. Steering starts only when a touch lands on the player's touch
	 * bounds; istouch then stays set until touchUp, so a drag anywhere keeps steering.
	 */
	private void touch(int x, int y) {
		if(gameState==GAME_STATE.RUNNING){
		xTouch=x*Config.RATE_X;
		yTouch=800-y*Config.RATE_Y;
		if (player.BoundTouch().contains(xTouch, yTouch)) {
			player.istouch = true;
		}
		if (player.istouch) {
			xMove = xTouch;
			// The target sits 60 above the finger so the finger does not cover the plane; the
			// 0.1-second moveTo smooths each drag step.
			yMove = yTouch+ 60;
			kcMove = MathOption.distance(player.getX(), player.getY(), xMove,yMove);
			timeMove = 0.1f;
			playerAction.addAction(moveTo(xMove,yMove,timeMove));
			if(kidAction!=null){
				// The kid formation trails 100 to the left of the finger and arrives 0.1 seconds
				// later than the player.
				kidAction.addAction(moveTo(xTouch-100,yTouch, timeMove+0.1f));
			}
			if(hotong!=null){
				// hotong follows 100 below the player with a slower one-second move.
				hotong.addAction(moveTo(player.getX(), player.getY()-100, 1));
			}
		}
		}
	}
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		fire=true;
		if(pointer<1){
			touch(x, y);
		}
		return false;
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		fire=true;
		if(pointer<1){
			touch(x, y);
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		fire=false;
		player.istouch=false;
		return false;
	}
	private void drawplayer(float delta){
		// Both kids are drawn from the single kidAction position: kid1 at its origin and kid2 155
		// to the right. Either is skipped once bulletEnemy has set it to null.
		if(kid&&kid1!=null){
			kid1.setPos(kidAction.getX(), kidAction.getY());
			kid1.draw(batch, LoadAnimationTexture.kid);
			kid1.drawShadow(batch, LoadAnimationTexture.kidshadow, kid1.getX()+40, kid1.getY()-20);
		}
		if(kid&&kid2!=null){
			kid2.setPos(kidAction.getX()+155, kidAction.getY());
			kid2.draw(batch, LoadAnimationTexture.kid);
			kid2.drawShadow(batch, LoadAnimationTexture.kidshadow, kid2.getX()+40, kid2.getY()-20);
		}
		if(hotong!=null){
			// Enemy bullets are tested against hotong here, inside a draw method. A hit explodes
			// the bullet and costs hotong its damage, and hotong at zero blood ends the game just
			// as the player's death does.
			for(BulletEnemy b:arrBulletEnemy){
				if(b.Bounds().overlaps(hotong.bound())&&b.state==Bullet.STATE.LIFE){
					b.state=Bullet.STATE.EXPLOSION;
					hotong.blood-=b.damge;
				}
			}if(hotong.blood<=0){
				gameState=GAME_STATE.GAMEOVER;
			}
			hotong.draw(batch,this);
		}
		// The sprite is centred horizontally on the actor's x and clamped to y = 700 so it stays
		// under the HUD.
		player.setPos(playerAction.getX()-player.getWidth()/2, playerAction.getY());
		if(player.getY()>700){
			player.setY(700);
		}
		player.drawShadow(batch, player.getX()+player.getWidth()-20, player.getY()-85);
		player.draw(batch);
		// The trail particle is added once per Player with type 4. updateParticle then pins it
		// under the plane, and it is drawn in its own pass in drawobject.
		if(!player.isaddParticle){
				addParticle(poolparticleduoinaybay, player.getX()+player.getWidth()/2-60, player.getY()-180+(Assets.type_player-1)*5,4);
				player.isaddParticle=true;
		}
	}
	/**
	 * Bullets come from a pool, so every field is rewritten here. Resetting
	 * time_bullet_player_remove matters: a recycled bullet still carrying its old explosion time
	 * would be freed again right away.
	 */
	private void creatbullet(float x,float y,float angle,Animation anim,float speed){
		BulletPlayer b=poolBulletPlayer.obtain();
		b.state=Bullet.STATE.LIFE;
		b.setPos(x, y);
		b.angle=angle;
		b.anim=anim;
		b.speed1=speed;
		b.damge=Assets.damage_bullet;
		b.time_bullet_player_remove=0;
		
		arrBulletPlayer.add(b);
	}
	private void loadBulletPlayer(){
		arrBulletPlayer=new Array<BulletPlayer>();
	}
	private void bulletplayer(float delta){
		// A timed pattern reverts after Assets.time_bullet seconds. Gifts 3 and 4 reset timeskill,
		// so picking another power-up restarts the full duration.
		if(typebullet==TypeBulletPlayer.M||typebullet==TypeBulletPlayer.S||typebullet==TypeBulletPlayer.L){
			timeskill+=Gdx.graphics.getDeltaTime();
			if(timeskill>=Assets.time_bullet){
				typebullet=typebulletRencent;
				timeskill=0;
			}
		}
		// Fire timers only advance while firing, and each resets to 0 after a shot, so a new touch
		// continues from the time left over from the last one.
		if(fire&&true){
			time_bullet_player+=Gdx.graphics.getDeltaTime();
			// Each living kid fires one straight bullet every 0.25 seconds on its own timer,
			// independent of the player's pattern.
			if(kid1!=null){
				time_bullet_kid1+=Gdx.graphics.getDeltaTime();
				if(time_bullet_kid1>0.25f){
					creatbullet(kid1.getX()+22,kid1.getY()+20,0, LoadAnimationTexture.bullet1, 25);
					time_bullet_kid1=0;
				}
			}
			if(kid2!=null){
				time_bullet_kid2+=Gdx.graphics.getDeltaTime();
				if(time_bullet_kid2>0.25f){
					creatbullet(kid2.getX()+22,kid2.getY()+20,0, LoadAnimationTexture.bullet1, 25);
					time_bullet_kid2=0;
				}
			}
			// Volleys: TWO fires two straight shots every 0.25 s at speed 25, M fires five in an
			// arc every 0.35 s at speed 10, and L fires one slow bullet every 0.45 s. S fires a
			// five-way spread with angles from 20 to -20 every 0.5 s. Horizontal offsets shift by
			// 10 per player type to follow wider sprites.
			switch(typebullet){
			case TWO:
				if(time_bullet_player>0.25f){
					creatbullet(player.getX()+21+Assets.type_player*10,player.getY()+player.getHeight()-20,0, LoadAnimationTexture.bullet1, 25);
					creatbullet(player.getX()+66+Assets.type_player*10,player.getY()+player.getHeight()-20,0, LoadAnimationTexture.bullet1, 25);
					typebulletRencent=TypeBulletPlayer.TWO;
					time_bullet_player=0;
				}
				break;
			case M:
				if(time_bullet_player>0.35f){
					creatbullet(player.getX()+14+Assets.type_player*10,player.getY()+player.getHeight()-30,0, LoadAnimationTexture.bullet2, 10);
					creatbullet(player.getX()+29+Assets.type_player*10,player.getY()+player.getHeight()-10,0, LoadAnimationTexture.bullet2, 10);
					creatbullet(player.getX()+47+Assets.type_player*10,player.getY()+player.getHeight()-0,0, LoadAnimationTexture.bullet2, 10);
					creatbullet(player.getX()+66+Assets.type_player*10,player.getY()+player.getHeight()-10,0, LoadAnimationTexture.bullet2, 10);
					creatbullet(player.getX()+80+Assets.type_player*10,player.getY()+player.getHeight()-30,0, LoadAnimationTexture.bullet2, 10);
					time_bullet_player=0;
				}
				break;
			case L:
				if(time_bullet_player>0.45f){
					creatbullet(player.getX()+8,player.getY()+player.getHeight()-20,0,LoadAnimationTexture.bullet5,2);
					time_bullet_player=0;
				}
					break;
			case S:
				if(time_bullet_player>0.5f){
					creatbullet(player.getX()+11+Assets.type_player*10,player.getY()+player.getHeight()-20,   20, LoadAnimationTexture.bullet3, 5);
					creatbullet(player.getX()+29+Assets.type_player*10,player.getY()+player.getHeight()-20,  10, LoadAnimationTexture.bullet3, 5);
					creatbullet(player.getX()+47+Assets.type_player*10,player.getY()+player.getHeight()-20,   0, LoadAnimationTexture.bullet3, 5);
					creatbullet(player.getX()+66+Assets.type_player*10,player.getY()+player.getHeight()-20, -10, LoadAnimationTexture.bullet3, 5);
					creatbullet(player.getX()+83+Assets.type_player*10,player.getY()+player.getHeight()-20, -20, LoadAnimationTexture.bullet3, 5);
					time_bullet_player=0;
				}
				break;
			}
		}
		// Live bullets move and are tested against the boss's flying bullets only while a boss
		// exists. A boss-fly bullet whose blood reaches zero explodes and may drop a gift; its
		// LIFE check keeps that to one drop.
		for (BulletPlayer b : arrBulletPlayer) {
			switch (b.state) {
			case LIFE:
//					boss
				b.update(delta);
				if(loadmap.bossFly!=null){
					for(BulletBossFly bossfly:loadmap.arrbulletbossFly){
						if(b.Bounds().overlaps(bossfly.Bounds())){
							bossfly.blood-=b.damge;
							b.state=Bullet.STATE.EXPLOSION;
						}
						if(bossfly.blood<=0&&bossfly.state==Bullet.STATE.LIFE){
							bossfly.state=Bullet.STATE.EXPLOSION;
							creatGift(bossfly);
						}
					}
				}
				break;
			case EXPLOSION:
				b.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
				break;
			}
			// Leaving the playfield turns a bullet into EXPLOSION, which routes it through
			// drawbulletplayer's timed removal and back into the pool.
			if (b.getX()<-150||b.getX()>680
			||b.getY()>810) {
				b.state = Bullet.STATE.EXPLOSION;
			}
		}
		
	}
	
	/**
	 * Explosion frames are drawn at 50 × 50 for 0.39 seconds. The bullet is then freed to the pool
	 * and removed through the iterator so the loop continues safely.
	 */
	private void drawbulletplayer(float delta){
		for(Iterator<BulletPlayer> it = arrBulletPlayer.iterator();it.hasNext();){
			BulletPlayer b=it.next();
			switch (b.state) {
			case LIFE:
				b.draw(batch);
				break;
			case EXPLOSION:
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(b.time_bullet_player_remove, true), b.getX(), b.getY(), 50, 50);
				if(b.time_bullet_player_remove>0.39f){
					poolBulletPlayer.free(b);
					it.remove();
					b.time_bullet_player_remove=0;
				}
				break;
			}
		}
	}
	//    **********************background 2D**************************
	private void loadBackground(){
		arrBGR=new Array<Background>();
		arrhd981=new Array<HD981>();
		float y=0;
		for (int i = 0; i < 5; i++) {
			Background b=new Background(y, i);
			y+=800;
			arrBGR.add(b);
		}
	}
	private void background(float delta){
		for (Background b : arrBGR) {
			b.update();
		}
		// HD981 and boats only spawn on maps 1–9 and 81–89 while boss is true. At most one HD981
		// exists at a time, and the next one comes 5 seconds after the field is empty.
		if(((Assets.mapID>0&&Assets.mapID<10)||(Assets.mapID>80&&Assets.mapID<90))&&boss){
			if(arrhd981.size<1){
				time_add_hd981+=Gdx.graphics.getDeltaTime();
				if(time_add_hd981>5){
					HD981 b=new HD981(MathUtils.random(0f, 140f) , 810);
					arrhd981.add(b);
					time_add_hd981=0;
				}
			}
			creatBoat(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
		}
		// HD981 takes player-bullet damage only while its blood is positive; the ship leaves the
		// list once it passes y = -500.
		for (HD981 e : arrhd981) {
			e.update(delta);
			if(e.getY()<-500){
				arrhd981.removeValue(e, false);
			}
			for (BulletPlayer b : arrBulletPlayer) {
				if(b.Bounds().overlaps(e.Bounds())&&b.state==Bullet.STATE.LIFE&&e.blood>0){
					b.state=Bullet.STATE.EXPLOSION;
					e.blood-=b.damge;
				}
			}
		}
// tao phao**********************************
		if(((Assets.mapID>10&&Assets.mapID<20)
				||(Assets.mapID>40&&Assets.mapID<50)
				||(Assets.mapID>50&&Assets.mapID<60)
				||(Assets.mapID>90&&Assets.mapID<100))
				&&creatlocot){
				creatCannon(MathUtils.randomBoolean());
		}
		if((Assets.mapID>30&&Assets.mapID<40)
				||(Assets.mapID>90&&Assets.mapID<100)){
			creatTank(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
		}
		// When the bottom tile has scrolled fully off (y ≤ -800), it is replaced by a tile with
		// the same id placed 800 above the current top tile. For example, with tiles at -800, 0,
		// 800, 1600 and 2400, the new tile goes to 3200, so the five ids keep cycling.
		if (arrBGR.get(0).gety() <= -800) {
			int getid=arrBGR.get(0).getid();
			arrBGR.removeIndex(0);
			arrBGR.add(new Background(arrBGR.get(arrBGR.size - 1).gety() + 800,getid));
		}
	}
	private void drawbackGround(SpriteBatch batch,float delta){
		for (Background b : arrBGR) {
			b.draw(batch);
		}
		for(EnemyBoat b1:arrBoat){
			b1.draw(batch,delta,running,player);
		}
		// A tank's animation clock advances at a tenth of real time and only while running, so
		// tanks freeze on pause.
		for(Tank t:arrTank){
			if(running){
				t.time_draw+=delta/10;
			}
			t.draw(batch, t.time_draw,running,player);
		}
		for(HD981 e:arrhd981){
			e.draw(batch,this);
		}
	}
	/**
	 * Tanks spawn at the given x and y, just above the view, once the shared timer passes 7
	 * seconds; the timer then restarts from 0.
	 */
	public void creatTank(float x,float y,float dobien,float delta,boolean left){
		time_add_tank+=delta;
		if(time_add_tank>7){
			Tank b=new Tank(x, y, dobien, left);
			count_tank++;
			arrTank.add(b);
			time_add_tank=0;
		}
	}
	/**
	 * Hits only count while the bullet is live and the tank is not DIE. isKilled makes the kill
	 * credit (numEnemy[1], the mission-icon flash and the score) happen once. The tank leaves the
	 * list once it passes y = -100.
	 */
	private void tank(float delta){
		Iterator<Tank> it=arrTank.iterator();
		while(it.hasNext()){
			Tank t=it.next();
			t.update(delta,running);
			if(t.getY()<-100){
				it.remove();
			}
			for (BulletPlayer b : arrBulletPlayer) {
				if(b.Bounds().overlaps(t.Bounds())&&!(b.state==Bullet.STATE.EXPLOSION||t.state==Tank.STATEENEMYTANK.DIE))
				{
					b.state=Bullet.STATE.EXPLOSION;
					t.blood-=b.damge;
				}
			}if(t.blood<=0){
				if(!t.isKilled){
					t.isKilled=true;
				t.state=Tank.STATEENEMYTANK.DIE;
				numEnemy[1]++;
				tangXT=true;
				SCORE+=t.score;
				scoreEnemy[1]+=t.score;
			}
		}
	}
	}
	/**
	 * Same 7-second cadence as creatTank, but with its own timer, so boats and tanks spawn
	 * independently.
	 */
	public void creatBoat(float x,float y,float dobien,float delta,boolean left){
		time_add_boat+=delta;
		if(time_add_boat>7){
			EnemyBoat b=new EnemyBoat(x, y, dobien, left);
			count_boat++;
			arrBoat.add(b);
			time_add_boat=0;
		}
	}
	/**
	 * Same pattern as tank(), crediting kills to index 2 and dropping boats once they pass y =
	 * -200.
	 */
	private void boat(float delta){
		Iterator<EnemyBoat> it=arrBoat.iterator();
		while(it.hasNext()){
			EnemyBoat b=it.next();
			b.update(delta);
			if(b.getY()<-200){
				it.remove();
			}
			for (BulletPlayer e : arrBulletPlayer) {
				if(e.Bounds().overlaps(b.Bounds())&&!(e.state==Bullet.STATE.EXPLOSION||b.state==EnemyBoat.STATEENEMYBOAT.DIE))
				{
					e.state=Bullet.STATE.EXPLOSION;
					b.blood-=e.damge;
				}
			}if(b.blood<=0){
				if(!b.isKilled){
					b.isKilled=true;
					b.state=EnemyBoat.STATEENEMYBOAT.DIE;
					numEnemy[2]++;
					tangT=true;
					SCORE+=b.score;
					scoreEnemy[2]+=b.score;
			}
			}
		}
	}
	/**
	 * Every 10 seconds a true flag spawns a pair of cannons, one in each half (x 10–180 and
	 * 240–420), and false spawns a single cannon anywhere from 10 to 400. y is 810–900, above the
	 * view, and the third argument is a random 100–150.
	 */
	public void creatCannon(boolean b){
		time_add_cannon+=Gdx.graphics.getDeltaTime();
		if(time_add_cannon>10){
			if(b){
				Cannon c=new Cannon(MathUtils.random(10f, 180f), MathUtils.random(810f,900f), MathUtils.random(100, 150));
				count_cannon++;
				arrCannon.add(c);
				Cannon c2=new Cannon(MathUtils.random(240f,420f), MathUtils.random(810f,900f), MathUtils.random(100, 150));
				count_cannon++;
				arrCannon.add(c2);
			}else{ Cannon c=new Cannon(MathUtils.random(10f, 400f), MathUtils.random(810f,900f), MathUtils.random(100, 150));
			count_cannon++;
			arrCannon.add(c);
		}
			time_add_cannon=0;
	}
	}
	/**
	 * The LIFE-to-DIE switch is the one-time kill guard, so score, numEnemy[3] and the explosion
	 * sound happen once per cannon.
	 */
	private void cannon(float delta){
		Iterator<Cannon> it=arrCannon.iterator();
		while(it.hasNext()){
			Cannon b=it.next();
			b.update(delta);
			if(b.getY()<-200){
				it.remove();
			}
			for (BulletPlayer e : arrBulletPlayer) {
				if(e.Bounds().overlaps(b.Bounds())&&!(e.state==Bullet.STATE.EXPLOSION||b.state==Cannon.CannonState.DIE))
				{
					e.state=Bullet.STATE.EXPLOSION;
					b.blood-=e.damge;
				}
			}if(b.blood<=0){
				if(b.state==Cannon.CannonState.LIFE){
					numEnemy[3]++;
					tangLC=true;
					SCORE+=b.score;
					scoreEnemy[3]+=b.score;
					b.state=Cannon.CannonState.DIE;
					Assets.playMusic(Assets.exp2, false);
				}
			}
		}
	}
	private void drawCannon(){
		for(Cannon b:arrCannon){
			b.draw(batch, player,running);
		}
	}
	//*******************************************ENEMY***************************************
	private void loadenemy(){
		arrEnemy=new Array<Enemy>();
		time_add_enemy=new float[1000];
		count=new int[1000];
	}
	/**
	 * Each wave slot has its own timer and spawn count. With thoigian 0.5, soluong 10 and
	 * HESO_SOLUONG 2, the slot spawns up to 12 aircraft, one each time its timer passes 0.5
	 * seconds. count_enemy totals every spawn and is the divisor for killpercen.
	 */
	public void creatEnemy(int type,int timeloop_number,float x,float y,int type1,int type2,int blood,float thoigian,int soluong,float speed,boolean hinh,float delta){
		time_add_enemy[timeloop_number]+=delta;
		if(time_add_enemy[timeloop_number]>thoigian&&count[timeloop_number]<soluong+Assets.HESO_SOLUONG){
			Enemy e=new Enemy();
			count_enemy++;
			e.time_draw=0;
			e.set(type, x, y,type1,type2,blood,hinh);
			e.state=Enemy.STATEENEMY.LIFE;
			e.speed=speed;
			count[timeloop_number]++;
			if(e.gift==2){
				Assets.playsound(Assets.maybaygan, 0.5f);
			}
			if(e.gift==5)
			Assets.playsound(Assets.maybayxa, 0.5f);
			arrEnemy.add(e);
			time_add_enemy[timeloop_number]=0;
		}
	}
 
	/**
	 * LoadMap.Sort runs first each frame and calls back into creatEnemy to schedule waves for the
	 * current map and elapsed timegame.
	 */
	private void enemy(SpriteBatch batch,float delta) {
		loadmap.Sort(Assets.mapID,timegame,delta,this);
		Iterator<Enemy> it=arrEnemy.iterator();
		while(it.hasNext()){
			Enemy a=it.next();
			for(BulletPlayer b:arrBulletPlayer){
				if(b!=null){
			if (a.Bounds().overlaps(b.Bounds())
			&&b.state==Bullet.STATE.LIFE
					&&a.state==Enemy.STATEENEMY.LIFE)
							{
							// downHPEnemy carries the hit to the next statement so the same
							// bullet's damage is applied once; it is then cleared for the next
							// bullet.
							downHPEnemy = true;
							b.state = Bullet.STATE.EXPLOSION;
							}
			if (downHPEnemy) {
				a.blood-=b.damge;
				downHPEnemy = false;
			}
				}
		}
	// Ramming the player destroys the aircraft without isKilled, so it earns no score. It costs
	// the player its damage and shakes the camera unless baove is active.
	if (a.Bounds().overlaps(player.Bounds())&&a.state==Enemy.STATEENEMY.LIFE) {
				a.state = Enemy.STATEENEMY.DIE;
				if(!checkbaove){
					vibrate=true;
					bloodplayer-=a.damge;
			}
	}
	// Only a LIFE-to-DIE change from damage marks a kill and requests a gift, so an aircraft
	// cannot drop twice.
	if(a.blood <= 0){
		if(a.state==Enemy.STATEENEMY.LIFE){
			a.creatGift=true;
			a.isKilled = true;
			a.state = Enemy.STATEENEMY.DIE;
		}
	}
	if((a.state == Enemy.STATEENEMY.DIE)){
			if(!a.playsounddie){
				Assets.playsound(Assets.enemydie,1);
				a.playsounddie=true;
			}
			// A dead aircraft stays 0.95 seconds for its death animation. Score is credited once,
			// through creatNote, and only for real kills; the floating "+score" note appears at
			// the same time.
			a.time_remove+=Gdx.graphics.getDeltaTime();
			if(a.creatNote&&a.isKilled){
				SCORE+=a.score;
				numEnemy[0]++;
				tangMB=true;
				scoreEnemy[0]+=a.score;
				creatnote(a.getX(),a.getY()+30,"+"+a.score);
				a.creatNote=false;
			}
			if(a.time_remove>0.95f){
			it.remove();
			a.time_remove=0;
			}
	}
	// Leaving the area (x ≤ -200, x ≥ 680, y ≥ 1000 or y ≤ -200) marks the aircraft DIE, so it is
	// removed by the timed path with no score.
	if(a.getX()<=-200){
		a.state=Enemy.STATEENEMY.DIE;
	}
	if(a.getY()>=1000){
		a.state=Enemy.STATEENEMY.DIE;
	}
	if(a.getY()<=-200){
		a.state=Enemy.STATEENEMY.DIE;
	}
	if(a.getX()>=680){
		a.state=Enemy.STATEENEMY.DIE;
	}
	if(a.creatGift){
		creatGift(a);
		a.creatGift=false;
	}
	}
}
	private void drawEnemy(float delta){
		for (Enemy e : arrEnemy) {
			if(running){
				// Each aircraft's clock advances by its own speed × delta and only while running,
				// so pausing freezes its movement.
				e.time_draw+=e.speed*delta;
			}
			e.draw(batch,e.time_draw,running,this);
		}
	}
//	BULLET ENEMY
	private void loadBulletEnemy(){
		arrBulletEnemy=new Array<BulletEnemy>();
	}
	/**
	 * Only aircraft whose creatbul is set shoot; their bullet type comes from the aircraft, while
	 * boats, tanks and boss ships use type 1 and cannons use type 2.
	 */
	private void creatBulletEnemy(float delta,Enemy e){
		if(e.creatbul){
		BulletEnemy b=new BulletEnemy();
		b.set(e,player);
		b.state=Bullet.STATE.LIFE;
		b.type=e.typebulletenemy;
		arrBulletEnemy.add(b);
		}
	}
	private void creatbulletBoat(float delta,EnemyBoat e){
		if(e.bullet){
			BulletEnemy b=new BulletEnemy();
			b.set(e, player);
			b.state=Bullet.STATE.LIFE;
			b.type=1;
			arrBulletEnemy.add(b);
		}
	}
	private void creatbulletTank(Tank e){
		if(e.bullet){
			BulletEnemy b=new BulletEnemy();
			// Tank shots leave from 10, 20 inside the tank and aim at the player's centre at the
			// moment of firing.
			b.set(e.getX()+10, e.getY()+20, player.getX()+player.getWidth()/2, player.getY()+player.getHeight()/2);
			b.state=Bullet.STATE.LIFE;
			b.type=1;
			arrBulletEnemy.add(b);
		}
	}
	public void creatbulletBossShip(float x,float y,float x1,float y1){
		BulletEnemy b=new BulletEnemy();
		b.set(x, y, x1,y1);
		b.state=Bullet.STATE.LIFE;
		b.type=1;
		arrBulletEnemy.add(b);
	}
	private void creatbulletCannon(Cannon e,int type){
			BulletEnemy b=new BulletEnemy();
			b.set(e,player,type);
			b.state=Bullet.STATE.LIFE;
			b.type=2;
			arrBulletEnemy.add(b);
	}
	private void bulletEnemy(float delta,SpriteBatch batch){
		Iterator<Enemy> it1=arrEnemy.iterator();
		while(it1.hasNext()){
			Enemy e=it1.next();
			e.time_bullet_enemy+=Gdx.graphics.getDeltaTime();
			// Aircraft, boats and tanks each shoot on their own timer, once per 1.5 seconds while
			// alive.
			if(e.time_bullet_enemy>1.5f&&e.state==Enemy.STATEENEMY.LIFE){
				creatBulletEnemy(delta, e);
				e.time_bullet_enemy=0;
			}
		}
		Iterator<EnemyBoat> it=arrBoat.iterator();
		while(it.hasNext()){
			EnemyBoat e=it.next();
			e.time_bullet_enemy+=Gdx.graphics.getDeltaTime();
			if(e.time_bullet_enemy>1.5f&&e.state==EnemyBoat.STATEENEMYBOAT.LIFE){
				creatbulletBoat(delta, e);
				e.time_bullet_enemy=0;
			}
		}
		Iterator<Tank> it2=arrTank.iterator();
		while(it2.hasNext()){
			Tank e=it2.next();
			e.time_bullet_enemy+=Gdx.graphics.getDeltaTime();
			if(e.time_bullet_enemy>1.5f&&e.state==Tank.STATEENEMYTANK.LIFE){
				creatbulletTank(e);
				e.time_bullet_enemy=0;
			}
		}
		Iterator<Cannon> it3=arrCannon.iterator();
		while(it3.hasNext()){
			Cannon e=it3.next();
			// While a cannon's fire flag is set it shoots every 0.3 seconds, two bullets for type
			// 1 and one otherwise, and stops after its fourth volley. The volley timer and count
			// are screen fields shared by all cannons.
			if(e.fire){
				time_creat_bullet_cannon+=delta;
				if(time_creat_bullet_cannon>0.3f&&e.state==Cannon.CannonState.LIFE){
					if(e.type==1)
					{creatbulletCannon(e,1);
					creatbulletCannon(e,2);}
					else creatbulletCannon(e,1);
					count_bullet_cannon++;
					time_creat_bullet_cannon=0;
				}if(count_bullet_cannon>3){
					e.time_fire=0;
					e.fire=false;
					count_bullet_cannon=0;
				}
			}
		}
		Iterator<BulletEnemy> it4=arrBulletEnemy.iterator();
		while(it4.hasNext()){
			BulletEnemy b=it4.next();
			switch (b.state) {
			case LIFE:
				// Live enemy bullets step toward their target and copy the new position onto their
				// drawn position.
				b.updateMoveTo();
				b.setPos(b.cur.x, b.cur.y);
				break;
			case EXPLOSION:
				b.time_remove_bulletenemy+=Gdx.graphics.getDeltaTime();
				break;
			}
			if(b.getX()<=-200||b.getX()>=700||b.getY()<=-200||b.getY()>=810){
				b.state=Bullet.STATE.EXPLOSION;
			}
			// A live bullet striking the player always explodes but only hurts while baove is off;
			// downHPplayer applies this bullet's damage once.
			if(b.Bounds().overlaps(player.Bounds())&&b.state==Bullet.STATE.LIFE){
				b.state=Bullet.STATE.EXPLOSION;
				if(!checkbaove){
				downHPplayer=true;
				}
			}
			if(downHPplayer){
				bloodplayer-=b.damge;
				downHPplayer=false;
			}
			// Kids absorb enemy bullets the same way. A kid whose blood reaches zero is set to
			// null, which stops its drawing and firing and lets the skill button call new escorts
			// once both are gone.
			if(kid1!=null){
				if(b.Bounds().overlaps(kid1.Bounds())&&b.state==Bullet.STATE.LIFE){
					b.state=Bullet.STATE.EXPLOSION;
					downHPkid1=true;
				}
				if(downHPkid1){
					kid1.blood-=b.damge;
					downHPkid1=false;
				}
				if(kid1.blood<=0){
					kid1=null;
				}
			}
			if(kid2!=null){
				if(b.Bounds().overlaps(kid2.Bounds())&&b.state==Bullet.STATE.LIFE){
					b.state=Bullet.STATE.EXPLOSION;
					downHPkid2=true;
				}
				if(downHPkid2){
					kid2.blood-=b.damge;
					downHPkid2=false;
				}
				if(kid2.blood<=0){
					kid2=null;
				}
			}
		}
	}
	/**
	 * Enemy bullets are not pooled: after 0.2 seconds of explosion frames they are simply removed.
	 */
	void drawbulletEnemy(float delta){
		for(Iterator<BulletEnemy> it=arrBulletEnemy.iterator();it.hasNext();){
			BulletEnemy b=it.next();
			switch (b.state) {
			case LIFE:
				b.draw(batch);
				break;
			case EXPLOSION:
				b.draw(batch,LoadAnimationTexture.explosion.getKeyFrame(b.time_remove_bulletenemy, true));
				if(b.time_remove_bulletenemy>0.2f){
					it.remove();
					b.time_remove_bulletenemy=0;
				}
				break;
			}
		}
	}
	private void loadgift(){
		arrGift=new Array<Gift>();
	}
	/**
	 * Only aircraft with gift value 2 drop anything; the gift type is a random 1 to 8, both ends
	 * included.
	 */
	private void creatGift(Enemy e){
		if(e.gift==2){
			Gift b=new Gift();
			b.setPos(e.getX(), e.getY());
			b.type=MathUtils.random(1,8);
			arrGift.add(b);
		}
	}
	private void creatGift(BulletBossFly e){
		if(e.gift==2){
			Gift b=new Gift();
			b.setPos(e.getX(), e.getY());
			b.type=MathUtils.random(1,8);
			arrGift.add(b);
		}
	}
	/**
	 * Pickup effects: 1 heals 40 (capped later by blood()), 2 and 8 add a kid or rocket charge and
	 * pulse its button, and 3 and 4 switch to the M or S pattern. 5 grants 300 to 1000 coins in
	 * steps of 100, 6 queues the screen-wide sweep with a shake, and 7 restarts the 10-second
	 * baove protection.
	 */
	private void gift(float delta){
		for(Iterator<Gift> it=arrGift.iterator();it.hasNext();){
			Gift b=it.next();
			if(b.Bounds().overlaps(player.Bounds())&&player.state!=Player.STATEPlayer.DIE){
				Assets.playsound(Assets.anvatpham, 1);
				switch(b.type){
				case 1:
					bloodplayer+=40;
					creatnote(b.getX(), b.getY()+30, "+ 40 HP");
					break;
				case 2:
					Assets.countDETU++;
					zoomKid=true;
					break;
				case 3:
					typebullet=TypeBulletPlayer.M;
					timeskill=0;
					break;
				case 4:
					typebullet=TypeBulletPlayer.S;
					timeskill=0;
					break;
				case 5:
					int cointgift=MathUtils.random(3, 10);
					creatnote(b.getX(), b.getY()+30, "+ "+ cointgift*100+" $");
					SettingGame.addMoney(cointgift*100, false);
					break;
				case 6:
					killAll=true;
					vibrate=true;
					break;
				case 7:
					checkbaove=true;
					timebaove=0;
					creatnote(b.getX(), b.getY()+30, "PROTECTED");
					break;
				case 8:
					Assets.countTenLua++;
					zoomRoc=true;
					break;
				}
				it.remove();
				}
			// Gifts that fall below y = -100 are dropped.
			if(b.getY()<=-100){
				it.remove();
			}
			b.update(delta);
		}if(zoomKid){
			skillKids.addAction(sequence(scaleTo(1.5f, 1.5f, 1), scaleTo(1, 1, 1)));
			zoomKid=false;
		}if(zoomRoc){
			skillrocket.addAction(sequence(scaleTo(1.5f, 1.5f, 1), scaleTo(1, 1, 1)));
			zoomRoc=false;
		}
	}
	private void drawGift(float delta){
		for(Gift b:arrGift){
			b.draw(batch);
		}
	}
	/**
	 * Boss movement, firing and drawing live in LoadMap; these four wrappers pass it this screen
	 * so it can use the shared lists and state.
	 */
	private void boss(float delta){
		loadmap.boss(delta, this,running);
	}
	private void drawboss(float delta){
		loadmap.drawboss(batch,running,delta,player,this);
	}
	private void bulletboss(float delta){
			loadmap.bulletboss(this,delta);
	}
	private void drawbulletboss(float delta){
		loadmap.drawbulletboss(batch,running);
	}
	/**
	 * The shown score climbs by one per frame toward SCORE; a 50-point kill at 60 frames per
	 * second takes about 0.83 seconds to count up.
	 */
	private void score(){
		if(recScore<SCORE)
		 recScore++;
		font_score.draw(stageBatch,"SCORE : "+recScore, 88, 814, 200, Align.left, true);
	}
	/**
	 * timelevel is the expected level length, 90 seconds on maps ending in 1, 2 or 3 and 160
	 * otherwise. The health bar is 132 × current / max wide, so 150 of 300 gives 66. The progress
	 * plane sits at 70 + 160 × elapsed / timelevel, so 45 s of 90 gives 150, and it stops at 230
	 * once time runs past the level length.
	 */
	private void blood(){
		if(Assets.mapID%10==3||Assets.mapID%10==2||Assets.mapID%10==1){
			timelevel=90;
		}else
		timelevel=160;
		widtblood=132*bloodplayer/player.blood;
		ttrblood.setRegionWidth((int)widtblood);
		timebar=timegame;
		if(timebar>timelevel){
			timebar=timelevel;
		}
		xBars=70+barMax*timebar/(timelevel);
		// batch is open when this runs from running(), and two SpriteBatches cannot draw at once.
		// It is therefore ended while the HUD is drawn through stageBatch and reopened afterwards.
		batch.end();
		stageBatch.begin();
		stageBatch.draw(LoadAnimationTexture.background3d, 0, 0,0,0,480,857,1,1,0);
		// The frame switches to its warning version at half health or below.
		if(bloodplayer/player.blood<=0.5f){
			stageBatch.draw(LoadAnimationTexture.khungmau2, 5, 772);
		}else stageBatch.draw(LoadAnimationTexture.khungmau, 5, 772);
		stageBatch.draw(LoadAnimationTexture.blood1, 118, 821);
				stageBatch.draw(ttrblood,118, 821);
				stageBatch.draw(LoadAnimationTexture.bars1,90,779);
				stageBatch.draw(LoadAnimationTexture.barsplane, xBars, 780);
				score();
		stageBatch.end();
		batch.begin();
		// Zero health ends the game; the clamp keeps healing gifts from pushing health above the
		// player's maximum.
		if(bloodplayer<=0){
			gameState=GAME_STATE.GAMEOVER;
		}
		if(bloodplayer>=player.blood){
			bloodplayer=player.blood;
		}
	}
	/**
	 * ttrblood refers to the same region object as LoadAnimationTexture.blood, so setRegionWidth
	 * crops that shared region each frame.
	 */
	TextureRegion ttrblood=LoadAnimationTexture.blood;
	float widtblood=132,xBars=90,barMax=160;
	MyButton skillKids,skillrocket;
	/**
	 * Separate accumulators for boat, tank and HD981 spawning.
	 */
	float time_add_boat,time_add_tank,time_add_hd981;
	private void creatRocket(int type){
		Rocket r=new Rocket(player,type);
		arrRocket.add(r);
	}
	/**
	 * Rockets update and draw here, inside the draw pass. Type 1 bursts at y ≥ 500 and type 2 at y
	 * ≥ 600, and each is removed 0.99 seconds after bursting.
	 */
	private void rocket(float delta){
		for(Iterator<Rocket> it=arrRocket.iterator();it.hasNext();){
			Rocket r=it.next();
			if(running){
				r.time_draw+=r.speed*delta;
			}
			r.draw(batch,r.time_draw,running);
			if(r.type==1){
				if(r.getY()>=500){
					r.rocket_state=Rocket.ROCKET_STATE.EXPLOSION;
				}
			}else if(r.type==2){
				if(r.getY()>=600){
					r.rocket_state=Rocket.ROCKET_STATE.EXPLOSION;
				}
			}
			if(r.rocket_state==Rocket.ROCKET_STATE.EXPLOSION){
				Assets.playMusic(Assets.explosion, false);
		r.timeremove+=Gdx.graphics.getDeltaTime();
		if(r.timeremove>0.99f){
			it.remove();
		}
			}
			// A rocket kills any live aircraft it touches and counts it in numEnemy[0], but no
			// score is given.
			for (Enemy e:arrEnemy) {
				if(e.Bounds().overlaps(r.Bounds())&&e.state==Enemy.STATEENEMY.LIFE){
					e.state=Enemy.STATEENEMY.DIE;
					numEnemy[0]++;
				}
			}if(loadmap.bossFly!=null){
				// The boss is hit for 100 only in the frame where the burst timer passes 0.99
				// seconds while overlapping it, which is also the frame the rocket is removed, so
				// each rocket hits at most once.
				if(r.Bounds().overlaps(loadmap.bossFly.Bounds())&&r.rocket_state==Rocket.ROCKET_STATE.EXPLOSION&&r.timeremove>0.99f){
					loadmap.bossFly.blood-=100;
				}
			}
		}
	}
	/**
	 * Only one sweep exists at a time. If one is still on screen, killAll stays set and a new
	 * sweep starts on a later frame once it has gone.
	 */
	private void killAll(){
		if(killAll){
			if(arrscanskill.size<1){
				ScanSkill s=new ScanSkill();
				Assets.playsound(Assets.maybayto, 1);
				arrscanskill.add(s);
				killAll=false;
			}
		}
	}
	/**
	 * The sweep destroys aircraft, enemy bullets, boss-fly bullets and boats it overlaps, leaving
	 * tanks and cannons alone. Aircraft it kills add to numEnemy[0] but give no score, and the
	 * sweep is removed above y = 800.
	 */
	private void scanskill(float delta){
		for(Iterator<ScanSkill> it=arrscanskill.iterator();it.hasNext();){
			ScanSkill s=it.next();
			s.update(delta);
//			enemy
			for(Iterator<Enemy> it1=arrEnemy.iterator();it1.hasNext();){
				Enemy e=it1.next();
				if(s.Bound().overlaps(e.Bounds())&&e.state!=Enemy.STATEENEMY.DIE){
					e.state=Enemy.STATEENEMY.DIE;
					numEnemy[0]++;
				}
			}
//			bullet ememy
			for(Iterator<BulletEnemy> it2=arrBulletEnemy.iterator();it2.hasNext();){
				BulletEnemy e=it2.next();
				if(s.Bound().overlaps(e.Bounds())&&e.state!=Bullet.STATE.EXPLOSION){
					e.state=Bullet.STATE.EXPLOSION;
				}
			}
//			bullebossFly
			for(Iterator<BulletBossFly> it5=loadmap.arrbulletbossFly.iterator();it5.hasNext();){
				BulletBossFly e=it5.next();
				if(s.Bound().overlaps(e.Bounds())&&e.state!=Bullet.STATE.EXPLOSION){
					e.state=Bullet.STATE.EXPLOSION;
				}
			}
//			boat
			for(Iterator<EnemyBoat> it3=arrBoat.iterator();it3.hasNext();){
				EnemyBoat e=it3.next();
				if(s.Bound().overlaps(e.Bounds())&&e.state!=EnemyBoat.STATEENEMYBOAT.DIE){
					e.state=EnemyBoat.STATEENEMYBOAT.DIE;
				}
			}
			if(s.getY()>800){
				it.remove();
			}
		}
	}
	private void drawscanskill(){
		for(ScanSkill s:arrscanskill){
			s.draw(batch);
		}
	}
	/**
	 * Keeps at most three clouds alive while Assets.clound is set; each leaves once below y =
	 * -200.
	 */
	private void creatClound(){
		if(arrClound.size<3){
			Clound c=new Clound();
			arrClound.add(c);
		}
	}
	private void clound(float delta){
		if(Assets.clound){
			creatClound();
		}
		for(Iterator<Clound> it=arrClound.iterator();it.hasNext();){
			Clound c=it.next();
			c.update(delta);
			if(c.getY()<-200){
				it.remove();
			}
		}
	}
	private void drawclound(){
		for(Clound c:arrClound){
			c.draw(batch);
		}
	}
	/**
	 * For 0.3 seconds after vibrate is set, the camera swings by 5 units per frame between x = 235
	 * and 245. Otherwise it pans 1 unit per frame toward 190 when the player is at x ≤ 50 and
	 * toward 290 at x ≥ 300, and eases back to 240 in between.
	 */
	private void camera(){
		if(vibrate){
			time_vibrate+=Gdx.graphics.getDeltaTime();
			if(cameraLeft){
				dXcamera=5;
				cameraLeft=false;
			}
			if(xCamera>=240+5&&!cameraLeft){
				dXcamera=-5;
			}
			if(xCamera<=240-5&&!cameraLeft){
				dXcamera=5;
				cameraLeft=true;
			}
			xCamera+=dXcamera;
			camera.position.set(xCamera, 400, 0);
			if(time_vibrate>0.3f){
				vibrate=false;
				time_vibrate=0;
			}
		}else{
			if(player.getX()<=50){
				xCamera-=1;
			camera.position.set(xCamera, 400, 0);
        	if(xCamera<=190){
        		xCamera=190;
        	}
			}
        	if(player.getX()>=300){
				xCamera+=1;
			camera.position.set(xCamera, 400, 0);
			if(xCamera>=290){
        		xCamera=290;
        	}
			}
        	if(player.getX()>50&&player.getX()<300){
				if(camera.position.x<240){
					xCamera+=1;
					if(camera.position.x>=240){
						xCamera=240;
					}
				}
        		if(camera.position.x>240){
        			xCamera-=1;
        			if(camera.position.x<=240){
        				xCamera=240;
        			}
        		}
        		camera.position.set(xCamera, 400, 0);
        	}
		}	
	}
	/**
	 * Notes are floating texts drawn with font_note; drawNote removes each one once it reports
	 * complate.
	 */
	private void creatnote(float x,float y,String s){
		NoteGame n=new NoteGame(x,y,s,font_note);
		arrNote.add(n);
	}
	private void drawNote(float delta){
		for(Iterator<NoteGame> it=arrNote.iterator();it.hasNext();){
			NoteGame n=it.next();
			n.draw(batch, delta);
			if(n.complate){
				it.remove();
			}
		}
	}
//	=============effect===============
	public void addParticle(ParticleEffectPool pool,GameObject e){
		Particle p=new Particle(pool);
		p.setPosition(e.getX(), e.getY());
		arrparticle.add(p);
	}
	public void addParticle(ParticleEffectPool pool,float x,float y,int type){
		Particle p=new Particle(pool);
		p.setPosition(x, y);p.type=type;
		arrparticle.add(p);
	}
	/**
	 * Finished particles are disposed and skipped at once. A type-2 particle is placed over each
	 * boat in turn, ending on the last boat in arrBoat, and is dropped as soon as any boat in the
	 * list is DIE; a type-4 particle is pinned under the player.
	 */
	private void updateParticle(float delta){
		particles: for (Iterator<Particle> it = arrparticle.iterator(); it.hasNext();) {
			Particle e = it.next();
			e.update(delta);
			if (e.isFinish()) {
				e.dispose();
				it.remove();
				continue;
			}
			for (EnemyBoat b : arrBoat) {
				if(e.type==2){
					e.setPosition(b.getX()+b.getWidth()/2, b.getY()-10);
					if(b.state==EnemyBoat.STATEENEMYBOAT.DIE){
						it.remove();
						continue particles;
					}
				}
			}
			if(e.getY()<-200){
			it.remove();
			}
				if(e.type==4){
					e.setPosition(player.getX()+player.getWidth()/2-30, player.getY()+10+(Assets.type_player-1)*10);
				}
		}
	}
	/**
	 * Type-4 trails are skipped here and drawn later in drawobject, after the clouds and just
	 * before the player.
	 */
	private void drawParticel() {
		for (Iterator<Particle> it=arrparticle.iterator();it.hasNext();) {
			Particle e = it.next();
			if(e.type!=4)
			e.draw(batch);
		}
	}
	/**
	 * Weather effects live in their own list so drawRain can paint them above everything else in
	 * the world layer.
	 */
	private void addRain(ParticleEffectPool pool,float x,float y,int type){
		Particle p=new Particle(pool);
		p.setPosition(x, y);p.type=type;
		arrparticleRain.add(p);
	}
	private void updateRain(float delta){
		for (Iterator<Particle> it = arrparticleRain.iterator(); it.hasNext();) {
			Particle e = it.next();
			e.update(delta);
			if (e.isFinish()) {
				e.dispose();
				it.remove();
			}
		}
	}
	private void drawRain() {
		for (Particle e : arrparticleRain) {
			e.draw(batch);
		}
	}
	/**
	 * Update order per frame: spawns and scrolling, then boat, tank and cannon hits against last
	 * frame's bullet positions, then the HUD. After that come player bullets, aircraft (including
	 * LoadMap's wave scheduling), enemy fire, gifts, the boss and effects. Damage taken this frame
	 * shows on the bar next frame, because blood() runs before the damage passes.
	 */
	private void running(float delta){
		if(addRain){
			// The weather layer is added once on the first running frame and both flags are
			// cleared.
			addRain(poolparticleRain, 10, 0, 1);
			addRain=false;
		}
		if(addSnow){
			addRain(poolparticleSnow, 10, 0, 1);
			addSnow=false;
		}
		background(delta);
		boat(delta);
		tank(delta);
		cannon(delta);
		blood();
		bulletplayer(delta);
		enemy(batch,delta);
		bulletEnemy(delta,batch);
		gift(delta);
		boss(delta);
		bulletboss(delta);
		killAll();
		scanskill(delta);
		updateParticle(delta);
		updateRain(delta);
		clound(delta);
	}
	/**
	 * Back-to-front drawing: terrain, non-trail particles, cannons, boss, enemy and boss bullets,
	 * clouds, the player trail, the player and escorts, rockets, player bullets, aircraft, gifts,
	 * notes, the sweep and weather. It runs in every state, so the scene stays visible under the
	 * pause and end panels.
	 */
	private void drawobject(float delta){
		drawbackGround(batch,delta);
		drawParticel();
		drawCannon();
		drawboss(delta);
//		bullet enemy
		drawbulletEnemy(delta);
//		bullet boss
		drawbulletboss(delta);
//		drawclound
		drawclound();
		for(Particle e:arrparticle){
			if(e.type==4){
				e.draw(batch);
			}
		}
		drawplayer(delta);
		rocket(delta);
		loadmap.rocketboss(batch, delta,running,this);
		drawbulletplayer(delta);
		drawEnemy(delta);
		drawGift(delta);
		drawNote(delta);
		drawscanskill();
		drawRain();
		}
/**
 * number is the earned star count. One star draws the first effect after 0.2 seconds, two add a
 * second after 0.6, and three draw all three effects, the third after 1 second, in a lower region.
 * Each effect jumps to a random spot every frame; with 0 stars (before completion) nothing is
 * drawn.
 */
private void drawEffectsWin(float delta,int number){
	switch (number) {
	case 1:
		time_effects+=Gdx.graphics.getDeltaTime();
		if(time_effects>0.2f){
			for(int i=effects.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects.get(i);
				effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects.removeIndex(i);
				}
			}
		}
		break;
	case 2:
		time_effects+=Gdx.graphics.getDeltaTime();
		if(time_effects>0.2f){
			for(int i=effects.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects.get(i);
				effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects.removeIndex(i);
				}
			}
		}
		if(time_effects>0.6f){
			for(int i=effects1.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects1.get(i);
				effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects1.removeIndex(i);
				}
			}
		}
		break;
	case 3:
		time_effects+=Gdx.graphics.getDeltaTime();
		if(time_effects>0.2f){
			for(int i=effects.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects.get(i);
				effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects.removeIndex(i);
				}
			}
		}
		if(time_effects>0.6f){
			for(int i=effects1.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects1.get(i);
				effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects1.removeIndex(i);
				}
			}
		}
		if(time_effects>1f){
			for(int i=effects2.size-1;i>=0;i--){
				ParticleEffectPool.PooledEffect effect=effects2.get(i);
				effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
				effect.draw(batch,delta );
				if(effect.isComplete()){
					effect.free();
					effects2.removeIndex(i);
				}
			}
		}
		break;
	default:
		break;
	}
}
@Override
	void draw(float delta) {
		shop.update();
		// On maps ending in 9, after 120 seconds the level music fades by delta/20 per frame,
		// about 0.05 per second, so 0.4 reaches 0 in about 8 seconds. The boss track then rises at
		// the same rate to a 0.4 cap.
		if(Assets.mapID%10==9){
			if(timegame>120f){
				playvolume-=delta/20;
				Assets.manchoi1.setVolume(playvolume);
				Assets.manchoi2.setVolume(playvolume);
				Assets.manchoi3.setVolume(playvolume);
				if(playvolume<=0){
					playvolume=0;
					bossvolume+=delta/20;
				}
				if(bossvolume>=0.4f){
					bossvolume=0.4f;
				}
				Assets.boss.setVolume(bossvolume);
			}
		}
		// Integer percentage of spawned aircraft counted as killed: 45 of 60 gives 75. It stays at
		// 0 until the first spawn, which avoids dividing by zero.
		if(count_enemy!=0){
			killpercen=(int) ((float)numEnemy[0]/count_enemy*100);
		}
		if(gameState==GAME_STATE.RUNNING){
			running=true;
		}else running=false;
		batch.begin();
		drawobject(delta);
		switch (gameState) {
		case CREAT:
			// timegame and countdown run down together from the same frame deltas, so "GO !!!"
			// appears in the last second and the state switches to RUNNING as the count ends. The
			// background and player are drawn again over drawobject's pass.
			timegame+=Gdx.graphics.getDeltaTime();
			background(delta);
			drawbackGround(batch,delta);
			countdown-=delta;
			drawplayer(delta);
			if(countdown>1){
				font_score.draw(batch, ""+(int)countdown, 240,450);
			}else{
				font_score.draw(batch, "GO !!!", 220,450);
			}if(timegame>=4){
				gameState=GAME_STATE.RUNNING;
			}
			baove.act(delta);
			stage.act();
			break;
		case PAUSE:
			// pauseActor makes the shop slide in only once per pause; clearing it on the next
			// pause repeats the slide.
			if(!pauseActor){
				shop.addAction(sequence(moveTo(0, 0, 0.5f, Interpolation.circle),run(new Runnable(){
					@Override
					public void run() {
					}
				})));
				pauseActor=true;
		}
			stage.act();
			break;
		case RUNNING:
			timegame+=Gdx.graphics.getDeltaTime();
			running(delta);
			stageBatch.begin();
			
			// Cracks pile up as health drops: one below 70 %, two below 60 %, three below 30 %,
			// and a full overlay below 20 %. Below 20 % a red flash also shows during the first
			// 0.2 seconds of every 0.4-second cycle.
			if(bloodplayer/player.blood<0.7f){
				stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
			}
			if(bloodplayer/player.blood<0.6f){
				stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
				stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
			}
			if(bloodplayer/player.blood<0.3f){
				stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
				stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
				stageBatch.draw(LoadAnimationTexture.break2, 165, 414);
			}if(bloodplayer/player.blood<0.2f){
				time_sapchet+=delta;
				if(time_sapchet<0.4f&&time_sapchet>0.2f){
					sapchet=false;
				}else if(time_sapchet<=0.2f){
					sapchet=true;
				}
				if(time_sapchet>=0.4f){
					time_sapchet=0;
				}
				stageBatch.draw(LoadAnimationTexture.break1, 81, 60);
				stageBatch.draw(LoadAnimationTexture.break1, 330, 185);
				stageBatch.draw(LoadAnimationTexture.break2, 165, 414);
				stageBatch.draw(LoadAnimationTexture.break3, 0, 0);
				if(sapchet){
					stageBatch.draw(LoadAnimationTexture.sapchet, 0, 0,0,0,480,857,1,1,0);
				}
			}
			
			// The kid and rocket charge counts are drawn over their skill buttons.
			font_skill.draw(stageBatch, ""+Assets.countDETU, 435, 418, 20, Align.center, true);
			font_skill.draw(stageBatch, ""+Assets.countTenLua, 435, 418-101, 20, Align.center, true);
			
			// Mission HUD: each icon swaps to its alternate texture for 0.3 seconds after its tang
			// flag is raised by a kill, then counts kills against the targets held in SelectMap.
			if(Assets.killPercen){
					if(tangMB){
						time_tangMB+=delta;
						stageBatch.draw(LoadAnimationTexture.missionplane2,268 , 813);
						if(time_tangMB>0.3f){
							tangMB=false;time_tangMB=0;
						}
					}else stageBatch.draw(LoadAnimationTexture.missionplane, 270, 817);
					font_mission.draw(stageBatch, numEnemy[0]+" / "+SelectMap.numfly, 270,812);
					if(tangLC){
						time_tangLC+=delta;
						stageBatch.draw(LoadAnimationTexture.missionlocot2,326, 813);
						if(time_tangLC>0.3f){
							tangLC=false;
							time_tangLC=0;
						}
					}else stageBatch.draw(LoadAnimationTexture.missionlocot,330, 817);
					font_mission.draw(stageBatch,numEnemy[3]+" / "+SelectMap.numcannon , 330,812);
					if(tangT){
						time_tangT+=delta;
						stageBatch.draw(LoadAnimationTexture.missiontau2, 386, 813);
						if(time_tangT>0.3f){
							tangT=false;time_tangT=0;
						}
					}else stageBatch.draw(LoadAnimationTexture.missiontau, 390, 817);
					font_mission.draw(stageBatch, numEnemy[2]+" / "+SelectMap.numboat, 390,812);
					if(tangXT){
						time_tangXT+=delta;
						stageBatch.draw(LoadAnimationTexture.missiontank2, 426, 812);
						if(time_tangXT>0.3f){
							tangXT=false;time_tangXT=0;
						}
					}else stageBatch.draw(LoadAnimationTexture.missiontank, 430, 817);
					font_mission.draw(stageBatch, numEnemy[1]+" / "+SelectMap.numtank, 430, 812);
				}
			if(Assets.rain){
				stageBatch.draw(LoadAnimationTexture.hieuungmua, -50, 0,0,0,580,857,1,1,0);
			}
			if(Assets.snow){
				stageBatch.draw(LoadAnimationTexture.hieuungtuyet, -50, 0,0,0,580,857,1,1,0);
			}
			stageBatch.end();
			baove.act(delta);
			
			// Shield time only advances while it is drawn, here or after the switch for other
			// states, and draw() ends it after 10 seconds.
			if(checkbaove){
				baove.draw(batch, 1);
				timebaove+=Gdx.graphics.getDeltaTime();
			}
			stage.act();
			break;
		case GAMEOVER:
			time_runningtocomplate+=delta;
			// For 3.8 seconds the screen shakes and a fixed grid of explosion animations plays
			// before the panel appears.
			if(time_runningtocomplate<3.8f){
				vibrate=true;
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
			}else{
			// Runs once: awards 200 coins, slides in the panel with the lose badge and resets the
			// skill charges to 0 kids and 1 rocket. It also fills the labels and saves and submits
			// SCORE if it beats the stored best.
			if(!gameoveactor){
				SettingGame.addMoney(200, true);
				win.addAction(sequence(moveTo(30, 135, 0.5f, Interpolation.circle),run(new Runnable(){
					@Override
					public void run() {
						condauLose.addAction(scaleTo(1, 1, 0.1f));
					}
				}),delay(0.2f),run(new Runnable(){
					@Override
					public void run() {
						if(MathUtils.randomBoolean())
						MainGame.handle.show_full();
					}
				})));
				win.addActor(condauLose);
				Assets.countDETU=0;
				Assets.countTenLua=1;
				totalScore.setText("Score : "+SCORE);
				totalMoney.setText("Coins : "+SettingGame.getmoney());
				for (int i = 0; i < 5; i++){
					lblnumEnemy[i].setText(""+numEnemy[i]);
					lblscoreEnemy[i].setText(""+scoreEnemy[i]);
				}
				if(SCORE>SettingGame.getScore()){
					SettingGame.setScore(SCORE);
					MainGame.handle.submitScoreGPGS(SCORE);
				}gameoveactor=true;
				}
			}
			stage.act();
			break;
		case COMPLATED:
			time_runningtocomplate+=delta;
			// During the opening 3.8 seconds, killAll is forced on each frame, so a sweep is
			// relaunched whenever the previous one leaves, clearing the field.
			if(time_runningtocomplate<3.8f){
						killAll=true;
						vibrate=true;
						killAll();
						scanskill(delta);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
			}
			else{
			time_complate+=delta;
			if(!complateactor){
			// Runs once after the explosions: empties the enemy and bullet lists, picks stars from
			// killpercen (below 70 gives 1, 70–89 gives 2, 90 or more gives 3, so 75 gives 2), and
			// stores them for this map. Maps ending in 9 also pass mapID + 1 to addMap.
			arrBulletPlayer.clear();arrBulletEnemy.clear();
			arrEnemy.clear();
			arrBoat.clear();
			arrCannon.clear();
			arrTank.clear();
			arrhd981.clear();
					if(killpercen<70)
						number_setStar=1;
					if(killpercen>=70&&killpercen<90)
						number_setStar=2;
					if(killpercen>=90&&killpercen<=100)
						number_setStar=3;
				SettingGame.addStar(Assets.mapID,number_setStar);
				if(Assets.mapID%10==9){
					SettingGame.addMap(Assets.mapID+1);
				}else SettingGame.addMap(Assets.mapID);
				
				win.addAction(sequence(moveTo(30, 135, 0.5f, Interpolation.circle),delay(0.3f),run(new Runnable(){
					@Override
					public void run() {
						if(MathUtils.randomBoolean())
						MainGame.handle.show_full();
					}
				})));
				totalScore.setText("Score : "+SCORE);
				// On maps ending in 2 or 6 the kill labels show counts against the SelectMap
				// targets; elsewhere they show plain counts.
				if(Assets.mapID%10==2||Assets.mapID%10==6){
					lblnumEnemy[0].setText(numEnemy[0]+"/"+SelectMap.numfly);
					lblnumEnemy[1].setText(numEnemy[1]+"/"+SelectMap.numtank);
					lblnumEnemy[2].setText(numEnemy[2]+"/"+SelectMap.numboat);
					lblnumEnemy[3].setText(numEnemy[3]+"/"+SelectMap.numcannon);
					lblnumEnemy[4].setText(""+numEnemy[4]);
					lblscoreEnemy[0].setText(""+scoreEnemy[0]);
					lblscoreEnemy[1].setText(""+scoreEnemy[1]);
					lblscoreEnemy[2].setText(""+scoreEnemy[2]);
					lblscoreEnemy[3].setText(""+scoreEnemy[3]);
					lblscoreEnemy[4].setText(""+scoreEnemy[4]);
				}else{
					for (int i=0;i<5;i++){
						lblnumEnemy[i].setText(""+numEnemy[i]);
						lblscoreEnemy[i].setText(""+scoreEnemy[i]);
						}
				}
				if(SCORE>SettingGame.getScore()){
					SettingGame.setScore(SCORE);
					MainGame.handle.submitScoreGPGS(SCORE);
				}
				if(MathUtils.randomBoolean())
					MainGame.handle.show_full();
				complateactor=true;
			}
			// From 0.7 seconds each earned star is added to the panel. The coin reward (300, 600
			// or 1100) and the badge come once at 1.2, 1.7 or 2.2 seconds, matching when the last
			// earned star lands. The star slide timers run whatever the count, but unearned stars
			// are never added to the panel.
			if(time_complate>0.7f){
			switch (number_setStar) {
			case 3:
				win.addActor(star3);
				win.addActor(star2);win.addActor(star1);
				if(time_complate>2.2f&&!condauwinactor){
				SettingGame.addMoney(1100, true);
				condauWin.addAction(sequence(scaleTo(1, 1, 0.1f),run(new Runnable(){
					@Override
					public void run() {
					}
				})));
				condauwinactor=true;
				Draweffectwin=true;
				}
				break;
			case 2:
				win.addActor(star2);
				win.addActor(star1);
				if(time_complate>1.7f&&!condauwinactor){
					SettingGame.addMoney(600, true);
					condauWin.addAction(sequence(scaleTo(1, 1, 0.1f),run(new Runnable(){
						@Override
						public void run() {
						}
					})));
					condauwinactor=true;
					Draweffectwin=true;
				}
				break;
			case 1:
				win.addActor(star1);
				if(time_complate>1.2f&&!condauwinactor){
					SettingGame.addMoney(300, true);
					condauWin.addAction(sequence(scaleTo(1, 1, 0.1f),run(new Runnable(){
						@Override
						public void run() {
						}
					})));
					condauwinactor=true;
					Draweffectwin=true;
				}
				break;
			}
			win.addActor(condauWin);
			if(!star1actor){
				star1.addAction(moveTo(111, 421, 0.5f, Interpolation.bounceOut));
				star1actor=true;
			}
		}if(time_complate>1.2f&&!star2actor){
			star2.addAction(moveTo(174, 421, 0.5f, Interpolation.bounceOut));
			star2actor=true;
		}if(time_complate>1.7f){
			if(!star3actor){star3.addAction(moveTo(237, 420, 0.5f, Interpolation.bounceOut));
			}
			star3actor=true;
		}
		}
		// Refreshed every frame so coin rewards granted later in this branch appear at once.
		totalMoney.setText("Coins : "+SettingGame.getmoney());
			stage.act();
			break;
		}
		batch.end();
		batch.begin();
		// RUNNING draws the shield and counts its time itself.
		if(checkbaove&&gameState!=GAME_STATE.RUNNING){
		baove.draw(batch, 1);
		timebaove+=Gdx.graphics.getDeltaTime();
		}
		// Protection ends 10 seconds after it was last granted or restarted; its image follows the
		// player every frame whether shown or not.
		if(timebaove>10){
			checkbaove=false;
			timebaove=0;
		}baove.setPosition(player.getX()-20-Assets.type_player*5, player.getY()-60);
		// The stage, including shop, panel and movescreen, is drawn after batch ends.
		// movescreen.update(game) then performs any screen change requested by the panel buttons.
		batch.end();
		stage.draw();
		movescreen.update(game);
		batch.begin();
		drawEffectsWin(delta, number_setStar);
		batch.end();
		// The camera is moved after drawing, so the shake and pan take effect from the next frame.
		camera();
	}
	
	@Override
	public void pause() {
		super.pause();
		if(gameState==GAME_STATE.RUNNING||gameState==GAME_STATE.CREAT){
			pauseActor=false;
			gameState=GAME_STATE.PAUSE;
		}
	}

	@Override
	public void resume() {
		// Resuming never restarts play by itself; the player continues with the pause button or
		// the back key.
		super.resume();
		if(gameState==GAME_STATE.RUNNING)
			gameState=GAME_STATE.PAUSE;
		if(gameState==GAME_STATE.CREAT)
			gameState=GAME_STATE.PAUSE;
	}

	@Override
	public void dispose() {
		// Called by replay before the new screen is created. Lists and pools are emptied, fonts
		// and the three win effects are disposed, and the three level tracks are destroyed.
		if(movescreen!=null){
			movescreen.texture.dispose();
			movescreen.texture.dispose();
		}
		super.dispose();
//		dispose
		if(arrBGR!=null)
			arrBGR.clear();
		if(arrBulletEnemy!=null)
			arrBulletEnemy.clear();
		if(arrBulletPlayer!=null)
			arrBulletPlayer.clear();
		if(arrEnemy!=null)
			arrEnemy.clear();
		if(arrGift!=null)
			arrGift.clear();
		if(poolBulletPlayer!=null)
			poolBulletPlayer.clear();
		if(arrBoat!=null)
			arrBoat.clear();
		if(arrTank!=null)
			arrTank.clear();
		if(arrCannon!=null)
		arrCannon.clear();
		if(arrGift!=null)
		arrGift.clear();
		if(arrRocket!=null)
			arrRocket.clear();
		if(arrNote!=null)
			arrNote.clear();
		if(arrscanskill!=null)
		arrscanskill.clear();
		if(arrClound!=null)
			arrClound.clear();
		if(arrhd981!=null)
			arrhd981.clear();
		if(arrparticle!=null)
			arrparticle.clear();
		if(arrparticleRain!=null)
		arrparticleRain.clear();
		if(poolparticle!=null)
			poolparticle.clear();
		if(poolparticleSmoke!=null)
			poolparticleSmoke.clear();
		if(poolparticleWave!=null)
			poolparticleWave.clear();
		if(poolparticleRain!=null)
			poolparticleRain.clear();
		if(poolparticleSnow!=null)
			poolparticleSnow.clear();
		if(poolparticleduoinaybay!=null)
			poolparticleduoinaybay.clear();
		if(effectwin!=null)
			effectwin.dispose();
		if(effectwin1!=null)
			effectwin1.dispose();
		if(effectwin2!=null)
			effectwin2.dispose();
		if(effects!=null)
			effects.clear();
		if(effects1!=null)
			effects1.clear();
		if(effects2!=null)
		effects2.clear();
		if(font_score!=null)
			font_score.dispose();
		if(font_mission!=null)
			font_mission.dispose();
		if(font_skill!=null)
			font_skill.dispose();
		if(font_note!=null)
			font_note.dispose();
		Assets.destroyMusic(Assets.manchoi1);
		Assets.destroyMusic(Assets.manchoi2);
		Assets.destroyMusic(Assets.manchoi3);
	}
}
