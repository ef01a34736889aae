/*
 * A scene2d Actor placed 100 below the given Player when it is built. Its blood starts at
 * Assets.HESO_BLOOD_MINISTER + 300. bound refreshes one reused Rectangle from the current position
 * and size. draw renders the sprite, its shadow and a health bar sized from blood.
 */
package vn.hs.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class Minister extends Actor {
    float widthblood;
    /**
     * blood is initialised from defaulblood, which works only because Java runs field initialisers
     * in the order they are declared on this line.
     */
    public float defaulblood = Assets.HESO_BLOOD_MINISTER + 300, blood = defaulblood;

    Rectangle bounds;
    TextureRegion region;
    TextureRegion shadow;
    public Minister(Player player){
        setX(player.getX());
        setY(player.getY()-100);
        bounds = new Rectangle();
        region = Assets.atlastPlay.findRegion("hotong");
        shadow = Assets.atlastPlay.findRegion("hotongshadow");
        setHeight(region.getRegionHeight());
        setWidth(region.getRegionWidth());
    }
    public Rectangle bound(){
        bounds.x = getX();
        bounds.y = getY();
        bounds.width = getWidth();
        bounds.height = getHeight();
        return bounds;
    }

    public void draw(SpriteBatch batch, PlayScreen screen){
        // The bar is 52 wide at full blood, so half blood gives 26. It is drawn one unit inside
        // the empty bar frame drawn just before it.
        widthblood = blood / defaulblood * 52;
        batch.draw(region, getX(), getY());
        batch.draw(shadow, getX()+40, getY()-25);
        batch.draw(LoadAnimationTexture.nonBloodboss , getX()+29, getY()+10);
        batch.draw(LoadAnimationTexture.bloodBoss , getX()+30, getY()+11, widthblood, 8);
    }
}
