/*
 * Boss bullet that spawns at the given point with 100 damage. Each update lowers y by 10 on top of
 * the base Bullet update, and the bullet is drawn as one static region.
 */
package vn.hs.boss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.bullet.Bullet;
import vn.hs.game.LoadAnimationTexture;

public class BulletBossBalloon extends Bullet {
    TextureRegion region;

    public BulletBossBalloon(float x, float y) {
        this.x = x;
        this.y = y;
        super.damge = 100;
        region = LoadAnimationTexture.tenluakkc;
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        y -= 10;
    }

    public void draw(SpriteBatch sb) {
        sb.draw(region, x, y);
    }

}
