/*
 * Runs a flying boss that descends two units per call from y 810, stops at y 600 and then patrols
 * sideways between about x 0 and 280. Its health bar and damage effects worsen as blood drops from
 * 1600. When it is dead, draw shrinks and lowers the sprite on each call, with two fires trailing
 * from the position recorded in update, while time_remove stays at or below 2.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.LoadAnimationTexture;

public class BossFly extends Boss {

	BitmapFont font;
	TextureRegion region;
	float time_effects;
	public float time_remove;
	public BossFly() {
		font = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
		font.getRegion().getTexture()
				.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		score = MathUtils.random(200, 300);
		blood = defaulBlood;
		x = 100;
		y = 810;
		width = 350;
		height = 230;
		dx = 0;
		dy = -2;

	}

	float xf;
	float yf;
	boolean moveleft = true;
	/**
	 * Motion is per call, not per second. Once parked, dx starts at 1 and flips to -1 past x 280.
	 * Below x 0 it flips back to 1, and moveleft is set for one call, which only reasserts dx 1
	 * and clears the flag again. Example: from x 100 the boss runs right to 281, back left to -1,
	 * then right again.
	 */
	@Override
	public void update(float delta) {
		super.update(delta);
		if (y <= 600) {
			dy = 0;
			if (moveleft) {
				dx = 1;
				moveleft = false;
			}
			if (x > 280 && moveleft == false)
				dx = -1;
			if (x < 0 && moveleft == false) {
				dx = 1;
				moveleft = true;
			}
		}
		// xf and yf keep the pre-move position, with yf raised by 15, as the anchor for the fires
		// while the boss falls.
		xf = x;
		yf = y + 15;
		x += dx;
		y += dy;
	}

	float statetime;
	float widthblood;

	public void draw(SpriteBatch batch, boolean running, float delta) {
		// Both operands are float, so blood 800 gives a bar 26 pixels wide out of 52.
		widthblood = (blood / defaulBlood) * 52;
		if (running)
			statetime += Gdx.graphics.getDeltaTime();
		if (boss_state == BOSS_STATE.DIE) {
			// ----- Time De Cho Rot ----- //
			if (time_remove <= 2) {
				y -= 2;
				width -= 1;
				height -= 1;
				// The fires drift 0.4 and 2.1 per call so they roughly follow the shrinking,
				// falling body.
				xf -= 0.4;
				yf -= 2.1;
				batch.draw(LoadAnimationTexture.boss1.getKeyFrame(0.3f, false),
						x, y, width, height);
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime,
						true), xf + 100, yf + 33, width / 6.8f, height / 1.7f);
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime,
						true), xf + 200, yf + 33, width / 6.8f, height / 1.7f);
			}
		} else {
			batch.draw(LoadAnimationTexture.bossShadow.getKeyFrame(statetime,
					true), x + 40, y - 30);
			batch.draw(LoadAnimationTexture.boss1.getKeyFrame(statetime, true),
					x, y);
			batch.draw(LoadAnimationTexture.nonBloodboss, x + 127, y + 100);
			batch.draw(LoadAnimationTexture.bloodBoss, x + 128, y + 101,
					widthblood, 8);
			font.draw(batch, (int) blood + "/" + (int) defaulBlood, x + 128, y
					+ 120);
			// The scale is set after drawing and stays on the font data, so only the first text
			// draw uses the default scale.
			font.getData().setScale(0.5f);

			// Damage overlays stack: cracks at 1000 or less, one fire at 800 or less, and a second
			// fire at 300 or less.
			if (blood <= 1000)
				batch.draw(LoadAnimationTexture.vetbanboss, x, y);

			if (blood <= 800)
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime,
						true), x + 100, y + 33);

			if (blood <= 300)
				batch.draw(LoadAnimationTexture.fire1.getKeyFrame(statetime,
						true), x + 200, y + 33);
		}

	}

	public boolean addparticle = true;
	public float blood;
	float defaulBlood = 1600;
}
