/*
 * Draws a small tank that follows a randomized straight path and turns a gun toward the player.
 * Once draw runs with type_levelmap true, the AirLine type 10 path replaces the x and y given to
 * the constructor. The tank then crosses from y 800 toward y -50 between random x positions. While
 * alive, the hull rotates with the path angle and the gun turns with the direction to the player.
 * In DIE it shows the wreck, with an explosion during its first second.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class Tank extends GameObject {
    public enum STATEENEMYTANK {
        LIFE, DIE
    }

    public float timeremove;
    public float time_bullet_enemy;
    public boolean particle;
    public STATEENEMYTANK state;
    public float time_draw;
    TextureRegion region;
    public int score;
    public float blood;
    public boolean isKilled;
    public boolean bullet;
    AirLine airline;
    float anglegun;
    public Vector2 vecP, vecG;

    public Tank(float x, float y, float blood, boolean bullet) {
        this.x = x;
        this.y = y;
        state = STATEENEMYTANK.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        // Type 10 picks its own random endpoints, so each tank gets a different line.
        airline = new AirLine(10);
        score = MathUtils.random(50, 70);
        region = LoadAnimationTexture.tankmini;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void draw(SpriteBatch batch, float deltatime, boolean type_levelmap, Player player) {
        switch (state) {
            case LIFE:
                if (type_levelmap) {
                    airline.benzier.update(deltatime);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }
                vecP.set(player.getX() + player.getWidth() / 2.0f, player.getY() + player.getHeight() / 2.0f);
                // The gun pivot is a fixed offset from the tank corner. sub then overwrites vecP
                // with the offset to the player, and adding 90 turns that direction into the
                // sprite's rotation.
                vecG.set(x + 16, y + 11);
                anglegun = vecP.sub(vecG).angle() + 90;
                batch.draw(region, x, y, region.getRegionWidth() / 2,
                        region.getRegionHeight() / 2, region.getRegionWidth(), region
						.getRegionHeight(), 1, 1,
                        airline.benzier.getAngle());
                // The gun is drawn at (x + 3, y - 7) and turned about the origin (8, 28) inside
                // its own image.
                batch.draw(LoadAnimationTexture.guntankmini, x + 3, y - 7, 8, 28, LoadAnimationTexture.guntankmini.getRegionWidth(), LoadAnimationTexture.guntankmini.getRegionHeight(), 1, 1, anglegun);
                break;
            case DIE:
                if (type_levelmap)
                    timeremove += Gdx.graphics.getDeltaTime();
                if (timeremove < 1){
                    batch.draw(LoadAnimationTexture.tankminidie, x, y);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                } else {
                    batch.draw(LoadAnimationTexture.tankminidie, x, y);
                }
                break;
        }
    }
    /**
     * Takes a different parameter list from update(float), so it is a separate method rather than
     * an override. Only a dead tank moves, 1 down per call.
     */
    public void update(float deltaTime, boolean type_levelmap) {
        if (state == STATEENEMYTANK.DIE)
            y -= 1;
    }
}
