/*
 * Builds a button as a Group holding an Image and, for the text constructors, a Label sized over
 * it; subclasses supply precessClicked, which runs on each click while the button is enabled and
 * is followed by a scale pulse. One shared MyButtonListener dims the whole group to half alpha
 * while touched; some constructors attach it to the image and others to the group. setDisabled
 * swaps the image for an optional disabled image and recolours the label. The size setters pass
 * sizes on to the children, with type_btn choosing between stretching and centring.
 */
package vn.nt.hs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public abstract class MyButton2 extends Group {

	/**
	 * Read by setSize: 0 stretches the image, disabled image and label to the group size, any
	 * other value centres the images at their own size. During construction it is still 0.
	 */
	public byte type_btn = 0;
	private String name;
	private Image image;

	private Label label;
	private Color fontColor;
	private boolean isDisable = false;
	TextureRegionDrawable txtup;
	TextureRegionDrawable txtdown;

	private Image img_disable;

	/**
	 * Called by the shared listener on each click while the button is enabled, before the scale
	 * pulse starts.
	 */
	public abstract void precessClicked();

	public MyButton2(String text, TextureRegion img, BitmapFont font,
			Color colorFont) {
		name = "";
		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		// The group takes the image's natural size; label is still null at this point, which is
		// why setSize checks it.
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		LabelStyle _style = new LabelStyle(font, colorFont);
		this.fontColor = colorFont;
		label = new Label(text, _style);
		label.setSize(getWidth(), getHeight());
		label.setAlignment(Align.center);
		label.setWrap(true);
		label.setTouchable(Touchable.disabled);

		// Raises the text by 1 unit within the button; the other label constructors use offsets of
		// 5 and 2.
		label.setY(label.getY() + 1);
		addActor(image);
		if (label != null)
			addActor(label);

		// Attached to the image rather than the group, but the alpha and scale actions it adds
		// still run on the whole group.
		image.addListener(clickedListener);
	}

	public MyButton2(String text, TextureRegion img, int align,
					 LabelStyle style) {
		name = "";
		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		label = new Label(text, style);
		label.setSize(getWidth(), getHeight());
		label.setAlignment(align);
		label.setWrap(true);
		label.setTouchable(Touchable.disabled);

		label.setY(label.getY() + 5);

		addActor(image);
		if (label != null)
			addActor(label);
		addListener(clickedListener);
	}

	/**
	 * This constructor leaves name null, so getName returns null, and its label does not wrap.
	 */
	public MyButton2(String text, TextureRegion img, LabelStyle style) {
		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		label = new Label(text, style);
		label.setSize(getWidth(), getHeight());
		label.setAlignment(Align.center);
		label.setTouchable(Touchable.disabled);

		label.setY(label.getY() + 1);
		addActor(image);
		if (label != null)
			addActor(label);
		addListener(clickedListener);
	}

	public MyButton2(String text, TextureRegion img, Color fontColor,
			LabelStyle labelStyle) {

		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		label = new Label(text, labelStyle);
		label.setSize(getWidth(), getHeight());
		label.setAlignment(Align.center);
		label.setWrap(true);
		label.setTouchable(Touchable.disabled);
		// The label is tinted by fontColor on top of the style's colour, and fontColor is kept so
		// setDisabled(false) can restore it.
		label.setColor(fontColor);
		this.fontColor = fontColor;
		label.setY(label.getY() + 2);
		addActor(image);
		if (label != null)
			addActor(label);
		addListener(clickedListener);
	}

	public MyButton2(TextureRegion img) {
		name = "";
		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		addActor(image);
		image.addListener(clickedListener);
	}

	/**
	 * txtup and txtdown are set only by this constructor; the extra listener below shows txtdown
	 * while pressed and txtup after release, alongside clickedListener.
	 */
	public MyButton2(TextureRegion img1, TextureRegion img2) {
		txtup = new TextureRegionDrawable(img1);
		txtdown = new TextureRegionDrawable(img2);
		image = new Image(img1);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		addActor(image);
		addListener(clickedListener);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				image.setDrawable(txtdown);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				image.setDrawable(txtup);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public MyButton2(TextureRegion img, String name) {
		this.name = name;
		image = new Image(img);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		addActor(image);

		image.addListener(clickedListener);
	}

	/**
	 * The change is queued with postRunnable and runs on the render thread later, so getText
	 * called straight after still returns the old text. Constructors without text leave label
	 * null, and this needs a label.
	 */
	public void setText(String text) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				label.setText(text);
			}
		});
	}

	public String getText() {
		return label.getText().toString();
	}

	/**
	 * Scales the group about its centre to 1.1 in 0.2 seconds, then back to 1 in another 0.2
	 * seconds with pow3Out easing.
	 */
	public void addActionClicked() {
		ScaleToAction scaleTo = Actions.scaleTo(1f, 1f, 0.2f);
		scaleTo.setInterpolation(Interpolation.pow3Out);
		addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f), scaleTo));
	}

	/**
	 * The first call creates the disabled image and puts it behind the others; later calls only
	 * swap its drawable. Either way it stays hidden until setDisabled(true).
	 */
	public void setImgDisable(TextureRegionDrawable img) {
		if (img_disable != null) {
			img_disable.setDrawable(img);
		} else {
			img_disable = new Image(img);
			this.addActor(img_disable);
			img_disable.toBack();
		}

		img_disable.setVisible(false);
	}

	/**
	 * Only the flag gates precessClicked; the alpha dimming on touch still happens while disabled.
	 * Without a disabled image the normal one stays visible, so only the label colour shows the
	 * state.
	 */
	public void setDisabled(boolean b) {
		isDisable = b;
		if (b) {
			if (label != null)
				label.setColor(Color.valueOf("2c0404"));

			if (img_disable != null) {
				image.setVisible(false);
				img_disable.setVisible(true);
			} else {
				image.setVisible(true);
			}
		} else {
			// Restores the colour last given by a constructor or setColorText, or white when none
			// was given.
			if (label != null)
				if (fontColor != null)
					label.setColor(fontColor);
				else
					label.setColor(Color.WHITE);
			if (img_disable != null) {
				image.setVisible(true);
				img_disable.setVisible(false);
			} else {
				image.setVisible(true);
			}
		}
	}

	/**
	 * Same as setDisabled(boolean), except that with changColor false the label keeps its colour
	 * when disabling.
	 */
	public void setDisabled(boolean b, boolean changColor) {
		isDisable = b;
		if (b) {
			if (label != null && changColor) {
				label.setColor(Color.WHITE);
				label.setColor(Color.valueOf("961919"));
			}

			if (img_disable != null) {
				image.setVisible(false);
				img_disable.setVisible(true);
			} else {
				image.setVisible(true);
			}
		} else {
			if (label != null)
				if (fontColor != null)
					label.setColor(fontColor);
				else
					label.setColor(Color.WHITE);
			if (img_disable != null) {
				image.setVisible(true);
				img_disable.setVisible(false);
			} else {
				image.setVisible(true);
			}
		}
	}

	class MyButtonListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// super.clicked runs first; the click action follows only when enabled, so a disabled
			// button still dims and brightens.
			super.clicked(event, x, y);

			if (!isDisable) {
				precessClicked();
				addActionClicked();
			}
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Actions.alpha without a duration sets the group's alpha to 0.5 on the next act;
			// touchUp sets it back to 1.
			addAction(Actions.alpha(.5f));
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			addAction(Actions.alpha(1f));
			super.touchUp(event, x, y, pointer, button);
		}
	}

	/**
	 * Field initializers run before any constructor body, so this is already set when the
	 * constructors above add it.
	 */
	MyButtonListener clickedListener = new MyButtonListener();

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		image.setWidth(width);
		if (label != null)
			label.setWidth(width);
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
		image.setHeight(height);
		if (label != null)
			label.setHeight(height);
	}

	/**
	 * Example with type_btn not 0: a 200 by 100 group with an 80 by 40 image places the image at
	 * (60, 30). The label is stretched in both modes.
	 */
	@Override
	public void setSize(float width, float height) {
		if (type_btn == 0) {
			super.setSize(width, height);
			image.setWidth(width);
			image.setHeight(height);

			if (img_disable != null) {
				img_disable.setWidth(width);
				img_disable.setHeight(height);
			}
			if (label != null) {
				label.setWidth(width);
				label.setHeight(height);
			}
		} else {
			super.setSize(width, height);
			if (image != null)
				image.setPosition(getWidth() / 2 - image.getWidth() / 2,
						getHeight() / 2 - image.getHeight() / 2);
			if (img_disable != null)
				img_disable.setPosition(
						getWidth() / 2 - img_disable.getWidth() / 2,
						getHeight() / 2 - img_disable.getHeight() / 2);
			if (label != null) {
				label.setWidth(width);
				label.setHeight(height);
			}
		}
	}

	/**
	 * Returns this class's own name field, so Actor.setName does not change what it reports.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Also updates fontColor, so re-enabling later restores this colour.
	 */
	public void setColorText(Color color) {
		this.fontColor = color;
		if (label != null) {
			label.setColor(color);
		}
	}

	public void setAlign(int align) {
		if (label != null)
			label.setAlignment(align);
	}

	/**
	 * Turns only the image, about the centre set as its origin by the constructor.
	 */
	public void rotateImage(float rotate) {
		if (image != null)
			image.setRotation(rotate);
	}
}
