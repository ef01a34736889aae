/*
 * Wraps a libGDX Animation with an anchor offset cx,cy and a uniform scale, and draws the current
 * key frame so that the anchor lands on the given x,y. Each draw picks the frame for statetime and
 * recomputes width and height from that frame's region times scale, so getWidth and getHeight
 * reflect the last frame drawn. draw and the rotated draw open and close the batch themselves, so
 * they must be called outside begin/end. drawForActor draws into an already open batch and applies
 * extra scaleX and scaleY.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class HAnimation extends Animation {
	TextureRegion region;
	float height, width;
	/**
	 * Anchor offset in unscaled region pixels. draw subtracts cx*scale from x and cy*scale from y,
	 * so with cx 10 and scale 2 the frame starts 20 pixels left of x.
	 */
	float cx, cy;
	float scale = 1;
	int size;

	public int getSize() {
		return size;
	}

	public HAnimation(float frameDuration,
			Array<TextureAtlas.AtlasRegion> keyFrames) {
		super(frameDuration, keyFrames);
		// width and height start from the first frame until a draw recomputes them.
		region = keyFrames.get(0);
		this.size = keyFrames.size;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
	}

	public HAnimation(float frameDuration,
			Array<TextureAtlas.AtlasRegion> keyFrames, float cx, float cy) {
		super(frameDuration, keyFrames);
		region = keyFrames.get(0);
		this.cx = cx;
		this.cy = cy;
		this.size = keyFrames.size;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
	}
	public HAnimation(float frameDuration,
			Array<TextureAtlas.AtlasRegion> keyFrames, float cx, float cy,float scale) {
		super(frameDuration, keyFrames);
		region = keyFrames.get(0);
		this.cx = cx;
		this.cy = cy;
		this.size = keyFrames.size;
		this.scale= scale;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
	}

	public HAnimation(float frameDuration,
			TextureRegion... keyFrames) {
		super(frameDuration, keyFrames);
		region = keyFrames[0];
		this.size = keyFrames.length;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
	}

	public HAnimation(float frameDuration,
			TextureRegion[] keyFrames,float scale) {
		super(frameDuration, keyFrames);
		region = keyFrames[0];
		this.size = keyFrames.length;
		this.scale = scale;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
	}

	public HAnimation(float frameDuration,
			TextureRegion[] keyFrames, float cx, float cy) {
		super(frameDuration, keyFrames);
		this.cx = cx;
		this.cy = cy;
		region = keyFrames[0];
		this.size = keyFrames.length;
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;

	}
	public HAnimation(float frameDuration,
			TextureRegion[] keyFrames, float cx, float cy,float scale) {
		super(frameDuration, keyFrames);
		this.cx = cx;
		this.cy = cy;
		region = keyFrames[0];
		this.size = keyFrames.length;
		this.scale = scale;

		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;

	}

	public void draw(SpriteBatch batch, float statetime, boolean isLoop,
			boolean flipX, float x, float y) {
		region = (TextureRegion) getKeyFrame(statetime, isLoop);
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
		batch.begin();
		if (flipX) {
			// A negative width mirrors the frame. Starting at x + cx*scale keeps the anchor on x
			// after the flip.
			batch.draw(region, x + cx*scale, y - cy*scale, -width, height);
		} else {
			batch.draw(region, x - cx*scale, y - cy*scale, width, height);

		}
		batch.end();
	}

	public void draw(SpriteBatch batch, float statetime, boolean isLoop,
			boolean flipX, float x, float y, float rotation) {
		region = (TextureRegion) getKeyFrame(statetime, isLoop);
		width = region.getRegionWidth()*scale;
		height = region.getRegionHeight()*scale;
		batch.begin();
		// width and height already hold the scale, so the frame is not scaled again.
		if (flipX) {
			batch.draw(region, x + cx*scale, y - cy*scale, width / 2f, height / 2f, -width, height,
					1, 1, rotation);
		} else {
			batch.draw(region, x - cx*scale, y - cy*scale, width / 2f, height / 2f, width, height,
					1, 1, rotation);

		}
		batch.end();
	}

	public void drawForActor(SpriteBatch batch, float statetime, boolean isLoop,
			boolean flipX, float x, float y,float scaleX,float scaleY) {
		region = (TextureRegion) getKeyFrame(statetime, isLoop);
		width = region.getRegionWidth()*scale*scaleX;
		height = region.getRegionHeight()*scale*scaleY;
		if (flipX) {
			// Here cy is counted from the top: the frame's bottom goes to y - (height - cy*scale),
			// so height 100, cy 30 and scale 1 place it 70 below y. cx and cy are multiplied by
			// scale only, not by scaleX or scaleY.
			batch.draw(region, x + cx*scale, y - (height - cy*scale), -width, height);
		} else {
			batch.draw(region, x - cx*scale, y - (height - cy*scale), width, height);

		}
		
	}
	public float getCx() {
		return cx*scale;
	}

	public float getCy() {
		// Gives the anchor measured from the frame's bottom, matching drawForActor, using the
		// height left by the last draw.
		return height - cy*scale;
	}
	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	

}
