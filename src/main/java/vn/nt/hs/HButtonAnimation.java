/*
 * Puts an HAnimation on the scene2d stage as an Actor. It advances its own clock by the frame
 * delta each time it is drawn, then draws the current frame with the actor's position, origin,
 * size, scale, rotation and tinted colour. LOOP_PINGPONG is set by the isLoop constructor when
 * isLoop is true and by setAnimation; plain LOOP is set by the two constructors that attach a
 * click listener. Those two are the only ones that respond to clicks, and the callback runs only
 * when a listener was given.
 */
package vn.nt.hs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HButtonAnimation extends Actor {
	HAnimation animation;
	boolean loop;
	private float stateTime;
	private onClickListener listener;

	public interface onClickListener {
		public void clicked();
	}

	public HButtonAnimation() {
		loop = true;
		// The empty constructor leaves animation null, so draw renders nothing until setAnimation
		// is called.
		setWidth(0);
		setHeight(0);
	}

	public HButtonAnimation(HAnimation animation, boolean isLoop) {
		this.animation = animation;
		this.loop = isLoop;
		if (loop) {
			animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		}
		// The actor size copies the first frame's scaled size; every frame is drawn stretched to
		// it.
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
	}

	public HButtonAnimation(HAnimation animation, onClickListener listener) {
		this.animation = animation;
		loop = true;
		if (loop) {
			animation.setPlayMode(Animation.PlayMode.LOOP);
		}
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		this.listener = listener;
		setListener();
	}

	public HButtonAnimation(HAnimation animation) {
		this.animation = animation;
		loop = true;
		if (loop) {
			animation.setPlayMode(Animation.PlayMode.LOOP);
		}
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		this.listener = null;
		setListener();
	}

	public void setAnimation(HAnimation animation) {
		this.animation = animation;
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());

		animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
	}

	public HAnimation getAnimation() {
		return this.animation;
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
	}

	private void setListener() {
		addListener(new ClickListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
					if (HButtonAnimation.this.listener != null) {
						setScale(1f);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// super.clicked runs first, then the callback fires, so it happens only on a full
				// click inside the actor as ClickListener judges it.
				super.clicked(event, x, y);
				if (listener != null) {
					listener.clicked();
					setScale(1f);
				}
			}
		});

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (animation != null) {
			// stateTime grows only while draw is being called, so the animation does not advance
			// while the actor is not drawn.
			stateTime += Gdx.graphics.getDeltaTime();
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			batch.draw((TextureRegion) animation.getKeyFrame(stateTime),
					getX(), getY(), getOriginX(), getOriginY(), getWidth(),
					getHeight(), getScaleX(), getScaleY(), getRotation());
		}

	}

	public void debugRender(ShapeRenderer renderer) {
		renderer.begin(ShapeRenderer.ShapeType.Line);
		renderer.setColor(0, 1, 0, 1);
		renderer.rect(getX(), getY(), getWidth(), getHeight());
		renderer.setColor(1, 0, 0, 1);
		// The red rectangle is the scaled bounds. Scaling about the origin shifts the corner by
		// origin*(1-scale), so origin 50 with scale 2 moves it 50 left.
		renderer.rect(getX() + getOriginX() - getOriginX() * getScaleX(), getY()
				+ getOriginY() - getOriginY() * getScaleY(), getWidth()
				* getScaleX(), getHeight() * getScaleY());
		renderer.rect(getX() + getOriginX(), getY() + getOriginY(), 3, 3);
		renderer.end();
	}
}
