/*
 * Represents one boss gun part. Its owner sets its position on each update and lowers its blood on
 * hits. draw picks what to show from the state. While alive it spins a propeller and plays a rotor
 * animation for types 7 and 8, draws the gun, then shows a hit flash for about 0.2 seconds after
 * isoverlaps is set. Once dead it shows a wreck image with an explosion during its first second.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class BossBalloonObject extends GameObject {
    public boolean isoverlaps;
    /**
     * Package-private, so BossBalloon can lower it directly.
     */
    float blood;
    float timeoverlaps;
    public float goc_canhquat;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    public TextureRegion tenluakkc;
    public BalloonGun state;
    public int type;
    float time_vongxoay;
    float time_gun_die;

    public BossBalloonObject(float x, float y, int type, TextureRegion region, TextureRegion die,
            TextureRegion overlaps,float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps=overlaps;
        this.blood=blood;
        tenluakkc = Assets.atlasMap.findRegion("tenluakkc");
        state = BalloonGun.LIFE;
        // Size comes from the normal region, and the hit-flash image is drawn at the same size.
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }

    public void update(float deltatime, float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    public void draw(SpriteBatch sbrend, final float scalex, final float scaley) {
        switch (state) {
            case LIFE:
                time_vongxoay+= Gdx.graphics.getDeltaTime();
                // The propeller turns 10 degrees per draw call, so its speed depends on frame
                // rate; it goes 350, 360 and then back to 0, since only values above 360 reset.
                goc_canhquat+=10;
                if (goc_canhquat>360) {
                    goc_canhquat=0;
                }
                if (type== 7) {
                    // The pivot for the rotation is the 46,58 origin relative to the drawn
                    // position.
                    sbrend.draw(LoadAnimationTexture.canhquat, x -26, y+29,46,58, LoadAnimationTexture.canhquat.getRegionWidth(),
                           LoadAnimationTexture.canhquat.getRegionHeight(), 1, 1, goc_canhquat);

                }
                if (type== 8) {
                    sbrend.draw(LoadAnimationTexture.canhquat, x+23, y+29,46,58, LoadAnimationTexture.canhquat.getRegionWidth(),
                            LoadAnimationTexture.canhquat.getRegionHeight(), 1, 1, goc_canhquat);
                }
                
                // The gun body is drawn after the propeller, so it covers the propeller's hub.
                sbrend.draw(region, x , y, scalex, scaley, width, height, 1, 1, 0);
                
                if (type== 7) {
                    sbrend.draw(LoadAnimationTexture.vongxoay.getKeyFrame(time_vongxoay,true), x+27, y+4 );
                }
                if (type==8) {
                    sbrend.draw(LoadAnimationTexture.vongxoay.getKeyFrame(time_vongxoay,true), x+24, y+4 );
                }
                // The flash is drawn over the body; a new hit during the flash keeps isoverlaps
                // true but does not restart timeoverlaps.
                if (isoverlaps) {
                    sbrend.draw(overlaps, x, y ,scalex,scaley,width,height,1,1,0);
                    timeoverlaps+=Gdx.graphics.getDeltaTime();
                        if (timeoverlaps>0.2f) {
                            isoverlaps = false;
                            timeoverlaps=0;
                        }   
                    }
                break;
            case DIE:
                // The death timer counts from the first draw after the state changes, and the
                // wreck image stays drawn after the explosion ends.
                time_gun_die+=Gdx.graphics.getDeltaTime();
                sbrend.draw(die, x, y);
                if (time_gun_die<1) {
                    sbrend.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_gun_die, true),  x-35, y-35,100,100);
                }
                    
                break;
        }

    }

    public enum BalloonGun {
        LIFE,
        DIE
    }
}
