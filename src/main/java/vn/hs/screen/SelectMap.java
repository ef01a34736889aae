/*
 * Builds a level-selection screen with two 480x800 map pages side by side in a horizontal scroll
 * pane, each page holding level buttons and star markers, and a mission panel that waits one
 * screen below and slides up when a level is picked. Unlocking comes from SettingGame.getMap():
 * level i shows when i <= getMap()/10 + 1, and mission (i, j) with index (i-1)*10+j is open when
 * that index is at most getMap()+1. Picking a mission writes the map id and mission flags into
 * static Assets fields and random enemy counts into this class's static fields. draw() reads these
 * each frame to refresh the labels and highlights. Start and back set MoveScreen's load fields and
 * isLoad, and draw() then calls its update.
 */
package vn.hs.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.HAnimation;
import vn.nt.hs.MyButton;

public class SelectMap extends BaseScreen {

	HAnimation animflag;
	ImageButton btnback, btnstart;

	Image background1, background2, laban1;
	MyButton[] levelButtons;
	public Label.LabelStyle labelstyle;
	GroupButton[][] btnmission;
	Image[] star_ok;

	/**
	 * Level button i sits at index i-1, so the ten entries cover levels 1 to 10.
	 */
	float[] levelButtonX = new float[] { 0, 180, 5, 89, 253, 0, 178, 38, 7,
			109 };
	float[] levelButtonY = new float[] { 395, 250, 200, 43, 43, 65, 38, 258,
			413, 534 };

	/**
	 * Star marker for level i, also read at index i-1.
	 */
	float[] flagX = new float[] { 111, 235, 69, 136, 317, 85, 279, 263, 63,
			278 };
	float[] flagY = new float[] { 523, 396, 300, 134, 102, 194, 107, 354, 492,
			612 };

	/**
	 * Mission slot j sits at index j-1 on a 3x3 grid: columns at x 60, 203 and 341, rows at y 579,
	 * 446 and 304.
	 */
	float[] btnmissionX = new float[] { 60, 203, 341, 60, 203, 341, 60, 203,
			341 };
	float[] btnmissionY = new float[] { 579, 579, 579, 471 - 25, 471 - 25,
			471 - 25, 329 - 25, 329 - 25, 329 - 25 };

	TextureRegion bg;
	Image worldmap;
	MoveScreen movescreen;
	Image bgr;
	boolean close;
	BitmapFont font_mission;
	Label lbltank, lblcannon, lblfly, lblboat;
	/**
	 * Written by a mission button's handler and read by draw(), which prints them on the mission
	 * panel.
	 */
	public static int numfly, numboat, numcannon, numtank;
	Image missioninfo;

	boolean pendingFlag;
	/**
	 * Page the scroll pane is snapped to, in 480 px steps, kept by draw().
	 */
	float pageIndex;
	Group mission;
	Group group1, group2;
	ScrollPane scroll;
	ImageButton keyback;
	Image television;

	public SelectMap(Game game) {
		super(game);
		showmission = false;

	}

	/**
	 * Opens with the panel sliding up on show() and only level levelshow's missions visible;
	 * levelshow must be 1 to 10, because row 0 of btnmission is never filled.
	 */
	public SelectMap(Game game, int levelshow) {
		super(game);
		this.showmission = true;
		this.levelshow = levelshow;
	}

	/**
	 * Set when a mission button is clicked and needed by the start button; getJ holds that
	 * mission's slot 1 to 9, or 0 when none is selected.
	 */
	boolean check_select_mission = false;
	int getJ;

	@Override
	public void show() {
		super.show();
		Assets.playMusic(Assets.mainMenu, true);
		bg = Assets.atlasSelectmap.findRegion("bg");
		MainGame.handle.showbanner();
		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),
				false);
		font_mission.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		labelstyle = new LabelStyle(font_mission, font_mission.getColor());

		// Sized 11 so that levels index 1 to 10 directly; index 0 stays null.
		levelButtons = new MyButton[11];

		star_ok = new Image[11];

		// ///////////////////////////////group 1/////////////////////////
		group1 = new Group();
		group1.setBounds(0, 0, 480, 800);

		background1 = new Image(Assets.atlasSelectmap.findRegion("select1"));
		group1.addActor(background1);

		laban1 = new Image(Assets.atlasSelectmap.findRegion("compas"));
		laban1.setPosition(10, 10);
		group1.addActor(laban1);

		// ///////////////////////////////end group 1//////////////////////////

		// /////////////////////////////////group2//////////////////////////

		group2 = new Group();
		group2.setBounds(0, 0, 480, 800);

		background2 = new Image(Assets.atlasSelectmap.findRegion("select2"));
		group2.addActor(background2);

		// /////////////////////////////end group2//////////////////////////////

		mission = new Group();
		// Placed one screen height below the view, so it is hidden until moved to y 0.
		mission.setBounds(0, -800, 480, 800);

		bgr = new Image(Assets.atlasSelectmap.findRegion("missionBG"));
		bgr.setPosition(14, 7);
		mission.addActor(bgr);

		// Indexed by level 1 to 10 and slot 1 to 9; row 0 and column 0 stay empty.
		btnmission = new GroupButton[11][10];

		// Creates 90 mission buttons, each hidden and added to the mission panel.
		for (int i = 1; i < 11; i++) {
			for (int j = 1; j < 10; j++) {
				creatmission(i, j);
				SettingGame.getMap();
			}
		}

		for (int i = 1; i < 11; i++) {
			star_ok[i] = new Image(Assets.atlasSelectmap.findRegion("starOK"));
			star_ok[i].setTouchable(Touchable.disabled);
			star_ok[i].setPosition(flagX[i - 1], flagY[i - 1]);
			creatlevel(i);
			// Levels 1 to 5 go on the first page and 6 to 10 on the second.
			if (i < 6) {
				group1.addActor(levelButtons[i]);
				group1.addActor(star_ok[i]);

			} else {
				group2.addActor(levelButtons[i]);
				group2.addActor(star_ok[i]);
			}

			// Integer division gives the current level: getMap() 23 gives 23/10+1 = 3, so levels 1
			// to 3 show, star 3 blinks and stars 4 to 10 are hidden.
			if (i <= SettingGame.getMap() / 10 + 1)
				levelButtons[i].setVisible(true);
			if (i == SettingGame.getMap() / 10 + 1) {
				star_ok[i]
						.addAction(forever(sequence(alpha(0.0f, 0.3f),
								alpha(1.0f, 0.3f))));
			}
			if (i > SettingGame.getMap() / 10 + 1) {
				star_ok[i].setVisible(false);
			}
		}

		btnback = Assets.createImageButton("btnback", "btnback2",
				Assets.skinSelectmap);
		btnback.setPosition(45, 20);
		mission.addActor(btnback);
		// check_select_mission clears at once, but the info image, highlight and labels reset only
		// after the 0.5 s slide ends.
		btnback.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				Assets.playsound(Assets.clicked, 1);
				check_select_mission = false;
				mission.addAction(sequence(moveTo(0, -800, 0.5f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								missioninfo
										.setDrawable(new TextureRegionDrawable(
												Assets.atlasSelectmap
														.findRegion("selecttasks")));
								getJ = 0;
								isshow = false;
								showmission2 = false;
							}
						})));

			}
		});
		// Placed on the stage rather than the panel; it starts the same transition as the BACK key
		// in keyDown when the panel is down.
		keyback = Assets.createImageButton("btnback", "btnback2",
				Assets.skinSelectmap);
		keyback.setBounds(360, 10, 100, 38);
		keyback.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playsound(Assets.clicked, 1);

				if (movescreen.getY() < -100) {
					movescreen.setPosition(0, 0);
					movescreen.typeScreenLoad = 1;
					movescreen.typeScreenUnLoad = 2;
					movescreen.isLoad = true;
					MainGame.handle.show_full();
				}

			}
		});

		btnstart = Assets.createImageButton("start1", "start2",
				Assets.skinSelectmap);
		btnstart.setPosition(253, 20);
		mission.addActor(btnstart);
		// Load type 3 here, where the back paths use 1; without a chosen mission only a toast is
		// shown.
		btnstart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playsound(Assets.clicked, 1);
				if (check_select_mission) {
					movescreen.setPosition(0, 0);
					movescreen.typeScreenLoad = 3;
					movescreen.typeScreenUnLoad = 2;
					movescreen.isLoad = true;
				} else
					MainGame.handle.showToast("Please select mission !",
							0);
			}
		});

		// ////////////////////////info mission////////////////////////

		missioninfo = new Image(Assets.atlasSelectmap.findRegion("selecttasks"));
		mission.addActor(missioninfo);
		missioninfo.setPosition(53, 118);
		television = new Image(Assets.atlasSelectmap.findRegion("television"));
		mission.addActor(television);
		television.setPosition(53, 118);
		// Blinks every 0.2 s over the info image; draw() hides it once a mission is selected.
		television.addAction(forever(sequence(alpha(0.0f, 0.1f),
				alpha(1.0f, 0.1f))));
		// ////////////////////////end info mission////////////////////////////

		if (showmission) {
			mission.addAction(moveTo(0, 0, 0.5f, Interpolation.circle));

			for (int j = 1; j < 10; j++) {
				btnmission[levelshow][j].setVisible(true);
			}
			for (int i = 1; i < 11; i++) {
				for (int j = 1; j < 10; j++) {
					if (i != levelshow) {
						btnmission[i][j].setVisible(false);
					}
				}
			}
		}
		lblfly = new Label("", labelstyle);
		lblfly.setPosition(386, 180);
		mission.addActor(lblfly);

		lblboat = new Label("", labelstyle);
		lblboat.setPosition(310, 180);
		mission.addActor(lblboat);

		lblcannon = new Label("", labelstyle);
		lblcannon.setPosition(390, 153);
		mission.addActor(lblcannon);
		lbltank = new Label("", labelstyle);
		lbltank.setPosition(320, 155);
		mission.addActor(lbltank);

		// The table lays both pages in one row, giving 960 px of content; vertical scrolling is
		// turned off.
		table = new Table();
		table.add(group1);
		table.add(group2);
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		scroll.setScrollingDisabled(false, true);
		stage.addActor(scroll);

		worldmap = new Image(Assets.atlasSelectmap.findRegion("worldmap"));
		worldmap.setPosition(65, 700);
		// Order of adding sets drawing order: scroll, keyback, worldmap, mission panel, then
		// movescreen on top.
		stage.addActor(keyback);
		stage.addActor(worldmap);
		stage.addActor(mission);

		movescreen = new MoveScreen();
		stage.addActor(movescreen);

	}

	/**
	 * Builds level i's button from region "m" + i, hidden until show() unlocks it; a click records
	 * PlayScreen.levelshow, slides the panel up and shows only row i of btnmission.
	 */
	private void creatlevel(final int i) {
		levelButtons[i] = new MyButton(Assets.atlasSelectmap.findRegion("m" + i),
				new MyButton.onClickListener() {

					@Override
					public void onUp() {
						Assets.playsound(Assets.clicked, 1);
						PlayScreen.levelshow = i;
						mission.addAction(moveTo(0, 0, 0.5f, Interpolation.circle));

						isshow = true;
						for (int j = 1; j < 10; j++) {
							btnmission[i][j].setVisible(true);
						}

						for (int ii = 1; ii < 11; ii++) {
							for (int j = 1; j < 10; j++) {
								if (ii != i) {
									btnmission[ii][j].setVisible(false);

								}
							}
						}

					}
				});
		levelButtons[i].setVisible(false);
		levelButtons[i].setPosition(levelButtonX[i - 1], levelButtonY[i - 1]);
	}

	/**
	 * Mission index is (i-1)*10+j, so level 3 slot 4 is 24; with getMap() 23, index 24 opens and
	 * 25 is locked. The shared close field only carries this result into the GroupButton
	 * constructor.
	 */
	private void creatmission(final int i, final int j) {
		if (((i - 1) * 10 + j) <= SettingGame.getMap() + 1) {
			close = false;
		} else {
			close = true;
		}
		btnmission[i][j] = new GroupButton(Assets.atlasSelectmap.findRegion("lv"
				+ j + "a"), Assets.atlasSelectmap.findRegion("lv" + j), close,
				SettingGame.getStar((i - 1) * 10 + j),
				new GroupButton.onClickListener2() {

					@Override
					public void onUp() {

						// mapID must be set before loadMapinfo() and the range checks below, which
						// all read it.
						Assets.mapID = ((i - 1) * 10 + j);
						Assets.playsound(Assets.clicked, 1);
						Assets.loadMapinfo();
						// The fly count is random in [base, base+5], both ends included, where
						// base is HESO_SOLUONG*25 plus 45 for maps 2 and 6 and plus 55 for the
						// rest; HESO_SOLUONG 1 gives 70 to 75 or 80 to 85.
						if (Assets.mapID == 2 || Assets.mapID == 6) {
							numfly = MathUtils.random(0
									+ Assets.HESO_SOLUONG * 25 + 45, 5
									+ Assets.HESO_SOLUONG * 25 + 45);

						} else {
							numfly = MathUtils.random(0
									+ Assets.HESO_SOLUONG * 25 + 55, 5
									+ Assets.HESO_SOLUONG * 25 + 55);

						}
						// These ranges are levels 2, 5, 6 and 10. In those levels only missions 2
						// and 6 pick a count, and the other missions count 0.
						if ((Assets.mapID > 10 && Assets.mapID < 20)
								|| (Assets.mapID > 40 && Assets.mapID < 50)
								|| (Assets.mapID > 50 && Assets.mapID < 60)
								|| (Assets.mapID > 90 && Assets.mapID < 100)) {
							if ((Assets.mapID % 10) == 2 || (Assets.mapID % 10) == 6) {

								numcannon = MathUtils.random(10, 15);
							} else {
								numcannon = 0;
							}

						} else {
							numcannon = 0;

						}
						// Tanks come only in levels 4 and 10 (ids 31 to 39 and 91 to 99), slots 2
						// and 6; map 96 thus gets both cannons and tanks, 10 to 15 each.
						if ((Assets.mapID > 30 && Assets.mapID < 40)
								|| (Assets.mapID > 90 && Assets.mapID < 100)) {
							if ((Assets.mapID % 10) == 2 || (Assets.mapID % 10) == 6) {
								numtank = MathUtils.random(10, 15);
							} else {
								numtank = 0;
							}
						} else {
							numtank = 0;
						}
						getJ = j;
						check_select_mission = true;
						// Slots pair up by type: (1,5), (2,6), (3,7) and (4,8). The pairs do not
						// overlap, so at most one of these branches sets the info image, and each
						// flag is reset when its pair is not chosen.
						if (j == 4 || j == 8) {
							Assets.hotong = true;
							missioninfo.setDrawable(new TextureRegionDrawable(
									Assets.atlasSelectmap.findRegion("missioninfo4")));
						} else {
							Assets.hotong = false;
						}
						if (j == 2 || j == 6) {
							Assets.killPercen = true;
							// Makes draw() show the four count labels, only for slots 2 and 6.
							showmission2 = true;
							missioninfo.setDrawable(new TextureRegionDrawable(
									Assets.atlasSelectmap.findRegion("missioninfo2")));

						} else {
							Assets.killPercen = false;
							showmission2 = false;
						}
						if (j == 3 || j == 7) {
							Assets.halfBlood = true;
							missioninfo.setDrawable(new TextureRegionDrawable(
									Assets.atlasSelectmap.findRegion("missioninfo3")));

						} else {
							Assets.halfBlood = false;
						}
						if (j == 1 || j == 5) {
							missioninfo.setDrawable(new TextureRegionDrawable(
									Assets.atlasSelectmap.findRegion("missioninfo1")));

						}

						// Slot 9's image depends on the level: levels 1, 8 and 9 use missioninfo8;
						// 3, 6 and 7 use missioninfo5; 2, 4 and 5 use missioninfo6; 10 uses
						// missioninfo7.
						if (j == 9) {
							if (Assets.mapID == 9 || Assets.mapID == 79
									|| Assets.mapID == 89) {
								missioninfo.setDrawable(new TextureRegionDrawable(
										Assets.atlasSelectmap
												.findRegion("missioninfo8")));

							}
							if (Assets.mapID == 29 || Assets.mapID == 69
									|| Assets.mapID == 59) {
								missioninfo.setDrawable(new TextureRegionDrawable(
										Assets.atlasSelectmap
												.findRegion("missioninfo5")));

							}
							if (Assets.mapID == 19 || Assets.mapID == 49
									|| Assets.mapID == 39) {
								missioninfo.setDrawable(new TextureRegionDrawable(
										Assets.atlasSelectmap
												.findRegion("missioninfo6")));

							}
							if (Assets.mapID == 99) {
								missioninfo.setDrawable(new TextureRegionDrawable(
										Assets.atlasSelectmap
												.findRegion("missioninfo7")));

							}
						}

					}
				});

		// Every level's nine buttons share the same grid spots, so visibility alone decides which
		// level's set shows.
		btnmission[i][j].setPosition(btnmissionX[j - 1], btnmissionY[j - 1]);
		btnmission[i][j].setVisible(false);
		mission.addActor(btnmission[i][j]);
	}

	Table table;
	boolean showmission, showmission2, isshow;

	/**
	 * BACK closes the panel when it is up (y above -100); otherwise it starts the same transition
	 * as keyback. It returns false in both cases.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK)

		{
			if (mission.getY() > -100) {
				check_select_mission = false;
				isshow = false;
				getJ = 0;
				showmission2 = false;
				mission.addAction(moveTo(0, -800, 0.5f));
			} else if (movescreen.getY() < -100) {
				movescreen.setPosition(0, 0);
				movescreen.typeScreenLoad = 1;
				movescreen.typeScreenUnLoad = 2;
				movescreen.isLoad = true;
				MainGame.handle.show_full();
			}
		}
		return false;
	}

	@Override
	void draw(float deltaTime) {
		// snap the map scroll to whole 480 px pages once the user lets go
		if (!scroll.isFlinging() && !scroll.isPanning()) {
			// Any release off the page moves a whole page: from pageIndex 0 a drag to scrollX 200
			// snaps to 480 and pageIndex 1. The second test then compares 480 with 480 and does
			// nothing. A drag back to 300 from page 1 snaps to 0.
			if (pageIndex * 480 < scroll.getScrollX()) {
				scroll.setScrollX(pageIndex * 480 + 480);
				pageIndex++;
			}
			if (pageIndex * 480 > scroll.getScrollX()) {
				scroll.setScrollX(pageIndex * 480 - 480);
				pageIndex--;
			}
		}
		// The boat count is fixed by map id and recomputed each frame: 8 for maps 2 and 82, 10 for
		// 6 and 86, 0 otherwise.
		if (Assets.mapID == 2 || Assets.mapID == 82)
			numboat = 8;
		else if (Assets.mapID == 6 || Assets.mapID == 86)
			numboat = 10;
		else
			numboat = 0;
		lblfly.setText(numfly + "");
		lblboat.setText(numboat + "");
		lblcannon.setText(numcannon + "");
		lbltank.setText(numtank + "");
		if (showmission2) {
			if (!lblfly.isVisible())
				lblfly.setVisible(true);
			if (!lblboat.isVisible())
				lblboat.setVisible(true);
			if (!lblcannon.isVisible())
				lblcannon.setVisible(true);
			if (!lbltank.isVisible())
				lbltank.setVisible(true);
		} else {
			if (lblfly.isVisible())
				lblfly.setVisible(false);
			if (lblboat.isVisible())
				lblboat.setVisible(false);
			if (lblcannon.isVisible())
				lblcannon.setVisible(false);
			if (lbltank.isVisible())
				lbltank.setVisible(false);
		}
		// Highlights slot getJ in every level's row, since only one row is visible; getJ 0 leaves
		// all slots up.
		for (int i = 1; i < 11; i++) {
			for (int j = 1; j < 10; j++) {
				if (getJ == j) {
					btnmission[i][j].background.setDrawable(btnmission[i][j].down);
				}

				else {
					btnmission[i][j].background.setDrawable(btnmission[i][j].up);
				}
			}
		}
		// The background is drawn before stage.draw() so it stays behind all actors.
		batch.begin();
		batch.draw(bg, 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		// Runs after the stage is drawn and gets game for the screen switch.
		movescreen.update(game);
		batch.begin();
		if (check_select_mission)
			television.setVisible(false);

		else
			television.setVisible(true);

		batch.end();
	}

	int levelshow, unusedCounter = 1;
	String level_name = "";

	@Override
	public void dispose() {

		if (movescreen != null) {
			movescreen.texture.dispose();
			movescreen.texture.dispose();
		}
		super.dispose();
		if (font_mission != null)
			font_mission.dispose();
	}
}
