/*
 * Holds one effect from a ParticleEffectPool together with its own position, visibility and finish
 * flag. obtain takes an effect, update advances it and returns it to the pool once complete, and
 * draw places it at x, y and renders it. After free, poolEffect is null, so draw and update do
 * nothing until obtain is called again.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Particle {

	ParticleEffectPool pool;
	ParticleEffectPool.PooledEffect poolEffect;

	float x, y;
	boolean visible;
	public int type;
	boolean finish;

	public Particle(ParticleEffectPool pool) {
		this.pool = pool;
		obtain();
		visible = true;
	}

	
	/**
	 * With b false no effect is taken, so setSize fails until obtain is called.
	 */
	public Particle(ParticleEffectPool pool, boolean b) {
		this.pool = pool;
		if(b)
			obtain();
		visible = true;
	}

	public void setSize(float f) {
		// Only the first emitter is scaled.
		poolEffect.getEmitters().get(0).scaleSize(f);
	}

	public void obtain() {
		this.poolEffect = pool.obtain();
		finish = false;
	}

	public void free() {
		// A repeated call returns here at once, so one effect is not freed twice.
		if (poolEffect == null) {
			return;
		}
		poolEffect.free();
		poolEffect = null;
		finish = true;
	}

	public void draw(SpriteBatch batch, float x, float y) {
		setPosition(x, y);
		draw(batch);
	}

	public void draw(SpriteBatch batch) {
		if (visible) {
			if (poolEffect != null) {
				poolEffect.setPosition(x, y);
				poolEffect.draw(batch);
			}
		}
	}

	public void update(float delta) {
		if (poolEffect == null) {
			return;
		}
		poolEffect.update(delta);
		// A finished effect goes back to the pool by itself, once, and isFinish then returns true.
		if (poolEffect.isComplete()) {
			free();
		}
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public boolean isVisible(){
		return visible;
	}

	public ParticleEffectPool getPool() {
		return pool;
	}

	public ParticleEffectPool.PooledEffect getPoolEffect() {
		return poolEffect;
	}
	
	/**
	 * Clearing the pool discards its free effects for every Particle built on the same pool.
	 */
	public void dispose(){
		free();
		pool.clear();
	}

	public boolean isFinish() {
		return finish;
	}
	
	public void setFinish(boolean finish){
		this.finish = finish;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

}
