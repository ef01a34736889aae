/*
 * A Bullet drawn with the lade region, built with the shared bullet damage and a speed factor of
 * 25, that moves along its angle on each update and draws rotated about its centre.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.bullet.Bullet;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class Lade extends Bullet {

	public float speed1;
	float timetexture;
	public float time_bullet_player_remove;
	public TextureRegion anim;

	public Lade() {
		damge = Assets.damage_bullet;
		state = Bullet.STATE.LIFE;
		speed1 = 25;
		anim = LoadAnimationTexture.lade;
	}

	@Override
	public void update(float deltatime) {
		// Step length is height * speed1 * deltatime, and height is set by draw from the region.
		// Adding 90 matches the +90 sprite offset used when angles are computed.
		x += Math.cos(Math.toRadians(angle + 90)) * height * deltatime * speed1;
		y += Math.sin(Math.toRadians(angle + 90)) * height * deltatime * speed1;
	}

	public void draw(SpriteBatch batch) {
		timetexture += Gdx.graphics.getDeltaTime();
		width = anim.getRegionWidth();
		height = anim.getRegionHeight();
		batch.draw(anim, x, y, anim.getRegionWidth() / 2,
				anim.getRegionHeight() / 2, anim.getRegionWidth(),
				anim.getRegionHeight(), 1, 1, angle);
	}
}
