package vn.hs.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every moving thing in play: position, size, per-frame step (dx, dy) and a hit box.
 * Subclasses move themselves in update; the base adds no motion.
 */
public class GameObject {
	public float x, y, width, height, dx, dy;
	/**
	 * Reused by Bounds and the subclasses' own hit boxes, so each call overwrites the last one.
	 */
	public Rectangle bounds = new Rectangle();

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public Rectangle Bounds() {
		bounds.set(x, y, width, height);
		return bounds;
	}

	public void update(float delta) {
	}

	public void draw(SpriteBatch batch, TextureRegion region) {
		batch.draw(region, x, y);
	}
}
