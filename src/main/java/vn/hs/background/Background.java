/*
 * Wraps one scrolling background sprite picked by id from five preloaded textures, sized 580 by
 * 800 and shifted 50 units left so it overhangs the screen edges.
 */
package vn.hs.background;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class Background {

	float smok;
	public Sprite bg;
	private int id;
	public boolean addparticle = false;

	public Background(float start_y, int id) {
		this.id = id;
		// Only ids 0 to 4 pick a texture; any other id leaves bg null, and the setSize call below
		// then throws a NullPointerException.
		switch (id) {
		case 0:
			bg = new Sprite(LoadAnimationTexture.background1);
			break;
		case 1:
			bg = new Sprite(LoadAnimationTexture.background2);
			break;
		case 2:
			bg = new Sprite(LoadAnimationTexture.background3);
			break;
		case 3:
			bg = new Sprite(LoadAnimationTexture.background4);
			break;
		case 4:
			bg = new Sprite(LoadAnimationTexture.background5);
			break;
		}
		bg.setSize(580, 800);
		bg.setPosition(-50, start_y);
	}

	/**
	 * Changes only the stored id; the texture chosen in the constructor stays the same.
	 */
	public void setid(int id) {
		this.id = id;
	}

	public void update() {
		// Moves down by the shared scroll speed once per call, so the speed is per frame rather
		// than scaled by time.
		bg.setY(bg.getY() - Assets.speedBackground);
	}
	public int getid() {
		return id;
	}

	public void draw(SpriteBatch sbrender) {
		bg.draw(sbrender);
	}

	public float gety() {
		return bg.getY();
	}
	public float getHeight()
	{
		return bg.getHeight();
	}
}
