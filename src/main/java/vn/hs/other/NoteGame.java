/*
 * Floating text popup. Each draw moves it up one unit. For the first 0.4 s it grows the font scale
 * and slides left; after that it shrinks the scale and slides right. It sets complate once the
 * scale falls to 1 or below, so the owner can drop it.
 */
package vn.hs.other;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.hs.game.GameObject;

public class NoteGame extends GameObject {
    float time, timescale;
    boolean uptime = true;
    public boolean complate =false ;
    String content;
    BitmapFont font;
    public NoteGame(float x, float y, String content, BitmapFont font){
        this.x = x;
        this.y = y;
        this.content = content;
        this.font = font;
        // The scale is set on the BitmapFont object that was passed in, so any other text drawn
        // with that font is affected too.
        this.font.getData().setScale(1);
    }
    public void draw(SpriteBatch batch, float delta){
         time += delta;
        y += 1;
        if(time > 0.4f)
            uptime = false;
        if(uptime){
            timescale += delta * 4f;
            x -= timescale;
        }
        else {
            timescale -= delta * 4f;
            x += timescale;
            if(timescale <= 1)
                complate = true;
        }
        font.getData().setScale(timescale);
        font.draw(batch, content, x, y);
    }

    public float getfont(){
        return font.getScaleX();
    }

    public void setFont(float num){
        font.getData().setScale(num);
    }


}
