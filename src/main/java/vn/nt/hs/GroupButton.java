/*
 * Builds a scene2d button from a background Image that swaps between the up and down drawables as
 * a touch enters or leaves it, then calls the listener's onUp when the touch is released inside.
 * The constructors choose the content: an optional label, or, for the map-select variant, a lock
 * image and up to three stars from Assets.atlasSelectmap. The region-string-style constructor
 * attaches no listener, so that button only displays. Hit tests scale local coordinates by
 * Config.RATE_X and RATE_Y before comparing them with the background's size.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.Config.Config;
import vn.hs.game.Assets;

public class GroupButton extends Group {
	public Drawable up, down;
	public Image background;
	Image imgClose, star1,star2,star3;
	/**
	 * close is assigned only by the star constructor; when it is true, the lock image is added and
	 * no touch listener is attached.
	 */
	public boolean isChecked,close=true;
	public Label name;
	onClickListener listener;
	int numstar;
	onClickListener2 listener2;

	public GroupButton(TextureRegion textureRegion,
			TextureRegion unchecked,boolean close, onClickListener listener) {
		this.down = new TextureRegionDrawable(textureRegion);
		this.up = new TextureRegionDrawable(unchecked);
		background = new Image(unchecked);
		addActor(background);
		this.listener = listener;
		setlistener();
	}
	public GroupButton(TextureRegion textureRegion, TextureRegion background,
			String string, onClickListener listener,Label.LabelStyle style) {
		down = new TextureRegionDrawable(textureRegion);
		up = new TextureRegionDrawable(background);
		this.background = new Image(background);
		addActor(this.background);
		name = new Label(string, style);
		// The label sits at a fixed 45,10 offset inside the background. It is made untouchable so
		// hits pass over it to the rest of the group.
		name.setPosition(45, 10);
		addActor(name);
		name.setTouchable(Touchable.disabled);
		this.listener = listener;
		setlistener();
	}
	public GroupButton(TextureRegion textureRegion, TextureRegion background,
			 onClickListener listener) {
		down = new TextureRegionDrawable(textureRegion);
		up = new TextureRegionDrawable(background);
		this.background = new Image(background);
		addActor(this.background);
		this.listener = listener;
		setlistener();
	}
	public GroupButton(TextureRegion textureRegion, TextureRegion background,
			boolean close,int numstar,onClickListener2 listener) {
		this.close=close;
		this.numstar=numstar;
		down = new TextureRegionDrawable(textureRegion);
		up = new TextureRegionDrawable(background);
		this.background = new Image(background);
		addActor(this.background);
		imgClose = new Image(Assets.atlasSelectmap.findRegion("block"));
		// The lock image is forced to 81 by 105 whatever its region size.
		imgClose.setSize(81, 105);
		if(close) addActor(imgClose);
		star1 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star1.setPosition(1, 2);
		star2 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star2.setPosition(28, 2);
		star3 = new Image(Assets.atlasSelectmap.findRegion("star"));
		star3.setPosition(54, 2);
		// Stars sit at x 1, 28 and 54 with y 2. A numstar of 1, 2 or 3 adds that many from the
		// left; any other count adds none.
		if(numstar==1)  addActor(star1);
		if(numstar==2) {addActor(star1);addActor(star2);}
		if(numstar==3) {addActor(star1);addActor(star2);addActor(star3);}
		this.listener2 = listener;
		// A locked tile gets no listener at all, so it never changes drawable or calls listener2.
		if(!close)
			setlistener2();
	}
	public GroupButton(TextureRegion region,
			 String string, Label.LabelStyle style) {
		this.down = new TextureRegionDrawable(region);
		this.up = new TextureRegionDrawable(region);
		// up and down wrap the same region, so this label button shows no pressed look.
		background = new Image(up);
		addActor(background);
		name = new Label(string, style);
		name.setPosition(40, 20);
		addActor(name);

	}
	public void setStar(int n)
	{
		// Only stores the count; the star images added in the constructor stay as they are.
		this.numstar=n;
	}
	
	@Override
	public void setName(String string)
	{
		// Replaces the label text instead of the actor name. name exists only when one of the two
		// label constructors built it.
		name.setText(string);
	}

	public interface onClickListener {
		public void onUp();
	}
	public interface onClickListener2 {
		public void onUp();
	}
	
	private void setlistener(){
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only pointer 0 changes the look or fires onUp, so a second finger on the button
				// has no effect.
				if(pointer<1){
					// Local coordinates are scaled before the bounds test. For example, with
					// RATE_X 2 a touch at local x 60 counts as 120 and misses a 100-wide
					// background.
					if (x * Config.RATE_X >= 0
							&& x * Config.RATE_X < background.getWidth()
							&& y * Config.RATE_Y >= 0
							&& y * Config.RATE_Y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1);
					}
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if(pointer<1){
					if (x * Config.RATE_X >= 0
							&& x * Config.RATE_X < background.getWidth()
							&& y * Config.RATE_Y >= 0
							&& y * Config.RATE_Y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1);
					} else {
						background.setDrawable(up);
						background.setScale(1);
					}
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(pointer<1){
					if (x * Config.RATE_X >= 0
							&& x * Config.RATE_X < background.getWidth()
							&& y * Config.RATE_Y >= 0
							&& y * Config.RATE_Y < background.getHeight()) {
						background.setDrawable(up);
						background.setScale(1);
					
						// A release outside the bounds skips onUp and leaves the drawable as the
						// last drag set it.
						listener.onUp();
					}
				}

				
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Uses the same pressed-state logic as setlistener, but for every pointer, and it calls
	 * listener2.
	 */
	private void setlistener2(){
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (x * Config.RATE_X >= 0
						&& x * Config.RATE_X < background.getWidth()
						&& y * Config.RATE_Y >= 0
						&& y * Config.RATE_Y < background.getHeight()) {
					background.setDrawable(down);
					background.setScale(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				
					if (x * Config.RATE_X >= 0
							&& x * Config.RATE_X < background.getWidth()
							&& y * Config.RATE_Y >= 0
							&& y * Config.RATE_Y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1);
					} else {
						background.setDrawable(up);
						background.setScale(1);
					}
				
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (x * Config.RATE_X >= 0
						&& x * Config.RATE_X < background.getWidth()
						&& y * Config.RATE_Y >= 0
						&& y * Config.RATE_Y < background.getHeight()) {
					background.setDrawable(up);
					background.setScale(1);
				
					listener2.onUp();
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
	}
}
