/*
 * Shows an Image that acts as a button, swapping between a pressed and an unpressed drawable and
 * animating its scale as a touch goes down, moves and is released, then reporting a release inside
 * its bounds through onUp. Constructors set the starting regions, size, position and origin. The
 * constructors that take a listener attach the touch listener at once, and the others wait for
 * setListener(l). The attached listener reads dpress, dunpress, isDisable and listener on every
 * event, so later changes to those fields take effect without reattaching.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyButton extends Image {

	/**
	 * Shown while a touch is down inside the bounds; dunpress is shown otherwise and after a
	 * release, and setTextureRegion replaces both together.
	 */
	private Drawable dpress;
	private Drawable dunpress;

	/**
	 * Read by the touch listener on every event; while true, touchDown still returns true and
	 * claims the touch, so that touch's drags and release reach this listener and are ignored.
	 */
	boolean isDisable = false;
	boolean isDisable2 = false;

	public interface onClickListener {
		public void onUp();
	}

	private onClickListener listener = null;

	public MyButton(TextureRegion rg) {
		super(rg);
		// Image(rg) has already sized the actor to the region, so this origin is its centre; scale
		// 0 means nothing is drawn until an action or setScale enlarges it.
		setOrigin(getWidth() / 2, getHeight() / 2);
		setScale(0);
		setRotation(0);
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg);
	}

	public MyButton(TextureRegion rg, float x, float y, float w, float h) {
		super(rg);
		setOrigin(x, y);
		setScale(0);
		setRotation(0);
		setX(w);
		setY(h);
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg);
	}

	public MyButton(TextureRegion rg, float w, float h, float x, float y,
			onClickListener l) {
		super(rg);
		this.listener = l;
		// getWidth and getHeight still hold the region size here, so the origin is the region's
		// centre, not that of w by h: a 100 by 50 region with w 200 gives origin (50, 25).
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(w);
		setHeight(h);
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg);
	}

	/**
	 * Here the first region becomes the pressed drawable and the second the unpressed one, while
	 * the other two-region constructors do the reverse; no touch listener is attached until
	 * setListener(l).
	 */
	public MyButton(TextureRegion rg, TextureRegion rg1) {
		super(rg);
		// Float division keeps odd sizes exact: a 75-wide region gives an origin x of 37.5.
		setOrigin(rg.getRegionWidth() / 2f, rg.getRegionHeight() / 2f);
		setWidth(rg.getRegionWidth());
		setHeight(rg.getRegionHeight());
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg1);
	}

	public MyButton(TextureRegion rg, TextureRegion rg1, float w, float h,
			float x, float y) {
		super(rg);
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(w);
		setHeight(h);
		setX(x);
		setY(y);
		dpress = new TextureRegionDrawable(rg1);
		dunpress = new TextureRegionDrawable(rg);
	}

	public MyButton(TextureRegion rg, TextureRegion rg1, float w, float h,
			float x, float y, onClickListener l) {
		super(rg);
		this.listener = l;
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(w);
		setHeight(h);
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(rg1);
		dunpress = new TextureRegionDrawable(rg);
	}

	public MyButton(TextureRegion rg, TextureRegion rg1, float x, float y,
			onClickListener l) {
		super(rg);
		this.listener = l;
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(rg.getRegionWidth());
		setHeight(rg.getRegionHeight());
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(rg1);
		dunpress = new TextureRegionDrawable(rg);
	}

	public MyButton(TextureRegion rg, onClickListener l) {
		super(rg);
		this.listener = l;
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg);
		setListener();
	}

	/**
	 * Both states get the same region, so presses still scale but no longer change the picture;
	 * the new unpressed drawable is shown at once.
	 */
	public void setTextureRegion(TextureRegion rg) {
		dpress = new TextureRegionDrawable(rg);
		dunpress = new TextureRegionDrawable(rg);
		setDrawable(dunpress);
	}

	public void setTextureRegion(TextureRegion rg, TextureRegion rg1) {
		dpress = new TextureRegionDrawable(rg1);
		dunpress = new TextureRegionDrawable(rg);
		setDrawable(dunpress);
	}

	public void setDisabled(boolean b){
		isDisable = b;
	}
	
	public void setListener(onClickListener l) {
		// A button that already has a listener already has its touch listener attached.
		boolean attached = listener != null;
		this.listener = l;
		if (!attached)
			setListener();
	}

	/**
	 * Each call adds another ClickListener, and all of them read the same listener field, so the
	 * public setListener calls this only once.
	 */
	private void setListener() {
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (isDisable)
					return true;
				// Bounds are in the actor's local coordinates, from 0 inclusive to width or height
				// exclusive.
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
					setDrawable(dpress);
					// Grows to 110% over 0.2 seconds; the first drag event inside the bounds
					// scales it back to 100%.
					addAction(Actions.scaleTo(1.1f, 1.1f, 0.2f));
				}
				// super.touchDown records the press, which ClickListener needs before it will call
				// clicked on release.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (isDisable)
					return;
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
					setDrawable(dpress);
					addAction(Actions.scaleTo(1f, 1f, 0.2f));
				} else {
					setDrawable(dunpress);
					addAction(Actions.scaleTo(1, 1, 0.2f));
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (isDisable)
					return;
				// onUp fires only for a release inside the bounds, and the drawable and scale are
				// reset here only when a listener is set.
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
					if (listener != null) {
						listener.onUp();
						setDrawable(dunpress);
						addAction(Actions.scaleTo(1, 1, 0.2f));
					}
				}
				super.clicked(event, x, y);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (isDisable)
					return;
				// This runs before super.touchUp, which is what calls clicked, so the reset here
				// happens before onUp.
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
					if (listener != null) {
						setDrawable(dunpress);
						addAction(Actions.scaleTo(1, 1, 0.2f));
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
}
