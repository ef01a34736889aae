/*
 * Starts the libGDX game: keeps the platform handle in a static field for other classes, catches
 * the back key and opens the asset-loading screen.
 */
package vn.hs.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import vn.hs.screen.LoadingAssetsScreen;

public class MainGame extends Game {
	public static IHandle handle;
	Game game;
	public MainGame(IHandle handle) {
		MainGame.handle = handle;
	}

	@Override
	public void create() {

		Gdx.input.setCatchBackKey(true);
		game = this;
		game.setScreen(new LoadingAssetsScreen(this));
	}
}
