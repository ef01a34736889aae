/*
 * A player-fired rocket that flies a path built from three points and then explodes. Both types
 * start at the player's horizontal centre at its top edge. Type 1 passes 200 px left and ends at
 * (100, 600); type 2 passes 250 px right and ends at (300, 700). draw moves the path and animation
 * only when pause is true. While LIFE it rotates the sprite to the Benzier angle; once
 * rocket_state becomes EXPLOSION it plays a 400-pixel explosion.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class Rocket extends GameObject {
	public static enum ROCKET_STATE {
		LIFE, EXPLOSION
	};

	public ROCKET_STATE rocket_state;


	public float timeremove;

	public int type;
	TextureRegion region;
	public float time_draw, time_exp;
	public Benzier benzier;
	Vector2[] p;
	public float speed;
	float damage;

	public Rocket(Player player,int type) {
		this.type = type;
		rocket_state=ROCKET_STATE.LIFE;
		switch (type) {
		case 1:
			p = new Vector2[] {
					new Vector2(player.getX() + player.getWidth() / 2, player
							.getY() + player.getHeight()), new Vector2(player.getX() - 200 , player.getY() + 300),
					new Vector2(100, 600) };
			break;
		case 2:
			p = new Vector2[] {
					new Vector2(player.getX() + player.getWidth() / 2, player
							.getY() + player.getHeight()),
					new Vector2(player.getX() + 250, player.getY() + 300),
					new Vector2(300, 700) };
			break;
		}
		benzier = new Benzier(p);
		this.damage = 100;
		speed = 0.1f;

	}

	public void draw(SpriteBatch batch, float deltatime, boolean pause) {

		switch (rocket_state) {
		case LIFE:
			if (pause == true) {
				time_draw += Gdx.graphics.getDeltaTime();
				// benzier.update uses the caller's deltatime, while the animation clock uses the
				// graphics delta.
				benzier.update(deltatime);
				x = benzier.x;
				y = benzier.y;
			}
			region = LoadAnimationTexture.bulletboss2.getKeyFrame(time_draw,
					true);
			batch.draw(region, x, y, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, benzier.getAngle());

			break;
		case EXPLOSION:
			if (pause == true) {
				time_exp += Gdx.graphics.getDeltaTime();
			}
			// The blast is 400 px drawn from x − 150, so its centre sits 50 px right of and above
			// x, y. width and height follow the blast size.
			batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_exp, true),
					x - 150, y - 150,400,400);
			width = 400;
			height = 400;
			break;
		}
	}

}
