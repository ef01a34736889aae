/*
 * The player object. Construction sets a start position, a height from Assets.type_player and
 * blood from Assets.blood_player, and starts looping the maybayplayer music. draw picks the
 * texture for type_player every frame, run moves the object, and BoundTouch returns an enlarged
 * touch area around it.
 */
package vn.hs.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Player extends GameObject {
    public enum STATEPlayer {CREAT, RUNNING, DIE};
    public STATEPlayer state = STATEPlayer.CREAT;
    float time_duoi;
    TextureRegion region;
    Rectangle boundtouch;
   public float blood ;
    TextureRegion shadows;
    public boolean istouch = false , isaddParticle;
    public Player(){
        x = 235;
        y = 10;
        width = 85;
        // Height grows by 11 per type_player, so type 3 gives 53.
        height = Assets.type_player * 11 + 20;
        boundtouch = new Rectangle();
        shadows = LoadAnimationTexture.playershadow;
        blood = Assets.blood_player;
        Assets.playMusic(Assets.maybayplayer, true);
       
    }
    public void draw(SpriteBatch batch){
        time_duoi += Gdx.graphics.getDeltaTime();
        switch (Assets.type_player){
            case 1 :
                region = LoadAnimationTexture.player1;
                break;
            case 2 :
                region = LoadAnimationTexture.player2;
                break;
            case 3 :
                region = LoadAnimationTexture.player3;
                break;
            case 4 :
                region = LoadAnimationTexture.player4;
                break;
        }
        width = region.getRegionWidth();

        batch.draw(region, x, y - 30);
    }

    public void drawShadow(SpriteBatch batch, float shadowX, float shadowY){
        batch.draw(shadows, shadowX +10, shadowY+10, 50, 40);
    }

    @Override
    public void update(float delta){
        super.update(delta);


    }
    public void run(float x, float y){
        this.x +=x;
        // x is moved by the given delta, while y is set outright.
        this.y = y;
    }
    public Rectangle BoundTouch(){
        // The same Rectangle instance is returned on every call. The area reaches 100 left and 120
        // right of the width, so width 85 gives 305 across. Its bottom rises 15 per type_player.
        boundtouch.x = x - 100;
        boundtouch.y = y - 110 + Assets.type_player * 15;
        boundtouch.width = width + 220;
        boundtouch.height = height + 200;
        return boundtouch;
    }

}
