/*
 * Holds the logical screen size and its ratios to the real window size; setSize replaces the size
 * and recomputes both ratios.
 */
package vn.hs.Config;

import com.badlogic.gdx.Gdx;

public class Config {
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 857;
	
	/**
	 * Evaluated when the class loads, so Gdx.graphics must already exist; 480 over a
	 * 960-pixel-wide window gives 0.5.
	 */
	public static float RATE_X = (float)SCREEN_WIDTH / Gdx.graphics.getWidth();
	public static float RATE_Y = (float)SCREEN_HEIGHT / Gdx.graphics.getHeight(); 

	public static void setSize(int width, int height)
	{
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = height;
		RATE_X = (float)SCREEN_WIDTH / Gdx.graphics.getWidth();
		RATE_Y = (float)SCREEN_HEIGHT / Gdx.graphics.getHeight();
	}
}
