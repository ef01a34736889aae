/*
 * Boss that moves down into place carrying seven turrets. Six of them can be hit, they fire aimed
 * shots on a repeating timer, and the hull switches to its wreck image once all six are destroyed.
 * The constructor places each turret at a fixed offset from the hull, and update applies the same
 * offsets again after every move, so the turrets ride along with it. Each update moves the hull,
 * tests player bullets and rockets against the listed turrets, repositions the turrets, advances
 * the fire cycle and then checks for death. draw renders the hull and turrets and, after death,
 * plays explosions for 1.5 seconds.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.hs.screen.PlayScreen;

// thuyen 1
public class BossShip extends Boss {
    /**
     * Seconds since the death explosions began; it picks their frames, and they stop drawing once
     * it reaches 1.5.
     */
    float time_boss_exp;
    /**
     * Number of destroyed turrets from arrGunship. Each is counted once because the increment
     * requires the turret to still be LIFE, and reaching six ends the boss.
     */
    int countdie;
    /**
     * Becomes true once the hull stops at its resting height; it gates the fire timer and is
     * passed to every turret draw.
     */
    boolean gunreadly;
    /**
     * Time within the repeating two second fire cycle.
     */
    float time_bullet;
    TextureRegion region;
    GunShip gun1;
    GunShip gun2;
    GunShip gun3;
    GunShip gun4;
    GunShip gun5;
    GunShip gun6;
    GunShip gun7;
    float time_explosion2;
    /**
     * Turrets that can be hit; gun7 is never added, so it takes no damage and is not part of the
     * death count.
     */
    Array<GunShip> arrGunship;
    public float time_bossshipdie;

    public BossShip() {
        boss_state = BOSS_STATE.LIFE;
        x = 133;
        y = -358;
        dy = 2;
        score = 300;
        region = Assets.atlasMap.findRegion("bossship");
        arrGunship = new Array<GunShip>();
        gun1 = new GunShip(x + 14, y + 213, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun2 = new GunShip(x + 181, y + 213, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun3 = new GunShip(x + 14, y + 288, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));
        gun4 = new GunShip(x + 179, y + 288, Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gun2shipdie"), Assets.atlasMap.findRegion("gunship2overlaps"));

        //! cac sung draw bullet
        gun5 = new GunShip(x + 92, y + 35, Assets.atlasMap.findRegion("gunship1"), Assets.atlasMap.findRegion("gun1shipdie"), Assets.atlasMap.findRegion("gunship1overlaps"));
        // These two front turrets get 300 blood set here; the others keep the value GunShip gives
        // them.
        gun5.blood = 300;
        gun6 = new GunShip(x + 90, y + 106, Assets.atlasMap.findRegion("gunship1"), Assets.atlasMap.findRegion("gun1shipdie"), Assets.atlasMap.findRegion("gunship1overlaps"));
        gun6.blood = 300;
        gun7 = new GunShip(x + 81, y + 252, Assets.atlasMap.findRegion("gunship3"), Assets.atlasMap.findRegion("gunship2"), Assets.atlasMap.findRegion("gunship1overlaps"));

        arrGunship.add(gun1);
        arrGunship.add(gun2);
        arrGunship.add(gun3);
        arrGunship.add(gun4);
        arrGunship.add(gun5);
        arrGunship.add(gun6);
    }

    public void update(float dt, boolean isrunning, PlayScreen screen) {
        // The hull moves on every call, even while paused. Starting at y = -358 and moving 2 per
        // call, it passes 358 on the 359th call and stays at 360 once dy becomes 0.
        y += dy;
        if (y > 358) {
            dy = 0;
            gunreadly = true;
        }
        if (isrunning) {
            time_explosion2 += Gdx.graphics.getDeltaTime();
            for (GunShip arrgunship : arrGunship) {
                for (BulletPlayer bulletplayer : screen.arrBulletPlayer) {
                    // A bullet only hits while LIFE and is switched to EXPLOSION here, so one
                    // bullet cannot damage two turrets or the same turret twice.
                    if (arrgunship.Bounds().overlaps(bulletplayer.Bounds()) && bulletplayer.state == Bullet.STATE.LIFE && arrgunship.state == GunShip.Gunship.LIFE) {
                        bulletplayer.state = Bullet.STATE.EXPLOSION;
                        arrgunship.blood -= bulletplayer.damge;
                        arrgunship.isoverlaps = true;
                    }
                }
                for (Rocket rocket : screen.arrRocket) {
                    // Rockets deal damage only late in their explosion, and 100 is taken on every
                    // update where the condition holds, not once per rocket.
                    if (arrgunship.Bounds().overlaps(rocket.Bounds()) && rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f) {
                        arrgunship.blood -= 100;
                        arrgunship.isoverlaps = true;
                    }
                }
                if (arrgunship.blood <= 0 && arrgunship.state == GunShip.Gunship.LIFE) {
                    arrgunship.state = GunShip.Gunship.DIE;
                    countdie++;
                }


            }
        }
        // Turrets are repositioned from the hull position after it moved, using the same offsets
        // as the constructor.
        gun1.update(x + 14, y + 213);
        gun2.update(x + 181, y + 213);
        gun3.update(x + 14, y + 288);
        gun4.update(x + 179, y + 288);
        gun5.update(x + 92, y + 35);
        gun6.update(x + 90, y + 106);
        gun7.update(x + 81, y + 252);
        //!creat bullet
        if (isrunning) {
            // The cycle only advances while running and after the hull has settled.
            if (gunreadly == true) time_bullet += dt;
        }
        // Each turret fires once per cycle when the timer passes its own threshold: gun1 at 0.5,
        // gun3 at 0.7, gun4 at 0.9, gun2 at 1.2, gun6 at 1.3 and gun5 at 1.5 seconds. The
        // creatbullet flag blocks repeats until the reset below, and shots aim at the player's
        // centre.
        if (time_bullet > 0.5f && gun1.state == GunShip.Gunship.LIFE && !gun1.creatbullet) {
            screen.creatbulletBossShip(x + 25, y + 228, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY() + screen.player.getHeight() / 2);
            gun1.creatbullet = true;

        }
        if (time_bullet > 1.2f && gun2.state == GunShip.Gunship.LIFE && !gun2.creatbullet) {
            screen.creatbulletBossShip(x + 190, y + 228, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY() + screen.player.getHeight() / 2);
            gun2.creatbullet = true;
        }
        if (time_bullet > 0.7f && gun3.state == GunShip.Gunship.LIFE && !gun3.creatbullet) {
            screen.creatbulletBossShip(x + 25, y + 299, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY() + screen.player.getHeight() / 2);
            gun3.creatbullet = true;
        }
        if (time_bullet > 0.9f && gun4.state == GunShip.Gunship.LIFE && !gun4.creatbullet) {
            screen.creatbulletBossShip(x + 190, y + 299, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY() + screen.player.getHeight() / 2);
            gun4.creatbullet = true;
        }
        if (time_bullet > 1.5 && gun5.state == GunShip.Gunship.LIFE && !gun5.creatbullet) {
            gun5.draw_creat_bullet = true;
            // The front turrets fire a pair, aimed 16 pixels left and right of the player's
            // centre.
            screen.creatbulletBossShip(x + 87, y + 52, screen.player.getX() + screen.player.getWidth() / 2 - 16, screen.player.getY() + screen.player.getHeight() / 2);
            screen.creatbulletBossShip(x + 116, y + 52, screen.player.getX() + screen.player.getWidth() / 2 + 16, screen.player.getY() + screen.player.getHeight() / 2);
            gun5.creatbullet = true;
        }
        if (time_bullet > 1.3 && gun6.state == GunShip.Gunship.LIFE && !gun6.creatbullet) {
            gun6.draw_creat_bullet = true;
            screen.creatbulletBossShip(x + 90, y + 132, screen.player.getX() + screen.player.getWidth() / 2 - 16, screen.player.getY() + screen.player.getHeight() / 2);
            screen.creatbulletBossShip(x + 120, y + 132, screen.player.getX() + screen.player.getWidth() / 2 + 16, screen.player.getY() + screen.player.getHeight() / 2);
            gun6.creatbullet = true;
        }
        // Passing 2 seconds restarts the cycle and rearms every firing turret; gun7 has no part in
        // it.
        if (time_bullet > 2) {
            time_bullet = 0;
            gun1.creatbullet = false;
            gun2.creatbullet = false;
            gun3.creatbullet = false;
            gun4.creatbullet = false;
            gun5.creatbullet = false;
            gun5.draw_creat_bullet = false;
            gun6.creatbullet = false;
            gun6.draw_creat_bullet = false;
        }
        if (countdie >= 6) {
            boss_state = BOSS_STATE.DIE;
        }


        if (boss_state == BOSS_STATE.DIE) {
            region = LoadAnimationTexture.bossshipdie;

            // Clearing the list stops all further collision checks, while the turrets are still
            // updated and drawn through their own fields.
            arrGunship.clear();
        }


    }

    public void draw(SpriteBatch sb, Player player, boolean isrunning) {
        sb.draw(region, x, y);
        // Turrets are drawn after the hull so they appear on top of it.
        gun1.draw(sb, 16, 25, player, gunreadly);
        gun2.draw(sb, 16, 25, player, gunreadly);
        gun3.draw(sb, 16, 25, player, gunreadly);
        gun4.draw(sb, 16, 25, player, gunreadly);
        gun5.draw(sb, 19, 30, player, gunreadly);
        gun6.draw(sb, 19, 30, player, gunreadly);

        if (boss_state == BOSS_STATE.LIFE) {
            // gun7 is drawn only while the boss lives.
            gun7.draw(sb, 27, 26, player, gunreadly, isrunning);
        } else {
            // The explosion timer uses the frame delta and advances even while paused; explosion
            // plays once and explosion2 loops, all for 1.5 seconds.
            time_boss_exp += Gdx.graphics.getDeltaTime();
            if (time_boss_exp < 1.5f) {
                sb.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
                sb.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x - 50, y + 100);
                sb.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
            }
        }
    }

}
