/*
 * Builds a 480x800 panel that shows the nine missions of one map and slides in and out vertically.
 * show(mapid) must run before any mission is clicked, because the click handler turns the stored
 * mapid and the slot number into a global map id. A click writes Assets.mapID, highlights the
 * chosen slot and loads that map's info. It then rolls the plane, cannon and tank counts into the
 * static fields of SelectMap2, sets the mission-type flags in Assets and switches the MissionInfo
 * panel. The back and start buttons only hide the panel.
 */
package vn.hs.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.MyButton2;

class GroupMission extends Group {
	private Image bg;
	public Mission[] miss;
	private int mapid;
	public int level;
	/**
	 * Slot i uses index i - 1: three columns, with rows running from the top of the panel down.
	 */
	float[] btnmissionX = { 60, 203, 341, 60, 203, 341, 60, 203, 341 };
	float[] btnmissionY = { 579, 579, 579, 446, 446, 446, 304, 304, 304 };
	private MissionInfo missioninfo;
	private MyButton2 back, start;

	public GroupMission() {
		bg = new Image(Assets.atlasSelectmap.findRegion("missionBG"));
		addActor(bg);
		setSize(480, 800);
		bg.setPosition(getWidth() / 2f - bg.getWidth() / 2f, 5);
		setOrigin(Align.center);
		// Sized 10 so that slots can be indexed 1 to 9; index 0 stays null, and every loop starts
		// at 1.
		miss = new Mission[10];
		for (int i = 1; i < 10; i++) {
			creatmission(i);
		}
		missioninfo = new MissionInfo();
		// Panel 8 is shown until a mission is picked.
		missioninfo.set(8);
		addActor(missioninfo);
		missioninfo.setPosition(getWidth() / 2f - missioninfo.getWidth() / 2f,
				115);
		back = new MyButton2(Assets.atlasSelectmap.findRegion("btnback"),
				Assets.atlasSelectmap.findRegion("btnback2")) {

			@Override
			public void precessClicked() {
				hide();

			}

		};
		back.setPosition(30, 20);
		addActor(back);

		start = new MyButton2(Assets.atlasSelectmap.findRegion("start1"),
				Assets.atlasSelectmap.findRegion("start2")) {

			@Override
			public void precessClicked() {
				hide();
			}

		};
		start.setPosition(back.getX() + back.getWidth() + 50, back.getY());
		addActor(start);
	}

	private void creatmission(final int i) {
		miss[i] = new Mission(Assets.atlasSelectmap.findRegion("lv" + i),
				Assets.atlasSelectmap.findRegion("lv" + i + "a")) {

			@Override
			public void click() {
				// Example: when show(3) has run and slot 5 is clicked, mapID is (3 - 1) * 10 + 5 =
				// 25.
				Assets.mapID = (mapid - 1) * 10 + i;
				System.out.println("mapID" + Assets.mapID);
				level = miss[i].id;
				// This loop variable hides the captured slot number; highlighting compares ids, so
				// only the clicked slot ends up selected.
				for (int i = 1; i < 10; i++) {

					if (level == miss[i].id) {
						miss[i].setSelected(true);
					} else {
						miss[i].setSelected(false);
					}
				}
				Assets.playsound(Assets.clicked, 1);
				Assets.loadMapinfo();
				// With HESO_SOLUONG = 1, map ids 2 and 6 roll 70 to 75 planes, and every other map
				// rolls 80 to 85.
				if (Assets.mapID == 2 || Assets.mapID == 6) {
					SelectMap2.numfly = MathUtils.random(
							Assets.HESO_SOLUONG * 25 + 45,
							Assets.HESO_SOLUONG * 25 + 50);
				} else {
					SelectMap2.numfly = MathUtils.random(
							Assets.HESO_SOLUONG * 25 + 55,
							Assets.HESO_SOLUONG * 25 + 60);
				}
				// Cannons and tanks are only rolled in the listed decades and only for slots 2 and
				// 6; any other mission counts 0.
				if ((Assets.mapID > 10 && Assets.mapID < 20)
						|| (Assets.mapID > 40 && Assets.mapID < 50)
						|| (Assets.mapID > 50 && Assets.mapID < 60)
						|| (Assets.mapID > 90 && Assets.mapID < 100)) {
					// Example: mapID 16 gives 16 % 10 = 6, so it rolls 10 to 15 cannons, while
					// mapID 15 gets 0.
					if (Assets.mapID % 10 == 2 || Assets.mapID % 10 == 6) {
						SelectMap2.numcannon = MathUtils.random(10, 15);
					} else {
						SelectMap2.numcannon = 0;
					}

				} else {
					SelectMap2.numcannon = 0;
				}
				// Tanks follow the same slot rule but only in ids 31 to 39 and 91 to 99.
				if ((Assets.mapID > 30 && Assets.mapID < 40)
						|| (Assets.mapID > 90 && Assets.mapID < 100)) {
					if (Assets.mapID % 10 == 2 || Assets.mapID % 10 == 6) {
						SelectMap2.numtank = MathUtils.random(10, 15);
					} else {
						SelectMap2.numtank = 0;
					}

				} else {
					SelectMap2.numtank = 0;
				}

				// Each slot sets at most one of hotong, killPercen or halfBlood and clears the
				// other two. Slots 1, 5 and 9 set none of them.
				if (i == 4 || i == 8) {
					Assets.hotong = true;
					missioninfo.set(3);
				} else {
					Assets.hotong = false;
				}
				if (i == 2 || i == 6) {
					Assets.killPercen = true;
					missioninfo.set(1);
				} else {
					Assets.killPercen = false;
				}
				if (i == 3 || i == 7) {
					Assets.halfBlood = true;
					missioninfo.set(2);
				} else {
					Assets.halfBlood = false;
				}
				if (i == 1 || i == 5) {
					missioninfo.set(0);
				}
				// Slot 9 takes one of the panels 4 to 7, chosen by the tens digit of mapID. The
				// four lists together cover 9, 19, and so on up to 99.
				if (i == 9) {
					if (Assets.mapID == 9 || Assets.mapID == 79
							|| Assets.mapID == 89) {
						missioninfo.set(7);
					}
					if (Assets.mapID == 29 || Assets.mapID == 69
							|| Assets.mapID == 59) {
						missioninfo.set(4);
					}
					if (Assets.mapID == 19 || Assets.mapID == 49
							|| Assets.mapID == 39) {
						missioninfo.set(5);
					}
					if (Assets.mapID == 99) {
						missioninfo.set(6);
					}
				}
			}
		};
		miss[i].setPosition(btnmissionX[i - 1], btnmissionY[i - 1]);
		addActor(miss[i]);
	}

	public void show(int mapid) {
		this.mapid = mapid;
		// Slides the panel to y = 0 over half a second.
		addAction(Actions.moveTo(getX(), 0, 0.5f, Interpolation.circle));
		for (int i = 1; i < 10; i++) {
			miss[i].id = (mapid - 1) * 10 + i;
			// A mission is open when its id is at most one past SettingGame.getMap(). For example,
			// getMap() = 12 unlocks ids up to 13.
			if (miss[i].id <= SettingGame.getMap() + 1) {
				miss[i].setBlock(false);
			} else {
				miss[i].setBlock(true);
			}
			miss[i].setStar(SettingGame.getStar(miss[i].id));
		}
	}

	public void hide() {
		// Moves the panel down by its full height, to y = -800, which takes it out of view.
		addAction(Actions.moveTo(getX(), -800, 0.5f, Interpolation.circle));
	}
}
