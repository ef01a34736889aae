/*
 * A missile launched from a blockhouse boss that flies a path built from three points, then
 * explodes. The constructor picks the points by type 1 to 5: a launch offset from the boss, a
 * middle point, and an end that is a fixed point or, for type 3, the player's position at launch.
 * draw both moves and renders it. While LIFE, it takes the Benzier object's position and angle;
 * after rocket_state becomes EXPLOSION, it plays a 250-pixel explosion.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.nt.hs.Benzier;

public class RocketBossBlockhouse extends GameObject {
	public static enum ROCKETBOSSBLOCKHOUSE_STATE {
		LIFE, EXPLOSION
	};

	public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;

	public float timeremove;
	public int type;
	TextureRegion region;
	public float time_draw, time_exp;
	public Benzier benzier;
	Vector2[] p;
	public float speed;
	float damage;
	public RocketBossBlockhouse(Player player, BossBlockHouse b,int type) {
		this.type = type;
		rocket_state=ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
		// Only types 1 to 5 assign p; for any other type, p is still null when passed to Benzier.
		switch (type) {
		case 1:
			p = new Vector2[] {
					new Vector2(b.getX() + 94, b.getY() + 224),
					new Vector2(b.getX() -200 , b.getY() - 300),
					new Vector2(200, 0) };
			break;
		case 2:
			p = new Vector2[] {
					new Vector2(b.getX() + 106, b.getY() + 181),
					new Vector2(b.getX() - 200, b.getY() - 300),
					new Vector2(240, 0) };
			break;
		case 3:
			p = new Vector2[] {
					new Vector2(b.getX() + 184, b.getY() + 153),
					new Vector2(b.getX() , b.getY()),
					new Vector2(player.getX() + player.getWidth() / 2,
							player.getY()) };
			break;
		
		case 4:
			p = new Vector2[] {
					new Vector2(b.getX() + 249, b.getY() + 180),
					new Vector2(b.getX() + 250 , b.getY() - 300), new Vector2(240, 0) };
			break;
			case 5:
				p = new Vector2[] {
						new Vector2(b.getX() + 268, b.getY() + 226),
						new Vector2(b.getX() + 250, b.getY() - 300), new Vector2(380, 0) };
				break;
		}
		benzier = new Benzier(p);
		this.damage = 100;
		speed = 0.1f;

	}

	public void draw(SpriteBatch batch, float deltatime, boolean pause) {

		switch (rocket_state) {
		case LIFE:
			// Time and position advance only when pause is true; otherwise the rocket redraws in
			// place with its animation frozen.
			if (pause == true) {
				time_draw += Gdx.graphics.getDeltaTime();
				benzier.update(deltatime);
				x = benzier.x;
				y = benzier.y;
			}
			region = LoadAnimationTexture.rocketbossblockhouse1.getKeyFrame(
					time_draw, true);
			batch.draw(region, x, y, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, benzier.getAngle());

			break;
		case EXPLOSION:
			if (pause == true) {
				time_exp += Gdx.graphics.getDeltaTime();
			}
			batch.draw(
					LoadAnimationTexture.explosion2.getKeyFrame(time_exp, true),
					x - 150, y - 150, 250, 250);
			// While exploding, width and height are set each frame to the drawn blast size, 250 by
			// 250.
			width = 250;
			height = 250;
			break;
		}
	}

}
