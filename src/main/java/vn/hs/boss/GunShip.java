/*
 * Draws a turret sprite at a position the caller supplies through update(x, y). The first draw can
 * turn it to face the player's centre, then shows either the rotated live sprite with a short hit
 * overlay or, once dead, the wreck with a one-second explosion. The second draw spins the sprite
 * at a steady step instead.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class GunShip extends GameObject {
	public TextureRegion region, die,overlaps;
	public float anglegun;
	public float autoangle;
	public boolean creatbullet,draw_creat_bullet;
	public Vector2 vecP, vecG;
    /**
     * Cleared by the LIFE branch of draw once the overlay has shown for more than 0.2 seconds.
     */
    public boolean isoverlaps=false;
	public enum Gunship {
		LIFE,DIE
	}
public Gunship state=Gunship.LIFE;
	float blood = 200;
   float timeoverlaps;
	float time_gun_die;
	public GunShip(float x, float y, TextureRegion region,TextureRegion die,TextureRegion overlaps) {
		this.x = x;
		this.y = y;
		this.region = region;
		this.die = die;
		this.overlaps=overlaps;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		vecP = new Vector2();
		vecG = new Vector2();
	}

	public void update(float x,float y) {
		this.x=x;
		this.y=y;
	}

	public void draw(SpriteBatch batch, float ox, float oy, Player player,boolean aim) {
		if(aim==true){
			vecP.set(player.getX() + player.getWidth() / 2, player.getY()
					+ player.getHeight() / 2);
			vecG.set(x + getWidth() / 2, y + getHeight() / 2);
			// sub changes vecP into the gun-to-player vector; with the player straight above,
			// angle() is 90 and anglegun becomes 180. When aim is false, the last angle is kept.
			anglegun = vecP.sub(vecG).angle() + 90;
		}

		switch (state) {
		case DIE:
			time_gun_die += Gdx.graphics.getDeltaTime();
			batch.draw(die, x, y);

			// The explosion plays only in the first second after death, while the wreck keeps
			// drawing.
			if (time_gun_die < 1)
				batch.draw(LoadAnimationTexture.explosion2
						.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100,
						100);

			break;
		case LIFE:
			batch.draw(region, x, y, ox, oy, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, anglegun);
			if(isoverlaps==true){
				batch.draw(overlaps, x, y, ox, oy, region.getRegionWidth(),
						region.getRegionHeight(), 1, 1, anglegun);
				timeoverlaps+=Gdx.graphics.getDeltaTime();
				if(timeoverlaps>0.2f){
					isoverlaps=false;
					timeoverlaps=0;
				}
			}
			break;

		}
	}

	public void draw(SpriteBatch batch, float ox, float oy, Player player,boolean aim,boolean spin) {
		 if (spin == true) {
	    // Adds 4 degrees per call, so the spin speed follows the frame rate, and wraps to 0 at
	    // 360.
	    autoangle+=4;
		if(autoangle>=360){
			autoangle=0;
		}
		 }
		batch.draw(region, x, y, ox, oy, region.getRegionWidth(),
		region.getRegionHeight(), 1, 1, autoangle);
		
	}
}
