/*
 * Draws a 321 by 50 scrolling object that moves down with the background each update. While blood
 * is above zero it shows its normal region. Otherwise it shows a wreck region plus three staggered
 * explosions during its first second. Its hit box is offset from its drawing position.
 */
package vn.hs.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class HD981 extends GameObject{
	public float blood=100;
	TextureRegion region;
	TextureRegion regiondie;
	
	public HD981(float x,float y) {
		this.x = x;
		this.y = y;
		width=321;
		height=50;
		region = Assets.atlasMap.findRegion("hd981");
		regiondie = Assets.atlasMap.findRegion("hddie");
	}
	/**
	 * The base update runs first, then the object scrolls by the same per-frame amount as the
	 * background.
	 */
	@Override
	public void update(float deltatime) {
		super.update(deltatime);
		y -= Assets.speedBackground;
	}
	float time_die;
	/**
	 * Death is driven only by blood here, and the explosion time grows by the frame delta on each
	 * draw call after death.
	 */
	public void draw(SpriteBatch sbrender,final PlayScreen screen){
		
		if (blood>0) {
			sbrender.draw(region, x, y);
		} else 
		{
			sbrender.draw(regiondie, x, y);
			time_die+=Gdx.graphics.getDeltaTime();
				// For about the first second, three 400 by 400 frames of the looping explosion are
				// drawn, each 50 units further right and up than the one before.
				if (time_die < 1) 
				{
					sbrender.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
							true), x+50, y,400,400);
					sbrender.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
							true), x+100, y+50,400,400);
					sbrender.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
							true), x+150, y+100,400,400);
				}
		}
	}
	@Override
	public Rectangle Bounds() {
		bounds.x = x + 96;
		bounds.y= y + 140;
		bounds.height=height;
		bounds.width=width;
		return bounds;
	}
}
