/*
 * A background sprite. It is created at y 900 with a random x in 0–480, one of two textures and a
 * random speed. Each update moves it down by speedY, and draw renders it at its texture's own
 * size.
 */
package vn.hs.other;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Clound extends GameObject {
    int type;
    TextureRegion region;
    float speedX, speedY;
    public Clound(){
        x = MathUtils.random(0f, 480f);
        y = 900f;

        type = MathUtils.random(1, 2);
        if(type == 1)region = LoadAnimationTexture.clound1;
        if(type == 2)region = LoadAnimationTexture.clound2;

        speedX = MathUtils.random(-0.5f, 0.5f);
        speedY = MathUtils.random(1f,  1.5f);
    }

    @Override
    public void update(float delta){
        super.update(delta);
        // Steps once per update call and is not scaled by delta.
        y -= speedY;

    }
    public void draw(SpriteBatch batch){
        batch.draw(region , x, y);
    }
}
