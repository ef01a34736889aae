/*
 * Runs a fortress boss whose body slides down the screen until it parks, with five guns following
 * it at fixed offsets. The fifth gun repeatedly rises, waits, launches a volley of five rockets
 * and sinks back. update moves the body, drives that gun 5 cycle, applies player bullet and rocket
 * damage to each gun, and marks the boss DIE once all five guns are destroyed. draw renders the
 * body or its wreck and the guns. It also advances, culls and collides the boss rockets through
 * rocketboss, so rocket logic runs only when draw is called. update and draw share the state in
 * drawlade, sung5_fire and y_sung5.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class BossBlockHouse extends Boss {

	public float time_boss_blockhouse_die;
	/**
	 * Number of guns that have reached DIE; a gun is counted only while it is still LIFE, so each
	 * adds one at most, and five marks the boss dead.
	 */
	int countdie;
	TextureRegion region;
	TextureRegion regiondie;
	/**
	 * Seconds since the wreck started drawing; the explosion animations show only for the first
	 * 1.5 s.
	 */
	float time_boss_exp;

	GunBlockHouse sung1;
	GunBlockHouse sung2;
	GunBlockHouse sung3;
	GunBlockHouse sung4;
	GunBlockHouse sung5;
	Array<GunBlockHouse> arrGun;
	Array<RocketBossBlockhouse> arrrocketboss;
	/**
	 * Set once the body has parked; until then guns 1 to 4 ignore player bullets.
	 */
	boolean drawlade;
	public BossBlockHouse() {
		boss_state = BOSS_STATE.LIFE;
		x = 80;
		y = 810;
		dy = -1;
		score = MathUtils.random(200, 300);
		region = Assets.atlasMap.findRegion("locot");
		regiondie = Assets.atlasMap.findRegion("locotdie");
		arrGun = new Array<GunBlockHouse>();
		arrrocketboss = new Array<RocketBossBlockhouse>();

		/** GUN 1 */
		sung1 = new GunBlockHouse(x, y, 1,
				Assets.atlasMap.findRegion("sunglocot1"),
				Assets.atlasMap.findRegion("sunglocot1d"),
				Assets.atlasMap.findRegion("sunglocot1s"), 200);
		/** GUN 2 */
		sung2 = new GunBlockHouse(x, y, 2,
				Assets.atlasMap.findRegion("sunglocot2"),
				Assets.atlasMap.findRegion("sunglocot2d"),
				Assets.atlasMap.findRegion("sunglocot2s"), 300);
		/** GUN 3 */
		sung3 = new GunBlockHouse(x, y, 3,
				Assets.atlasMap.findRegion("sunglocot3"),
				Assets.atlasMap.findRegion("sunglocot3d"),
				Assets.atlasMap.findRegion("sunglocot3s"), 400);
		/** GUN 4 */
		sung4 = new GunBlockHouse(x, y, 4,
				Assets.atlasMap.findRegion("sunglocot4"),
				Assets.atlasMap.findRegion("sunglocot4d"),
				Assets.atlasMap.findRegion("sunglocot4s"), 200);
		/** GUN 5 */
		sung5 = new GunBlockHouse(x, y, 5,
				Assets.atlasMap.findRegion("sunglocot5"),
				Assets.atlasMap.findRegion("sunglocot5d"),
				Assets.atlasMap.findRegion("sunglocot5s"), 700);

		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);

	}

	/**
	 * Adds one boss rocket for the given side only while the boss is alive, so a volley that comes
	 * due after death adds nothing.
	 */
	private void creatrocketboss(int side, PlayScreen play) {
		if (boss_state == BOSS_STATE.LIFE) {
			RocketBossBlockhouse rocket = new RocketBossBlockhouse(play.player,
					this, side);
			arrrocketboss.add(rocket);
		}
	}

	/**
	 * Steps, draws and retires every boss rocket in one pass. Rocket progress advances by speed
	 * times delta only while running, but the removal timer uses the global frame time, so
	 * exploded rockets still clear out while paused.
	 */
	public void rocketboss(SpriteBatch batch, float delta, boolean running,
			PlayScreen play) {
		Iterator<RocketBossBlockhouse> iter = arrrocketboss.iterator();
		while (iter.hasNext()) {
			RocketBossBlockhouse rocket = iter.next();
			if (running)
				rocket.time_draw += (rocket.speed * delta);
			rocket.draw(batch, rocket.time_draw, running);
			// Leaving the box from -100 to 680 across or -100 to 800 vertically turns a rocket
			// into an explosion, which is removed 0.99 s later.
			if (rocket.getY() <= -100 || rocket.getY() >= 800
					|| rocket.getX() < -100 || rocket.getX() > 680) {
				rocket.rocket_state = RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
			if (rocket.rocket_state == RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION) {
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				if (rocket.timeremove > 0.99f) {
					iter.remove();
				}
			}
			// Only a LIFE rocket hurts the player; switching it to EXPLOSION means each rocket
			// costs 50 blood at most once.
			if (rocket.Bounds().overlaps(play.player.Bounds())
					&& rocket.rocket_state == RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.LIFE){
				play.bloodplayer = play.bloodplayer - 50;
				rocket.rocket_state = RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
		}
	}

	boolean sung5_fire;
	boolean down_sung5;
	float anim_sung5;
	float time_sung5_readly;
	float time_sung5fire;
	float y_sung5;
	float time_rungmanhinh;
	/**
	 * Called each frame, and the body moves one unit per call rather than per second: from y 810
	 * with dy -1 it takes 431 calls to reach 379, the first value below 380, where it parks.
	 */
	public void update(float delta, PlayScreen play) {
		// Boss khong xuat hien locot
		play.creatlocot = false;
		if (play.running == true)
			time_rungmanhinh += delta;
		y += dy;
		// ----------Hoat Dong Boss Blockhouse----------------------
		if (y < 380) {
			drawlade = true;
			if (play.running == true)
				time_sung5_readly += delta;
			dy = 0;
			Assets.speedBackground = 0;
			// After 5 s parked, gun 5 rises one unit per call until it would pass y + 100, then
			// holds there and arms the volley.
			if (time_sung5_readly > 5
					&& sung5.state == GunBlockHouse.BlockHouseGun.LIFE) {
				y_sung5++;
				// gioi han ra ngoai
				if (y_sung5 > y + 100) {
					y_sung5 = y + 100;
					sung5_fire = true;
				}
			}
			// ----------- Moi Ra Ngoai Xong Ban Rocket -----------------
			if (sung5_fire) {
				time_sung5fire += delta;
				// One second after arming, gun 5 fires one rocket for each side 1 to 5. Every
				// timer is reset, so the 5 s wait restarts while the gun sinks back.
				if (time_sung5fire > 1
						&& sung5.state == GunBlockHouse.BlockHouseGun.LIFE) {
					creatrocketboss(1, play);
					creatrocketboss(2, play);
					creatrocketboss(3, play);
					creatrocketboss(4, play);
					creatrocketboss(5, play);
					sung5_fire = false;
					anim_sung5 = 0;
					time_sung5fire = 0;
					time_sung5_readly = 0;
					down_sung5 = true;
				}
			}
			if (down_sung5) { // -----------Ban Xong Moi Di Xuong------------------
				y_sung5--;
				// Gun 5 returns to its resting offset of y + 43, the same value the else branch
				// keeps while the body is still descending.
				if (y_sung5 < y + 43) {
					y_sung5 = y + 43;
					down_sung5 = false;
				}
			}
		} else
			y_sung5 = y + 43;
		// Each gun is repositioned from the body position on every call; only gun 5 uses the
		// moving y_sung5 instead of a fixed offset.
		sung1.update(delta, x - 16, y - 5, play, drawlade);
		sung2.update(delta, x + 184, y - 2, play, drawlade);
		sung3.update(delta, x, y + 180, play, drawlade);
		sung4.update(delta, x + 279, y + 180, play, drawlade);
		sung5.update(delta, x + 93, y_sung5, play, drawlade);

		// Every gun is tested against all player bullets and rockets on each call. A player rocket
		// deals 100 on every call in which it overlaps the gun in EXPLOSION with timeremove past
		// 0.99 s, so the damage repeats for as long as that holds.
		for (GunBlockHouse Gun : arrGun) {
			/** Update Gun Voi Bullet */
			// check va cham voi Bullet
			for (BulletPlayer bullet : play.arrBulletPlayer) {
				// check overlaps
				if (Gun.Bounds().overlaps(bullet.Bounds())
						&& bullet.state == Bullet.STATE.LIFE
						&& Gun.state == GunBlockHouse.BlockHouseGun.LIFE
						&& Gun.type != 5 && drawlade == true) {
					// The hit bullet turns to EXPLOSION, so it fails the LIFE test everywhere else
					// and damages at most one gun.
					bullet.state = Bullet.STATE.EXPLOSION;
					// tinh melau
					Gun.blood -= bullet.damge;
					Gun.isoverlaps = true;
				}
				
				// Gun 5 takes bullet damage only while it is extended and armed, so it is immune
				// while retracted.
				if (Gun.Bounds().overlaps(bullet.Bounds())
						&& bullet.state == Bullet.STATE.LIFE
						&& Gun.state == GunBlockHouse.BlockHouseGun.LIFE
						&& Gun.type == 5 && sung5_fire == true) {
					bullet.state = Bullet.STATE.EXPLOSION;
					// tinh melau
					Gun.blood -= bullet.damge;
					Gun.isoverlaps = true;
				}
			}

			/** Update Gun Voi Rocket */
			// check va cham voi Rocket
			for (Rocket rocket : play.arrRocket) {
				// check overlaps
				if (rocket.Bounds().overlaps(Gun.Bounds())
						&& rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION
						&& rocket.timeremove > 0.99f) {
					// tinh melau
					Gun.blood = Gun.blood - 100;
				}
			}
			// check het mau
			if (Gun.blood <= 0 && Gun.state == GunBlockHouse.BlockHouseGun.LIFE) {
				// Checking LIFE first means each gun dies, and adds to countdie, only once.
				Gun.state = GunBlockHouse.BlockHouseGun.DIE;
				countdie += 1;
			}
		}
		// ------------- Boss Die -----------------
		if (countdie >= 5) {
			boss_state = BOSS_STATE.DIE;
		}

	}

	/**
	 * Draws in layers: the body or wreck, then gun 5 beneath guns 1 to 4, then the boss rockets,
	 * which are also updated here, then the firing glow over gun 5.
	 */
	public void draw(SpriteBatch batch, PlayScreen play, float delta) {
		switch (boss_state) {
		case DIE:
			// The wreck is drawn at the living body's region size, with scale 1 and no rotation.
			batch.draw(regiondie, x, y, 1, 1, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, 0);
			// Uses the global frame time, independent of the delta argument.
			time_boss_exp += Gdx.graphics.getDeltaTime();
			if (time_boss_exp < 1.5f) {
				batch.draw(
						LoadAnimationTexture.explosion.getKeyFrame(
								time_boss_exp, true), x + 69, y + 74);
				batch.draw(
						LoadAnimationTexture.explosion2.getKeyFrame(
								time_boss_exp, true), x + 50, y + 100);
				batch.draw(
						LoadAnimationTexture.explosion.getKeyFrame(
								time_boss_exp, true), x + 32, y + 290);
			}
			break;
		case LIFE:
			batch.draw(region, x, y);
			break;
		default:
			break;
		}
		sung5.draw(batch, play, delta);
		sung1.draw(batch, play, delta);
		sung2.draw(batch, play, delta);
		sung3.draw(batch, play, delta);
		sung4.draw(batch, play, delta);
		rocketboss(batch, delta, play.running, play);

		// The glow plays only while gun 5 is armed; anim_sung5 is reset to 0 when the volley
		// fires, so each arming restarts the animation.
		if (sung5_fire) {
			anim_sung5 += delta;
			batch.draw(LoadAnimationTexture.hieuungsunglocot5.getKeyFrame(
					anim_sung5, true), x + 32, y + 94);
		}

	}

}
