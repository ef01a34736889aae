/*
 * Boss bullet that flies in the direction set by its angle and carries a random gift value. While
 * alive it draws a looping rotated animation, and afterwards an explosion frame.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.bullet.Bullet;
import vn.hs.game.LoadAnimationTexture;

public class BulletBossFly extends Bullet {


    float sttime;
    public Animation anim;
    TextureRegion region;
    public float time_remove;
    public float blood = 35;
    public int gift;
    public int type;

    /**
     * Prepares a bullet for use with type 1, damage 10, the LIFE state and a 25 by 39 size, and
     * gives gift a random value from 1 to 4 inclusive.
     */
    public void set() {
        type = 1;
        damge = 10;
        state = STATE.LIFE;
        width = 25;
        height = 39;
        gift = MathUtils.random(1, 4);
    }

    @Override
    public void update(float deltaTime) {

        super.update(deltaTime);
        // Speed is height times 5 per second, which is 195 with the height from set. The heading
        // is -90 minus angle degrees, so angle 0 moves straight down (cos 0, sin -1), and the draw
        // rotation of -angle matches it.
        x += Math.cos(Math.toRadians(-90 - angle)) * height * deltaTime * 5;
        y += Math.sin(Math.toRadians(-90 - angle)) * height * deltaTime * 5;

    }

    public void draw(SpriteBatch sb, boolean isrunning, BossFly bossfly) {

        // The animation clock stops while paused; the explosion frame is picked by time_remove,
        // which this class never advances.
        if (isrunning) sttime += Gdx.graphics.getDeltaTime();
        if (state == STATE.LIFE) {
            region = (TextureRegion) anim.getKeyFrame(sttime, true);
            sb.draw(region, x, y,
                    region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                    region.getRegionWidth(), region.getRegionHeight(),
                    1, 1,//scalex và scale y
                    -angle);
        } else {
            region = LoadAnimationTexture.explosion.getKeyFrame(time_remove, true);
            sb.draw(region, x - 30, y - 40);

        }
    }
}
