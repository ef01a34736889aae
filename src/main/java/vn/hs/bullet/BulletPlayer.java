/*
 * A player projectile that flies along its angle, drawn from an animation set from outside. The
 * constructor sets only damage and state, so anim must be assigned before draw, and speed1 stays
 * 0, with no movement, until assigned.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.Assets;

public class BulletPlayer extends Bullet {

	public float speed1;
	float timetexture;
	public float time_bullet_player_remove;
	public Animation anim;

	public BulletPlayer() {
		damge = Assets.damage_bullet;
		state = Bullet.STATE.LIFE;
	}

	@Override
	public void update(float deltatime) {
		
		// The step per update is height * speed1 * deltatime along angle + 90, so a taller frame
		// travels faster. height comes from the last drawn frame.
		x += Math.cos(Math.toRadians(angle + 90)) * height * deltatime * speed1;
		y += Math.sin(Math.toRadians(angle + 90)) * height * deltatime * speed1;
	}

	public void draw(SpriteBatch batch) {
		timetexture += Gdx.graphics.getDeltaTime();
		// Size follows the current animation frame so the rotation origin stays at its centre.
		width = ((TextureRegion) anim.getKeyFrame(timetexture, true)).getRegionWidth();
		height = ((TextureRegion) anim.getKeyFrame(timetexture, true)).getRegionHeight();
		batch.draw((TextureRegion) anim.getKeyFrame(timetexture, true), x, y, width / 2,
				height / 2, width, height, 1, 1, angle);
	}
}
