/*
 * A falling pickup. Each update runs the base GameObject update and then lowers it at 130 units
 * per second. Each draw picks a texture from LoadAnimationTexture by the numeric type, sizes the
 * object from that texture and renders it.
 */
package vn.hs.gift;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Gift extends GameObject {
    TextureRegion region;
    public int type;
    @Override
    public void update(float delta){
        super.update(delta);
        // Scaled by delta so the fall speed does not depend on frame rate: 0.5 s lowers y by 65.
        y -= delta * 130f;

    }


    public void draw(SpriteBatch batch){

        switch (type){
            case 1:
                region = LoadAnimationTexture.giftHP;
                break ;
            case 2:
                region = LoadAnimationTexture.giftDetu;
                break ;
            case 3:
                region = LoadAnimationTexture.giftbulletM;
                break;
            case 4:
                region = LoadAnimationTexture.giftbulletS;
                break;
            case 5:
                region = LoadAnimationTexture.giftUSD;
                break ;
            case 6:
                region = LoadAnimationTexture.giftBom ;
                break ;
            case 7:
                region = LoadAnimationTexture.giftBaove;
                break;
            case 8:
                region = LoadAnimationTexture.giftTenlua;
                break;
        }

        // Width and height are refreshed from the chosen region on every draw, before it is drawn
        // at that size.
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        batch.draw(region, x, y, width, height);
    }

}
