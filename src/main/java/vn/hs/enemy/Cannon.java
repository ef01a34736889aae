/*
 * Draws a ground gun that scrolls with the background and, while alive, aims its barrel at the
 * player. The constructor randomly picks one of two looks. Only the first look gets a rotating
 * barrel; the second only records a fixed point in vecG. draw handles both the per-frame timing
 * and the rendering, so time_fire and timeremove advance only when draw is called with
 * type_levelmap true. update moves the gun down by Assets.speedBackground on each call.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class Cannon extends GameObject {
    public enum CannonState {
        LIFE, DIE
    }

    /**
     * Seconds spent in DIE, counted by draw. The explosion is shown only while this is under 1.
     */
    public float timeremove;
    public CannonState state;
    public int score;
    public int type;
    TextureRegion region;
    TextureRegion locot2die;
    public float blood;
    /**
     * Set once time_fire passes 3 seconds. Nothing here clears it, so from then on the barrel
     * keeps the daudanphao image.
     */
    public boolean fire = false;
    public float time_fire;
    float anglegun;
    /**
     * vecP is reused as scratch space and is overwritten by sub. After draw it holds the offset
     * from the gun pivot to the player, not the player position.
     */
    public Vector2 vecP, vecG, getG;
    TextureRegion sung;

    public Cannon(float x, float y, float blood) {
        this.x = x;
        this.y = y;
        state = CannonState.LIFE;
        this.blood = blood;
        // random(1, 2) includes both ends, so each look is picked about half the time.
        type = MathUtils.random(1, 2);
        score = MathUtils.random(30, 40);
        if (type == 1) {
            region = LoadAnimationTexture.phao;
        } else {
            region = Assets.atlasMap.findRegion("locot2");
            locot2die = Assets.atlasMap.findRegion("locot2die");
        }
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
        getG = new Vector2();
    }

    public void draw(SpriteBatch batch, Player player, boolean type_levelmap) {
        switch (state) {
            case LIFE:
                batch.draw(region, x, y);
                if (type_levelmap) {
                    time_fire += Gdx.graphics.getDeltaTime();
                    if (time_fire > 3) {
                        fire = true;
                    }
                }
                if (fire) {
                    sung = LoadAnimationTexture.daudanphao;
                } else {
                    sung = LoadAnimationTexture.sungphao;
                }
                if (type == 1) {
                    vecP.set(player.getX() + player.getWidth() / 2.0f, player.getY() + player.getHeight() / 2.0f);
                    vecG.set(x + LoadAnimationTexture.sungphao.getRegionWidth() / 2, y + region.getRegionHeight() / 2 - 10);
                    // Example: a player centre of (240, 400) and a pivot of (100, 300) give the
                    // offset (140, 100). That is about 35.5 degrees, so the barrel is drawn
                    // rotated about 125.5.
                    anglegun = vecP.sub(vecG).angle() + 90;
                    batch.draw(sung, x + 7, y - 20, 14f + 15f, 40f + 10f, LoadAnimationTexture.sungphao.getRegionWidth(), LoadAnimationTexture.sungphao.getRegionHeight(), 1, 1, anglegun);
                } else {
                    // The second look has no barrel. vecG is set to a fixed offset from the corner
                    // instead of an aimed pivot.
                    vecG.set(x + 62, y + 64);
                }
                break;
            case DIE:
                if (type_levelmap) {
                    timeremove += Gdx.graphics.getDeltaTime();
                }
                // The first look keeps its normal image under the explosion. The second look swaps
                // to its wreck image and uses a different explosion offset.
                if (type == 1) {
                    batch.draw(region, x, y);
                    if (timeremove < 1) {
                        batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove, true), x - 30, y - 34);
                    }
                } else {
                    batch.draw(locot2die, x, y);
                    if (timeremove < 1) {
                        batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove, true), x, y);
                    }
                }
                break;
        }
    }

    @Override
    public void update(float deltaTime) {
        y -= Assets.speedBackground;
    }
}
