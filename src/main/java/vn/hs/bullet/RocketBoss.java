/*
 * A rocket fired by the flying boss toward where the player stood at launch. Both types start at
 * the boss's horizontal centre at its y and end at the player's horizontal centre at the player's
 * y. Type 1 passes through a point 200 px left and 300 up; type 2 passes 250 px right and 300 up.
 * draw moves the path and animation only when pause is true. LIFE draws the rocket rotated to the
 * Benzier angle, and EXPLOSION draws a 250-pixel blast.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.boss.BossFly;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class RocketBoss extends GameObject {
	public static enum ROCKETBOSS_STATE {
		LIFE, EXPLOSION
	};

	public ROCKETBOSS_STATE rocket_state;

	public float timeremove;
	public int type;
	TextureRegion region;
	public float time_draw, time_exp;
	public Benzier benzier;
	Vector2[] p;
	public float speed;
	float damage;

	public RocketBoss(Player player, BossFly b,int type) {
		this.type = type;
		rocket_state=ROCKETBOSS_STATE.LIFE;
		switch (type) {
		case 1:
			p = new Vector2[] {
					new Vector2(b.getX() + b.getWidth() / 2, b.getY()), new Vector2(b.getX() - 200 , b.getY() + 300),
					new Vector2(player.getX() + player.getWidth() / 2, player.getY()) };
			break;
		case 2:
			p = new Vector2[] {
					new Vector2(b.getX() + b.getWidth() / 2, b.getY()),
					new Vector2(b.getX() + 250, b.getY() + 300),
					new Vector2(player.getX() + player.getWidth() / 2, player.getY()) };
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
			// Drawn from x − 150 with size 250, the blast's centre lands at x − 25, y − 25.
			batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_exp, true),
					x - 150, y - 150,250,250);
			width = 250;
			height = 250;
			break;
		}
	}

}
