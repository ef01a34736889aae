/*
 * An enemy projectile aimed at a target point fixed at launch. Each set overload takes a start
 * point and a target, records the facing angle and resets the motion vectors. The start is an
 * object's horizontal centre, a boat's or cannon's vecG, or raw coordinates; the target is usually
 * the player's centre. updateMoveTo works out a constant velocity on its first call and moves cur
 * by it every frame. draw picks the region and damage from type and renders at getX/getY.
 */
package vn.hs.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import vn.hs.enemy.Cannon;
import vn.hs.enemy.EnemyBoat;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class BulletEnemy extends Bullet {
	/**
	 * Hides Bullet.speed; updateMoveTo sets it to 350 on every call.
	 */
	public float speed;
	public Vector2 target, cur;
	Vector2 dir = new Vector2();
	Vector2 velocity = new Vector2();
	boolean finish;
	public int type;
	public float time_remove_bulletenemy;
	TextureRegion region;

	public BulletEnemy() {
		state = Bullet.STATE.LIFE;
	}

	public void set(GameObject object, Player player) {
		target = new Vector2(player.getX() + player.getWidth() / 2, player.getY()
				+ player.getHeight() / 2);
		// Starts at the object's horizontal centre but at its own y, not its vertical centre.
		cur = new Vector2(object.getX() + object.getWidth() / 2, object.getY());
		// The heading from the start point to the target; +90 turns the sprite to face it.
		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	public void set(EnemyBoat object, Player player) {
		target = new Vector2(player.getX() + player.getWidth() / 2, player.getY()
				+ player.getHeight() / 2);
		cur = new Vector2(object.vecG.x, object.vecG.y);
		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	public void set(float x,float y,float x1,float y1) {
		target = new Vector2(x1,y1);
		cur = new Vector2(x,y);
		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	/**
	 * Type 1 aims 10 px left of the player's centre and type 2 aims 10 px right: a player at x 100
	 * with width 40 gives targets at 110 and 130. Any other type changes nothing.
	 */
	public void set(Cannon cannon, Player player,int type) {
		if(type==1){
		target = new Vector2(player.getX() + player.getWidth() / 2-10, player.getY()
				+ player.getHeight() / 2);
		cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
		}
		if(type==2){
		target = new Vector2(player.getX() + player.getWidth() / 2+10, player.getY()
					+ player.getHeight() / 2);
		cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
		}
	}
	public void updateMoveTo() {
		speed = 350;
		// Velocity, in px per second, is fixed once per set(); each frame moves it by that frame's
		// delta. nor() returns the vector itself, and when target equals cur it stays zero, so the
		// bullet does not move.
		if (!finish && ((dir.set(target).sub(cur)).nor()) != null) {
			velocity.set(dir).scl(speed);
			finish = true;
		}
		// mulAdd adds velocity times the frame delta to cur, so 350 px/s over 1/60 s moves it
		// about 5.8 px.
		cur.mulAdd(velocity, Gdx.graphics.getDeltaTime());

	}
	public void draw(SpriteBatch batch) {
		// Types 1, 3 and 4 use bulletEnemy2 and type 2 uses bulletEnemy1, all with damage 5; both
		// are set again on every draw.
		switch (type) {
		case 1:
			region = LoadAnimationTexture.bulletEnemy2;
			damge = 5;
			break;
		case 2:
			region = LoadAnimationTexture.bulletEnemy1;
			damge = 5;
			break;
		case 3:
			region = LoadAnimationTexture.bulletEnemy2;
			damge = 5;
			break;
		case 4:
			region = LoadAnimationTexture.bulletEnemy2;
			damge = 5;
			break;

		}
		batch.draw(region, getX(), getY(), region.getRegionWidth() / 2,
				region.getRegionHeight() / 2, region.getRegionWidth(),
				region.getRegionHeight(), 1, 1, angle);

	}

	@Override
	public void draw(SpriteBatch batch, TextureRegion region) {
		// After the base draw, the region is drawn again centred on x, y.
		super.draw(batch, region);
		batch.draw(region, x - region.getRegionWidth() / 2, y
				- region.getRegionHeight() / 2);
	}

}
