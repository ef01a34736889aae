/*
 * Builds the level-select view: two 480x800 map pages side by side in a table inside a ScrollPane
 * that scrolls only horizontally. Ten level buttons and star markers are placed on it, levels 1-5
 * on the first page and 6-10 on the second. Which are shown depends on SettingGame.getMap()/10+1.
 * Clicking a level opens groupMission for it; groupMission waits centred horizontally at y -800.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.MyButton2;

public class SelectGameStage extends Group {

	public GroupMission groupMission;
	Group group1, group2;
	Image background1;
	Image laban1;
	Image background2;
	private Image bg;
	Table table;
	ScrollPane scroll;
	Image worldmap;
	Image[] star_ok;
	SelectMap2 selectMap2;
	/**
	 * Level i reads index i-1 of these parallel arrays; coordinates are relative to its page
	 * group.
	 */
	float levelButtonX[] = { 0, 180, 5, 89, 253, 0, 178, 38, 7, 109 };
	float levelButtonY[] = { 395, 250, 200, 43, 43, 65, 38, 258, 413, 534 };

	float flagX[] = { 111, 235, 69, 136, 317, 85, 279, 263, 63, 278 };
	float flagY[] = { 523, 396, 300, 134, 102, 194, 107, 354, 492, 612 };

	MyButton2 levelButtons[];

	public SelectGameStage(SelectMap2 selectMap2) {
		this.selectMap2 = selectMap2;
		
		bg = new Image(Assets.atlasSelectmap.findRegion("bg"));
		addActor(bg);
		setSize(480, 800);

		group1 = new Group();
		group1.setBounds(0, 0, 480, 800);

		MainGame.handle.showbanner();

		background1 = new Image(
				Assets.atlasSelectmap.findRegion("select1"));
		group1.addActor(background1);



		laban1 = new Image(Assets.atlasSelectmap
				.findRegion("compas"));
		laban1.setPosition(10, 10);
		group1.addActor(laban1);

		group2 = new Group();
		group2.setBounds(0, 0, 480, 800);
		background2 = new Image(
				Assets.atlasSelectmap.findRegion("select2"));
		group2.addActor(background2);
		

		table = new Table();
		table.add(group1);
		table.add(group2);

		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);

		// Horizontal scrolling stays on and vertical scrolling is off.
		scroll.setScrollingDisabled(false, true);

		addActor(scroll);

		// Added after the scroll pane so it stays fixed on top while pages scroll; touch is
		// disabled so drags reach the pane below.
		worldmap = new Image(Assets.atlasSelectmap.findRegion("worldmap"));
		worldmap.setPosition(65, 700);
		worldmap.setTouchable(Touchable.disabled);
		addActor(worldmap);

		// level

		star_ok = new Image[11];
		// Sized 11 so level i indexes the arrays directly; slot 0 is never filled.
		levelButtons = new MyButton2[11];

		for (int i = 1; i < 11; i++) {
			star_ok[i] = new Image(
					Assets.atlasSelectmap.findRegion("starOK"));
			star_ok[i].setTouchable(Touchable.disabled);
			star_ok[i].setPosition(flagX[i-1], flagY[i-1]);
			creatlevel(i);

			if (i < 6) {
				group1.addActor(levelButtons[i]);
				group1.addActor(star_ok[i]);
			} else {
				group2.addActor(levelButtons[i]);
				group2.addActor(star_ok[i]);
			}
			
			// Integer division, e.g. getMap() 25 gives 25/10+1 = 3: buttons 1-3 are shown, star 3
			// blinks, stars 4-10 are hidden and stars 1-2 stay steady.
			if (i <= (SettingGame.getMap() / 10) + 1) {
				levelButtons[i].setVisible(true);
			}
			
			if (i == (SettingGame.getMap() / 10) + 1) {
				// Fades out over 0.3 s and back in over 0.3 s, repeating forever.
				star_ok[i].addAction(Actions.forever(Actions.sequence(
						Actions.alpha(0, 0.3f), Actions.alpha(2, 0.3f))));
			}
			if (i > (SettingGame.getMap() / 10) + 1) {
				star_ok[i].setVisible(false);
			}
		}
		groupMission = new GroupMission();
		addActor(groupMission);
		groupMission.setPosition(getWidth() / 2 - groupMission.getWidth() / 2,
				-800);
	}


	/**
	 * i is final so the anonymous button captures its own level for groupMission.show; region
	 * names run "m1" to "m10". Buttons start hidden, and the constructor shows only the unlocked
	 * ones.
	 */
	private void creatlevel(final int i) {
		levelButtons[i] = new MyButton2(Assets.atlasSelectmap.findRegion("m"
				+ i)) {

			@Override
			public void precessClicked() {
				groupMission.show(i);
				Assets.playsound(Assets.clicked, 1.0f);
			}
		};
		levelButtons[i].setVisible(false);
		levelButtons[i].setPosition(levelButtonX[i-1], levelButtonY[i-1]);
	}
	

}
