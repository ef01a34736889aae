/*
 * Runs a small tutorial scene: the background scrolls, the player steers a ship by touch, the ship
 * fires while the screen is pressed, and one enemy at a time flies in and can be shot down. The
 * ship follows the invisible actor playerAction, which moves through scene2d actions; each frame
 * the stage acts and then draws it. draw(delta) first updates the backgrounds, bullets and
 * enemies, then renders them in one batch pass. show() has to run before any input or drawing,
 * because it creates the player, the lists and the actor.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.Config.Config;
import vn.hs.background.Background;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.enemy.Enemy;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.MainGame;
import vn.hs.player.Player;
import vn.nt.hs.MathOption;

//màn hình hướng dẫn chơi
public class HelpScreen extends BaseScreen {
	enum HELP_STATE {
		PAUSE, RUNNING, READLY
	}

	Array<Background> arrBGR;
	Player player;
	boolean fire;
	Array<BulletPlayer> arrBulletPlayer;
	Array<Enemy> arrEnemy;
	float time_bullet_player;
	float time_add_enemy;
	float xMove, yMove, kcMove, timeMove;
	Actor playerAction;
	float xTouch;
	float yTouch;
	/**
	 * Decides whether the enemies' animation time moves forward in drawEnemy; nothing here changes
	 * it from true.
	 */
	boolean running = true;
	public Image in, on;

	public HelpScreen(Game game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		// Loads the background textures for the current Assets.mapID before the strips are built
		// from them.
		LoadAnimationTexture.loadbackground(Assets.mapID);
		loadBackground();
		arrBulletPlayer = new Array<BulletPlayer>();
		arrEnemy = new Array<Enemy>();
		MainGame.handle.showbanner();
		player = new Player();
		player.state = Player.STATEPlayer.RUNNING;
		playerAction = new Actor();
		playerAction.setPosition(player.getX(), player.getY());
		// The ship first glides up to y = 280 over three seconds.
		playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
		playerAction.setOrigin(playerAction.getWidth() / 2,
				playerAction.getY());
		in = new Image(LoadAnimationTexture.giftin);
		in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
		in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,
				0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
		in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);

		on = new Image(LoadAnimationTexture.gifton);
		on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
		on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,
				0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
		on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);
		stage.addActor(playerAction);
	}

	private void touch(int x, int y) {
		// The screen y axis points down and the world is 800 high, so the value is flipped. With
		// RATE_Y = 1, a touch at y = 100 maps to 700.
		xTouch = x * Config.RATE_X;
		yTouch = 800 - y * Config.RATE_Y;
		// Steering only starts when a touch lands on the ship, and istouch stays set across drags
		// until touchUp clears it.
		if (player.BoundTouch().contains(xTouch, yTouch)) {
			player.istouch = true;
		}
		if (player.istouch) {
			xMove = xTouch;
			// The ship is aimed 60 units above the touch point. Each event queues a 0.1 s move
			// towards that point.
			yMove = yTouch + 60f;
			kcMove = MathOption.distance(player.getX(), player.getY(), xMove,
					yMove);
			timeMove = 0.1f;
			playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		fire = true;
		// Any pointer turns firing on, but only the first pointer steers the ship.
		if (pointer < 1) {
			touch(x, y);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		fire = true;
		if (pointer < 1) {
			touch(x, y);
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Lifting any pointer stops both firing and steering.
		fire = false;
		player.istouch = false;
		return false;
	}

	private void drawplayer() {
		// Centres the ship horizontally on the actor and keeps it no higher than y = 780.
		player.setPos(playerAction.getX() - player.getWidth() / 2,
				playerAction.getY());
		if (player.getY() > 780) {
			player.setY(780);
		}
		player.drawShadow(batch, player.getX() + player.getWidth() - 20.0f,
				player.getY() - 85.0f);
		player.draw(batch);
	}

	private void creatbullet(float x, float y, float angle, Animation anim,
			float speed1) {
		BulletPlayer bulletPlayer = new BulletPlayer();
		bulletPlayer.state = Bullet.STATE.LIFE;
		bulletPlayer.setPos(x, y);
		bulletPlayer.angle = angle;
		bulletPlayer.anim = anim;
		bulletPlayer.speed1 = speed1;
		bulletPlayer.damge = Assets.damage_bullet;
		bulletPlayer.time_bullet_player_remove = 0;
		arrBulletPlayer.add(bulletPlayer);
	}

	private void bulletplayer(float detalTime) {
		if (fire) {
			time_bullet_player += Gdx.graphics.getDeltaTime();
			// Every 0.25 s while firing, two straight bullets leave the ship at x + 26 and x + 66.
			// The timer uses Gdx's frame delta, not the argument.
			if (time_bullet_player > 0.25f) {
				creatbullet(player.getX() + 26,
						player.getY() + player.getHeight() - 20.0f, 0,
						LoadAnimationTexture.bullet1, 25);
				creatbullet(player.getX() + 66,
						player.getY() + player.getHeight() - 20.0f, 0,
						LoadAnimationTexture.bullet1, 25);

				time_bullet_player = 0;
			}
		}
		Iterator<BulletPlayer> bullitt = arrBulletPlayer.iterator();
		while (bullitt.hasNext()) {
			BulletPlayer bp = bullitt.next();
			switch (bp.state) {
			case LIFE:
				bp.update(detalTime);
				break;
			case EXPLOSION:
				bp.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
				break;
			default:
				break;
			}
			// A bullet that leaves the screen is switched to the explosion state, so
			// drawbulletplayer removes it once its explosion time passes 0.39 s.
			if (bp.getX() < -150 || bp.getX() > 680
					|| bp.getY() > 810) {
				bp.state = Bullet.STATE.EXPLOSION;
			}

		}
	}

	private void drawbulletplayer(float detalTime) {
		Iterator<BulletPlayer> bullitt = arrBulletPlayer.iterator();
		while (bullitt.hasNext()) {
			BulletPlayer bp = bullitt.next();
			switch (bp.state) {
			case LIFE:
				bp.draw(batch);
				break;
			case EXPLOSION:
				batch.draw(LoadAnimationTexture.explosion
						.getKeyFrame(bp.time_bullet_player_remove, true),
						bp.getX(), bp.getY(), 50.0f, 50.0f);
				// Bullets are removed here in the draw pass, through the iterator, after their
				// explosion frames have played.
				if (bp.time_bullet_player_remove > 0.39f) {
					bullitt.remove();
					bp.time_bullet_player_remove = 0;
				}
				break;
			default:
				break;
			}
		}
	}

	public void creatEnemy(float speed, boolean isttt, float detalTime) {
		time_add_enemy += detalTime;
		// The timer keeps running while an enemy is alive. If more than 2 s have passed when that
		// enemy is removed, the next one spawns on the following frame.
		if (time_add_enemy > 2 && (arrEnemy.size < 1)) {
			Enemy enemy = new Enemy();
			enemy.time_draw = 0;
			enemy.set(10, 0, 0, 1, 0, 1, isttt);
			enemy.state = Enemy.STATEENEMY.LIFE;
			enemy.speed = speed;
			enemy.gift = 2;
			arrEnemy.add(enemy);
			time_add_enemy = 0;
		}
	}

	private void enemy(SpriteBatch batch, float detalTime) {
		creatEnemy(0.1f, false, detalTime);
		Iterator<Enemy> e = arrEnemy.iterator();
		while (e.hasNext()) {
			Enemy temp = e.next();
			Iterator<BulletPlayer> bulletplayer = arrBulletPlayer.iterator();
			while (bulletplayer.hasNext()) {
				BulletPlayer tempBullet = bulletplayer.next();
				if (tempBullet != null) {
					// A hit needs both the bullet and the enemy to be alive. One bullet kills the
					// enemy and turns into an explosion.
					if (temp.Bounds().overlaps(tempBullet.Bounds())) {
						if (tempBullet.state == Bullet.STATE.LIFE
								&& temp.state == Enemy.STATEENEMY.LIFE) {
							tempBullet.state = Bullet.STATE.EXPLOSION;
							temp.state = Enemy.STATEENEMY.DIE;
						}
					}
				}
			}

			if (temp.state == Enemy.STATEENEMY.DIE) {
				if (!temp.playsounddie) {
					Assets.playsound(Assets.enemydie, 1.0f);
					temp.playsounddie = true;
				}
				temp.time_remove += Gdx.graphics.getDeltaTime();

				if (temp.creatNote && temp.isKilled) {
					temp.creatNote = false;
				}

				// The death sound plays once, then the enemy is removed after 0.95 s in the DIE
				// state.
				if (temp.time_remove > 0.95f) {
					e.remove();
					temp.time_remove = 0;

				}
			}
			// An enemy outside the area from -200 to 680 in x, or from -200 to 1000 in y, is
			// marked DIE and goes through the same death path, sound included.
			if (temp.getX() <= -200) {
				temp.state = Enemy.STATEENEMY.DIE;
			}
			if (temp.getY() >= 1000) {
				temp.state = Enemy.STATEENEMY.DIE;
			}
			if (temp.getY() <= -200) {
				temp.state = Enemy.STATEENEMY.DIE;
			}
			if (temp.getX() >= 680) {
				temp.state = Enemy.STATEENEMY.DIE;
			}
		}
	}

	private void drawEnemy(float detalTime) {
		Iterator<Enemy> e = arrEnemy.iterator();
		while (e.hasNext()) {
			Enemy temp = e.next();
			if (running) {
				// The enemy's path position moves forward by speed times delta. At speed 0.1 it
				// advances 0.1 per second.
				temp.time_draw += temp.speed * detalTime;
			}
			temp.draw(batch, temp.time_draw, running, this);
		}
	}

	private void loadBackground() {
		arrBGR = new Array<Background>();

		float y = 0;
		// Five strips, each 800 high, are stacked upwards from y = 0.
		for (int i = 0; i < 5; i++) {
			Background bgr = new Background(y, i);
			y += 800;
			arrBGR.add(bgr);
		}
	}

	private void background(float delta) {
		Iterator<Background> itt = arrBGR.iterator();
		while (itt.hasNext()) {
			itt.next().update();
		}
		// When the bottom strip has scrolled to -800, it is dropped, and a strip with the same id
		// is placed 800 above the current top.
		if (arrBGR.get(0).gety() <= -800) {
			int id = arrBGR.get(0).getid();
			arrBGR.removeIndex(0);
			arrBGR.add(new Background(arrBGR.get(arrBGR.size - 1).gety() + 800,
					id));
		}
	}

	private void drawbackGround(SpriteBatch batch, float delta) {
		Iterator<Background> itt = arrBGR.iterator();
		while (itt.hasNext()) {
			Background bgr = itt.next();
			bgr.draw(batch);
		}
	}

	@Override
	void draw(float delta) {
		background(delta);
		bulletplayer(delta);
		enemy(batch, delta);

		batch.begin();
		drawbackGround(batch, delta);
		drawplayer();
		drawbulletplayer(delta);
		drawEnemy(delta);
		batch.end();
		stage.act();
		stage.draw();

	}

}
