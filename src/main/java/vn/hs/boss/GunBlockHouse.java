/*
 * Turret of a blockhouse boss whose type, 1 to 5, picks its muzzle offsets, hit rectangle and
 * firing pattern. update only follows the position it is given and builds up charge time while the
 * game runs. draw runs the cycle: after more than 2 seconds of charge it opens a 3 second firing
 * window, shows the muzzle glow and lets drawlade spawn shots, then resets both timers. Types 1
 * and 2 emit Lade shots that drawlade keeps in arrLade, moves, draws, tests against the player and
 * removes. Types 3 and 4 hand aimed shots to the screen, and type 5 fires nothing.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class GunBlockHouse extends GameObject {
    /**
     * Elapsed time in the current firing window; going over 3 ends it.
     */
    public float time_fire;
    public BlockHouseGun state;
    /**
     * When true, draw lays the overlaps image over the turret for 0.2 seconds and then clears it.
     */
    public boolean isoverlaps;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    float blood;
    float time_die;
    public int type;
    /**
     * Shots from types 1 and 2; each stays until its explosion time runs out.
     */
    Array<Lade> arrLade;
    /**
     * Charge time; it only grows in update while both running flags are true and is zeroed when a
     * firing window ends.
     */
    public float time_readly;
    float timeoverlaps;
    public float goc_canhquat;
    public TextureRegion tenluakkc;
    float lade1 = -180, lade2 = -180, lade3 = -180, lade4 = -180;

    float time_bullet1, time_bullet2, time_bullet3, time_bullet4;
    boolean lade1L, lade2L, lade3L, lade4L;
    /**
     * True during a firing window; draw passes it to drawlade as that method's isrunning argument.
     */
    boolean drawlade;

    public GunBlockHouse(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        this.state = BlockHouseGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        arrLade = new Array<Lade>();
    }

    public void update(float dt, float x, float y, PlayScreen screen, boolean isrunning) {
        this.x = x;
        this.y = y;
        // Charge only builds when both the screen and the caller report running.
        if (screen.running) if (isrunning) time_readly += dt;

    }

    public void draw(SpriteBatch sb, PlayScreen screen, float dt) {

        switch (state) {
            case LIFE:
                sb.draw(region, x, y);
                // Called on every LIFE frame, even outside a window, so shots already in flight
                // keep moving and can still hit.
                drawlade(sb, drawlade, screen, dt);
                if (isoverlaps) {
                    sb.draw(overlaps, x, y);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                // More than 2 seconds of charge opens the window. time_readly keeps growing during
                // it, so the window ends only when time_fire passes 3.
                if (time_readly > 2) {
                    drawlade = true;
                    if (screen.running) {

                        // The window clock uses the frame delta, not dt, and stops while the
                        // screen is paused, which holds the window open.
                        time_fire += Gdx.graphics.getDeltaTime();
                        switch (type) {
                            case 1:
                                // The glow offsets for each type match the fire offsets used in
                                // DIE.
                                sb.draw(LoadAnimationTexture.locot_vongdo, x + 23, y + 155);
                                sb.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 130);
                                break;
                            case 2:
                                sb.draw(LoadAnimationTexture.locot_vongdo, x + 135, y + 150);
                                sb.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x + 102, y + 127);
                                break;
                            case 3:
                                sb.draw(LoadAnimationTexture.locot_vongdo, x + 24, y + 108);
                                sb.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 4:
                                sb.draw(LoadAnimationTexture.locot_vongdo, x + 24, y + 107);
                                sb.draw(LoadAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 5:
                                break;
                        }
                    }

                    if (time_fire > 3) {
                        time_readly = 0;
                        time_fire = 0;
                        drawlade = false;
                    }
                }
                break;
            case DIE:
                // The burning animation loops for as long as the turret is dead.
                time_die += Gdx.graphics.getDeltaTime();
                sb.draw(die, x, y);
                switch (type) {
                    case 1:
                        sb.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 23, y + 155);
                        break;
                    case 2:
                        sb.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 135, y + 150);
                        break;
                    case 3:
                        sb.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 108);
                        break;
                    case 4:
                        sb.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 107);
                        break;
                    case 5:
                        sb.draw(LoadAnimationTexture.fire1.getKeyFrame(time_die, true), x + 67, y + 122);
                }
                break;
        }
    }

    public enum BlockHouseGun {LIFE, DIE}

    /**
     * Each Lade starts LIFE at the given point and angle; both firing types pass -180.
     */
    private void creatbullet(float x, float y, float angle) {
        Lade lade = new Lade();
        lade.state = Bullet.STATE.LIFE;
        lade.setPos(x, y);
        lade.angle = angle;
        arrLade.add(lade);
    }

    /**
     * isrunning here is the drawlade field passed from draw, so new shots spawn only during a
     * window, while the loop over arrLade below runs on every call.
     */
    public void drawlade(SpriteBatch sb, boolean isrunning, PlayScreen screen, float dt) {
        if (isrunning) {
            if (drawlade) {
                // All four timers run for any type, though each type reads only its own. They are
                // not zeroed when a window ends, so leftover time carries over: type 3 fires about
                // 2 seconds into a 3 second window and keeps about 1 second, so its next shot
                // comes about 1 second into the next window.
                time_bullet3 += dt;
                time_bullet4 += dt;
                time_bullet1 += dt;
                time_bullet2 += dt;
                switch (type) {


                    case 1:
                        // Types 1 and 2 spawn a Lade every 0.2 seconds, about 15 per 3 second
                        // window, starting 100 below the turret's y.
                        if (time_bullet1 > 0.2f) {

                            creatbullet(x + 32, y - 100, -180);
                            time_bullet1 = 0;
                        }
                        break;

                    case 2:
                        if (time_bullet2 > 0.2f) {
                            creatbullet(x + 146, y - 100, -180);
                            time_bullet2 = 0;
                        }
                        break;
                    case 3:

                        if (time_bullet3 > 2f) {

                            // Types 3 and 4 fire one screen-managed shot every 2 seconds, aimed at
                            // the player's horizontal centre and bottom edge.
                            screen.creatbulletBossShip(x + 32, y + 100, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY());
                            time_bullet3 = 0;
                        }
                        break;
                    case 4:
                        if (time_bullet4 > 2f) {
                            screen.creatbulletBossShip(x + 32, y + 100, screen.player.getX() + screen.player.getWidth() / 2, screen.player.getY());
                            time_bullet4 = 0;
                        }
                        break;
                }
            }
        }
        // vẽ đạn.
        for (Iterator<Lade> it = arrLade.iterator(); it.hasNext();) {
            Lade lade = it.next();
            switch (lade.state) {
                case LIFE:
                    // A live shot moves, is drawn and then tested, so the hit uses its new
                    // position. A hit costs the player 5 blood and turns the shot to EXPLOSION so
                    // it cannot hit again.
                    lade.update(dt);
                    lade.draw(sb);
                    if (lade.Bounds().overlaps(screen.player.Bounds()) && lade.state == Bullet.STATE.LIFE) {
                        lade.state = Bullet.STATE.EXPLOSION;
                        screen.bloodplayer -= 5;
                    }
                    break;
                case EXPLOSION:
                    // Exploding shots are not drawn here; after more than 0.39 seconds they are
                    // removed through the iterator so the loop can continue.
                    lade.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    if (lade.time_bullet_player_remove > 0.39f) {
                        it.remove();
                        lade.time_bullet_player_remove = 0;
                    }
                    break;

            }
            // Shots that leave the area (x below -150 or above 680, or y above 810) are switched
            // to EXPLOSION, so the branch above removes them on later calls.
            if (lade.getX() < -150 | lade.getX() > 680 | lade.getY() > 810)
                lade.state = Bullet.STATE.EXPLOSION;
        }
    }

    @Override
    public Rectangle Bounds() {
        // The hit rectangle is set per type from the turret position, and types 3 and 4 share one
        // shape; any other type leaves the rectangle as it was.
        switch (type) {
            case 1:
                bounds.x = x;
                bounds.y = y + 110;
                bounds.width = 76;
                bounds.height = 81;
                break;
            case 2:
                bounds.x = x + 113;
                bounds.y = y + 93;
                bounds.width = 76;
                bounds.height = 93;
                break;
            case 3:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 4:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 5:
                bounds.x = x + 20;
                bounds.y = y + 68;
                bounds.width = 144;
                bounds.height = 112;
                break;
        }
        return bounds;
    }

}
