/*
 * Runs a balloon boss made of eight gun parts held at fixed offsets from its body. update slides
 * the body down until it stops, moves the guns with it, fires on two timers and moves the boss's
 * own bullets, damaging the player on contact. draw renders the body, the bullets and the guns,
 * and also applies player rocket and bullet hits to each gun. Once all eight guns have died, the
 * boss switches to DIE and plays its explosion. Because hits are resolved in draw, gun damage only
 * lands on frames where draw is called.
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

public class BossBalloon extends Boss {
    public float time_boss_balloon_die;
    /**
     * The eight guns in order sung1 to sung8; draw walks this list, which sets their drawing
     * order.
     */
    Array<BossBalloonObject> arrSung;
    /**
     * Bullets fired by guns 3 to 6, kept and updated here rather than in the screen.
     */
    Array<BulletBossBalloon> arrbulboss;
    TextureRegion region;
    TextureRegion regiondie;

    BossBalloonObject sung1;
    BossBalloonObject sung2;
    BossBalloonObject sung3;
    BossBalloonObject sung4;
    BossBalloonObject sung5;
    BossBalloonObject sung6;
    BossBalloonObject sung7;
    BossBalloonObject sung8;
    /**
     * Fire timers in seconds for the guns 3 to 6 volley and the guns 1 and 2 volley; they only
     * advance while screen.running is set.
     */
    float time_creat_bul_r;
    float time_creat_bul_12;
    float time_boss_exp;
    /**
     * Number of guns marked dead; reaching 8 kills the boss.
     */
    float count_die;
    /**
     * Starts at x 150, y 810 and moves down 1 unit per update; the kill is worth 300 score.
     */
    public BossBalloon() {
        boss_state = BOSS_STATE.LIFE;
        x = 150;
        y = 810;
        dy = -1f;
        score = 300;
        region = Assets.atlasMap.findRegion("quacau");
        regiondie = Assets.atlasMap.findRegion("quacaudie");
        arrSung = new Array<BossBalloonObject>();
        arrbulboss = new Array<BulletBossBalloon>();
        // Each gun gets a type from 1 to 8, its normal, dead and hit regions, and its starting
        // blood: 100 and 150 for the top guns, 200 for the four middle guns and 300 for the outer
        // guns 7 and 8.
        sung1 = new BossBalloonObject(x + 5, y + 5, 1, Assets.atlasMap.findRegion("sung4"),
                Assets.atlasMap.findRegion("sung4d"), Assets.atlasMap.findRegion("sung4s"), 100);
        sung2 = new BossBalloonObject(x + 163, y + 5, 2, Assets.atlasMap.findRegion("sung3"),
                Assets.atlasMap.findRegion("sung3d"), Assets.atlasMap.findRegion("sung3s"), 150);
        sung3 = new BossBalloonObject(x + 17, y + 105, 3, Assets.atlasMap.findRegion("sungtrai"),
                Assets.atlasMap.findRegion("sungtraid"), Assets.atlasMap.findRegion("sungtrais"), 200);
        sung4 = new BossBalloonObject(x + 47, y + 105, 4, Assets.atlasMap.findRegion("sungtrai"),
                Assets.atlasMap.findRegion("sungtraid"), Assets.atlasMap.findRegion("sungtrais"), 200);
        sung5 = new BossBalloonObject(x + 77, y + 100, 5, Assets.atlasMap.findRegion("sungphai"),
                Assets.atlasMap.findRegion("sungphaid"), Assets.atlasMap.findRegion("sungphais"), 200);
        sung6 = new BossBalloonObject(x + 97, y + 100, 6, Assets.atlasMap.findRegion("sungphai"),
                Assets.atlasMap.findRegion("sungphaid"), Assets.atlasMap.findRegion("sungphais"), 200);
        sung7 = new BossBalloonObject(x - 70, y + 125, 7, Assets.atlasMap.findRegion("sung1"),
                Assets.atlasMap.findRegion("sung1d"), Assets.atlasMap.findRegion("sung1s"), 300);
        sung8 = new BossBalloonObject(x + 177, y + 125, 8, Assets.atlasMap.findRegion("sung2"),
                Assets.atlasMap.findRegion("sung2d"), Assets.atlasMap.findRegion("sung2s"), 300);
        arrSung.add(sung1);
        arrSung.add(sung2);
        arrSung.add(sung3);
        arrSung.add(sung4);
        arrSung.add(sung5);
        arrSung.add(sung6);
        arrSung.add(sung7);
        arrSung.add(sung8);
    }

    private void creatbulletboss(BossBalloonObject sungai) {
        // Spawns the bullet 5 units right of the gun's current position.
        BulletBossBalloon bo = new BulletBossBalloon(sungai.getX() + 5, sungai.getY());
        arrbulboss.add(bo);
    }

    public void update(float deltatime, final PlayScreen screen) {
        // Movement happens whether or not the screen is running; only the fire timers check that
        // flag.
        this.y += dy;
        if (screen.running) {
            time_creat_bul_r += deltatime;
            time_creat_bul_12 += deltatime;
        }
        // The descent stops once y falls below 420: starting from 810 at −1 per call, that is
        // after 391 calls, at y 419.
        if (y < 420)
            dy = 0;
        sung1.update(deltatime, x + 5, y + 5);
        sung2.update(deltatime, x + 163, y + 5);
        sung7.update(deltatime, x - 70, y + 125);
        sung8.update(deltatime, x + 177, y + 125);
        // These offsets for guns 3 to 6 differ from the ones used in the constructor, so those
        // guns jump to these spots on the first update.
        sung3.update(deltatime, x + 37, y + 82);
        sung4.update(deltatime, x + 55, y + 98);
        sung5.update(deltatime, x + 126, y + 98);
        sung6.update(deltatime, x + 142, y + 86);
        // When the timer passes 3 seconds, each living gun among 3 to 6 fires one bullet, and the
        // timer resets to 0, dropping any time beyond 3.
        if (time_creat_bul_r > 3) {
            if (sung3.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung3);
            }
            if (sung4.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung4);
            }
            if (sung5.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung5);
            }
            if (sung6.state == BossBalloonObject.BalloonGun.LIFE) {
                creatbulletboss(sung6);
            }
            time_creat_bul_r = 0;
        }
        // Every half second each living top gun fires through the screen's shared boss-ship bullet
        // list, passing a random value from 0 to 480 and a 0.
        if (time_creat_bul_12 > 0.5f) {
            if (sung1.state == BossBalloonObject.BalloonGun.LIFE) {
                screen.creatbulletBossShip(x - 36, y + 135,
                        MathUtils.random(0f, 480f), 0);
            }
            if (sung2.state == BossBalloonObject.BalloonGun.LIFE) {
                screen.creatbulletBossShip(x + 216, y + 135,
                        MathUtils.random(0f, 480f), 0);
            }
            time_creat_bul_12 = 0;
        }

        Iterator<BulletBossBalloon> it = arrbulboss.iterator();
        while (it.hasNext()) {
            BulletBossBalloon bb = it.next();
            bb.update(deltatime);
            // An overlapping bullet is not removed here, so it subtracts its damage again on every
            // update while it overlaps the player.
            if (bb.Bounds().overlaps(screen.player.Bounds())) {
                screen.bloodplayer -= bb.damge;
            }
            // Bullets are dropped once y reaches −20; removing through the iterator keeps the walk
            // valid.
            if (bb.getY() <= -20) {
                it.remove();
            }
        }
    }

    public void draw(SpriteBatch sbrend, final PlayScreen screen) {
        switch (boss_state) {
            case LIFE:
                // Drawn with origin 1,1 at the region's own size, with no scale and no rotation.
                sbrend.draw(region, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);

                break;

            case DIE:
                // The dead image is drawn at the live region's size, so both images cover the same
                // area.
                sbrend.draw(regiondie, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                // Explosion time advances only while in DIE; for the first 1.5 seconds three
                // explosions play, and the boss's bullets are cleared on each of those frames.
                time_boss_exp += Gdx.graphics.getDeltaTime();
                if (time_boss_exp < 1.5f) {
                    sbrend.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp,
                            false), x + 69, y + 74);
                    sbrend.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_boss_exp,
                            true), x - 50, y + 100);
                    sbrend.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp,
                            false), x + 32, y + 290);
                    arrbulboss.clear();
                }
                break;
        }
        // Bullets are drawn after the body, so they appear on top of it.
        Iterator<BulletBossBalloon> it = arrbulboss.iterator();
        while (it.hasNext()) {
            BulletBossBalloon bb = it.next();
            bb.draw(sbrend);
        }
        Iterator<BossBalloonObject> is = arrSung.iterator();
        while (is.hasNext()) {
            final BossBalloonObject bo = is.next();
            Iterator<Rocket> ir = screen.arrRocket.iterator();
            while (ir.hasNext()) {
                final Rocket bullet = ir.next();
                // A rocket hurts a gun only in its EXPLOSION state after timeremove passes 0.99,
                // and it takes 100 blood on every draw call while that holds, even if the gun is
                // already dead.
                if (bullet.Bounds().overlaps(bo.Bounds())
                        && bullet.rocket_state == Rocket.ROCKET_STATE.EXPLOSION
                        && bullet.timeremove > 0.99f) {
                    bo.blood -= 100;
                    bo.isoverlaps = true;
                }
            }
            Iterator<BulletPlayer> ite = screen.arrBulletPlayer.iterator();
            while (ite.hasNext()) {
                final BulletPlayer bullet = ite.next();
                // A hit needs both the bullet and the gun to be alive; the bullet then switches to
                // EXPLOSION so it cannot hit again.
                if (bullet.Bounds().overlaps(bo.Bounds()) && bullet.state == Bullet.STATE.LIFE &&
                        bo.state == BossBalloonObject.BalloonGun.LIFE) {
                    bo.blood -= bullet.damge;
                    bo.isoverlaps = true;
                    bullet.state = Bullet.STATE.EXPLOSION;
                }

                // This check sits inside the player-bullet loop, so a gun emptied by a rocket is
                // only marked dead on a frame with at least one player bullet. The LIFE test makes
                // each gun count once.
                if (bo.blood <= 0 && bo.state == BossBalloonObject.BalloonGun.LIFE) {
                    bo.state = BossBalloonObject.BalloonGun.DIE;
                    count_die++;
                }
                if (count_die >= 8) {
                    boss_state = BOSS_STATE.DIE;
                }
            }
            // Guns are drawn last, over the body and the bullets, with origin 1,1.
            bo.draw(sbrend, 1, 1);
        }
    }
}
