/*
 * A lighter level-selection screen: its content comes from a SelectGameStage built with this
 * screen, a MoveScreen overlay is added above it, and each frame only acts and draws the stage.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;

import vn.hs.game.MainGame;

public class SelectMap2 extends BaseScreen {
	public static int numfly, numboat, numcannon, numtank;
	public boolean showmission;
	public int levelshow;
	private SelectGameStage selectGameStage;
	MoveScreen movescreen;

	public SelectMap2(Game game) {
		super(game);
		showmission = false;
	}

	@Override
	public void show() {
		super.show();
		selectGameStage = new SelectGameStage(this);
		stage.addActor(selectGameStage);
		// Added after selectGameStage, so the overlay draws on top of it.
		movescreen = new MoveScreen();
		MainGame.handle.showbanner();
		stage.addActor(movescreen);
	}

	public SelectMap2(Game game, int levelshow) {
		super(game);
		this.showmission = true;
		this.levelshow = levelshow;
	}

	@Override
	void draw(float deltaTime) {

		stage.act();
		stage.draw();

	}
}
