/*
 * Holds one flying enemy. Its state is (re)initialized by set rather than by a constructor: set
 * rolls the gift, score and sprite and builds a fresh AirLine path. Each frame, one of the two
 * draw overloads advances that path (only when type_levelmap is true), copies its position into x
 * and y, and renders the sprite rotated to the path angle. Gift enemies also position and draw the
 * in and on actors of the screen passed in. Once state becomes DIE, draw plays the explosion timed
 * by timeremove.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.HelpScreen;
import vn.hs.screen.PlayScreen;

public class Enemy extends GameObject {
    AirLine airline;
    public float time_bullet_enemy;
    public int typebulletenemy, score;
    public float speed, damge;
    float timeremove;
    float timeupdate;
    public float time_remove;
    public boolean creatbul, creatGift = false, creatNote = true;
    public float blood;
    public int gift;
    public int enemytype;
    public boolean isKilled;
    public int playsound;
    public enum STATEENEMY {
        LIFE, DIE
    }

    public STATEENEMY state;
    TextureRegion region;
    public float time_draw;
    public boolean playsounddie = false;

    /**
     * Must run before draw, because region, airline and state are assigned only here. It also
     * resets the death timer and the sound and note flags, so one object can be set again.
     */
    public void set(int idairline, float mau, float damge, int typebulletenemy, int level, int enemytype, boolean creatbul) {
        state = STATEENEMY.LIFE;
        timeremove = 0;
        isKilled = false;
        playsounddie = false;
        creatNote = true;
        // random(1, 8) is inclusive, so gift equals 2 about one time in eight. In that case the
        // enemygift sprite replaces the one for enemytype.
        gift = MathUtils.random(1, 8);
        airline = new AirLine(idairline);
        // Both stats add the global Assets modifiers to the values passed in. Damage receives half
        // of its modifier.
        this.blood = mau + Assets.HESOMAU;
        this.damge = damge + Assets.HESODAMGE / 2;
        this.typebulletenemy = typebulletenemy;
        score = MathUtils.random(20, 30);
        this.enemytype = enemytype;
        if (gift == 2) {
            region = LoadAnimationTexture.enemygift;
        } else {
            // Only types 1 to 5 assign region. Any other type keeps whatever region the object
            // already had.
            switch (this.enemytype) {
                case 1:
                    region =  LoadAnimationTexture.enemy1;
                    break;
                case 2:
                    region =  LoadAnimationTexture.enemy2;
                    break;
                case 3:
                    region =  LoadAnimationTexture.enemy3;
                    break;
                case 4:
                    region =  LoadAnimationTexture.enemy4;
                    break;
                case 5:
                    region =  LoadAnimationTexture.enemy5;
                    break;
            }
        }
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        this.creatbul = creatbul;
    }

    public void draw(SpriteBatch batch, float deltatime, boolean type_levelmap, PlayScreen p) {
        switch (state) {
            case LIFE:
                if (type_levelmap) {
                    // Skipped when type_levelmap is false, so the enemy is redrawn in place
                    // without moving.
                    airline.benzier.update(deltatime);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }
                // The shadow is a fixed 50 by 29 image. It is drawn at the path point shifted 60
                // right and 30 down, and turned by the same path angle as the body.
                batch.draw(LoadAnimationTexture.enemyshadow, airline.benzier.x + 60, airline.benzier.y - 30,region.getRegionWidth() / 2,
                        region.getRegionHeight() / 2, 50, 29, 1, 1,airline.benzier.getAngle());
                batch.draw(region, x, y, region.getRegionWidth() / 2,
                        region.getRegionHeight() / 2, region.getRegionWidth(), region
						.getRegionHeight(), 1, 1,
                        airline.benzier.getAngle());
                if (gift == 2) {
                    p.in.setPosition(x - 26, y - 28);
                    p.on.setPosition(x - 26, y - 28);
                    // The actors advance a fixed 0.05 per draw, so their animation speed follows
                    // the frame rate rather than deltatime.
                    p.in.act(0.05f);
                    p.on.act(0.05f);
                    p.in.draw(batch, 1);
                    p.on.draw(batch, 1);
                }
                break;
            case DIE:
                // Uses the frame time from Gdx.graphics, not the deltatime argument, so the
                // explosion timing ignores what the caller passes.
                if (type_levelmap)
                    timeremove += Gdx.graphics.getDeltaTime();
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove), x - 60 , y - 64 );
                break;
        }
    }
    /**
     * Same as the PlayScreen overload, except that it draws no shadow and takes the in and on
     * actors from a HelpScreen.
     */
    public void draw(SpriteBatch batch, float deltatime, boolean type_levelmap, HelpScreen p) {
        switch (state) {
            case LIFE:
                if (type_levelmap) {
                    airline.benzier.update(deltatime);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }
                batch.draw(region, x, y, region.getRegionWidth() / 2,
                        region.getRegionHeight() / 2, region.getRegionWidth(), region
						.getRegionHeight(), 1, 1,
                        airline.benzier.getAngle());
                if (gift == 2) {
                    p.in.setPosition(x - 26, y - 28);
                    p.on.setPosition(x - 26, y - 28);
                    p.in.act(0.05f);
                    p.on.act(0.05f);
                    p.in.draw(batch, 1);
                    p.on.draw(batch, 1);
                }
                break;
            case DIE:
                if (type_levelmap)
                    timeremove += Gdx.graphics.getDeltaTime();
                batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove), x - 60 , y - 64 );
                break;
        }
    }
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
    /**
     * Drops the path and the state. set must be called again before draw, because draw switches on
     * state.
     */
    public void dispose(){
        if (airline != null)
            airline = null;
        if (state != null)
            state = null;
    }
}
