/*
 * Draws a boat enemy that drifts down the screen with a turret aimed at the player. While alive,
 * draw recomputes the turret angle and the muzzle point getG from the player's centre on each
 * frame. It then paints two animated wakes, the hull and the turret. Once state becomes DIE, it
 * shows the wreck with a one-second explosion. update moves the boat down 1.5 per call while alive
 * and 1 once dead.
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

public class EnemyBoat extends GameObject {

    public enum STATEENEMYBOAT {
        LIFE, DIE
    }

    /**
     * Seconds spent in DIE, counted by draw only when type_levelmap is true.
     */
    public float timeremove;
    public float time_bullet_enemy;
    public boolean particle;
    public STATEENEMYBOAT state;
    /**
     * Clock for the wake animation. It advances by the deltatime argument on every live draw, even
     * when type_levelmap is false.
     */
    float time_wave;
    TextureRegion region;
    public int score;
    public float blood;
    public boolean isKilled;
    public boolean bullet;
    /**
     * vecP is scratch space overwritten by sub. getG is a point derived from vecG along the
     * barrel.
     */
    public Vector2 vecG, vecP, getG;
    float anglegun;

    public EnemyBoat(float x, float y, float blood, boolean bullet) {
        this.x = x;
        this.y = y;
        state = STATEENEMYBOAT.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        score = MathUtils.random(50, 70);
        region = LoadAnimationTexture.thuyen1;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
        getG = new Vector2();
    }

    public void draw(SpriteBatch batch, float deltatime, boolean type_levelmap, Player player) {
        switch (state) {
            case LIFE:
                time_wave += deltatime;
                vecP.set(player.getX() + player.getWidth() / 2.0f, player.getY() + player.getHeight() / 2.0f);
                vecG.set(x + LoadAnimationTexture.gunBoat.getRegionWidth() / 2, y + region.getRegionHeight() / 2 - 10);
                // sub() overwrites vecP with the direction from gun pivot to player. angle() gives
                // degrees, and +90 aligns the gun sprite with it, so the barrel points at
                // anglegun - 90.
                anglegun = vecP.sub(vecG).angle() + 90;
                // Moves 68 units from the pivot along the barrel direction. For example, anglegun
                // 180 gives a direction of 90 degrees, so getG lands 68 above vecG.
                getG.set(vecG.x + (float) Math.cos(Math.toRadians(anglegun - 90)) * 68, vecG.y + (float) Math.sin(Math.toRadians(anglegun - 90)) * 68);
                // Both wakes use a negative height, which flips them vertically. The first also
                // has a negative width, so the two mirror each other across the hull.
                batch.draw(LoadAnimationTexture.wave1.getKeyFrame(time_wave, true), x + 70, y + 90, -67, -104);
                batch.draw(LoadAnimationTexture.wave1.getKeyFrame(time_wave, true), x - 40, y + 90, 67, -104);
                batch.draw(region, x, y);
                // The turret is centred horizontally on the hull. It is turned by anglegun about
                // an origin half the gun width across and 10 below half the hull height.
                batch.draw(LoadAnimationTexture.gunBoat, x + width / 2.0f - LoadAnimationTexture.gunBoat.getRegionWidth() / 2, y + height / 2.0f - LoadAnimationTexture.gunBoat.getRegionHeight(), LoadAnimationTexture.gunBoat.getRegionWidth() / 2, region.getRegionHeight() / 2 - 10, LoadAnimationTexture.gunBoat.getRegionWidth(), LoadAnimationTexture.gunBoat.getRegionHeight(), 1, 1, anglegun);
                break;
            case DIE:
                if (type_levelmap)
                    timeremove += Gdx.graphics.getDeltaTime();
                if (timeremove < 1){
                    batch.draw(LoadAnimationTexture.thuyen1die, x, y);
                    batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                } else {
                    batch.draw(LoadAnimationTexture.thuyen1die, x, y);
                }
                break;
        }
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        // Dead boats move slower than live ones: 1 versus 1.5 per call, whatever the deltaTime.
        if (state == STATEENEMYBOAT.DIE)
            y -= 1;
        else
            y -= 1.5;
    }
}
