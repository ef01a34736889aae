/*
 * A GameObject with a state that starts at CREAT and blood that starts at 20. It begins at y -100
 * with an 81x60 size. It draws its region after the base draw and can draw a shadow at a fixed
 * 40x29 size at any given point.
 */
package vn.hs.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.GameObject;

public class Kids extends GameObject {
    public enum STATE {CREAT , RUNNING, DIE}
    public STATE state = STATE.CREAT;
    public int blood = 20;
    public Kids(){
        y = -100f;
        width = 81;
        height = 60;
    }
    @Override
    public void draw(SpriteBatch batch, TextureRegion region){
        super.draw(batch, region);
        batch.draw(region, x, y);
    }
     public void drawShadow(SpriteBatch batch, TextureRegion region, float x, float y){
         batch.draw(region, x, y, 40, 29);
     }
    @Override
    public void update(float delta){
        super.update(delta);


    }
}
