/*
 * Builds the 480x800 aircraft-selection panel, starting off-screen at y = -800, around a
 * horizontally scrolling row of four UpgradeObject cards priced 0, 8000, 20000 and 50000. The
 * FeeScreen passed in supplies the label styles and the movescreen used to leave the panel.
 * update() is meant to be called repeatedly: it refreshes each card through its no-argument draw()
 * and rewrites the coin balance. Purchases made inside the cards therefore show up only on the
 * next call.
 */
package vn.hs.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.HString;
import vn.nt.hs.MyButton2;

public class Upgrade extends Group {
	float width_bardam1;
	Image background;
	UpgradeObject upgradeObject1, upgradeObject2, upgradeObject3, upgradeObject4;
	Table table;
	ScrollPane scroll;
	GroupButton mymoney;
	MyButton2 left;
	MyButton2 right;
	GroupButton close;
	ImageButton freecoint;

	public Upgrade(final FeeScreen feescreen) {
		setWidth(480);
		setHeight(800);
		setPosition(0, -800);
		background = new Image(Assets.atlasUpgrade.findRegion("upgradeBG"));
		background.setPosition(14, 67);
		addActor(background);
		upgradeObject1 = new UpgradeObject(1, Assets.atlasUpgrade
				.findRegion("name1"), 0, Assets.atlasUpgrade
				.findRegion("plane1s"), feescreen);
		upgradeObject2 = new UpgradeObject(2, Assets.atlasUpgrade
				.findRegion("name2"), 8000, Assets.atlasUpgrade
				.findRegion("plane2s"), feescreen);
		upgradeObject3 = new UpgradeObject(3, Assets.atlasUpgrade
				.findRegion("name3"), 20000, Assets.atlasUpgrade
				.findRegion("plane3s"), feescreen);
		upgradeObject4 = new UpgradeObject(4, Assets.atlasUpgrade
				.findRegion("name4"), 50000, Assets.atlasUpgrade
				.findRegion("plane4s"), feescreen);

		// The four cards go into a single table row because row() is never called; each card is
		// 480 wide, so one card fills the pane's width at a time.
		table = new Table();
		table.add(upgradeObject1);
		table.add(upgradeObject2);
		table.add(upgradeObject3);
		table.add(upgradeObject4);
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		// Vertical scrolling is disabled and horizontal scrolling left on, with a short 0.1-second
		// fling so a swipe stops quickly.
		scroll.setScrollingDisabled(false, true);
		scroll.setFlingTime(0.1f);
		addActor(scroll);
		mymoney = new GroupButton(
				Assets.atlasUpgrade.findRegion("mymoney"),
				Assets.atlasUpgrade.findRegion("mymoney"), "",
				new GroupButton.onClickListener() {
					@Override
					public void onUp() {
					}
				}, feescreen.pricestyle);
		mymoney.setPosition(50, 90);
		// Moves the button's text label inside the button, so the balance written by update() sits
		// over the mymoney image.
		mymoney.name.setPosition(54, 25);
		addActor(mymoney);
		left = new MyButton2(Assets.atlasUpgrade.findRegion("btnleft")) {
			@Override
			public void precessClicked() {
			}
		};
		left.setPosition(43, 455);
		// A single pulse, scaling up to 1.2 and back over 0.4 seconds in total; it is queued when
		// the panel is built and does not repeat.
		left.addAction(Actions
				.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(
						1.0f, 1.0f, 0.2f)));
		addActor(left);
		right = new MyButton2(Assets.atlasUpgrade.findRegion("btnright")) {
			@Override
			public void precessClicked() {
			}
		};
		right.setPosition(415, 455);
		right.addAction(Actions
				.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(
						1.0f, 1.0f, 0.2f)));
		addActor(right);
		close = new GroupButton(Assets.atlasUpgrade.findRegion("x2"),
				Assets.atlasUpgrade.findRegion("x1"), new GroupButton.onClickListener() {
					@Override
					public void onUp() {
						// Sets typeScreenLoad 2 and typeScreenUnLoad 3 on movescreen and then
						// isLoad. UpgradeObject's start button uses the same pattern with load
						// type 4.
						feescreen.movescreen.addAction(Actions.moveTo(0, 0));
						feescreen.movescreen.typeScreenLoad = 2;
						feescreen.movescreen.typeScreenUnLoad = 3;
						feescreen.movescreen.isLoad = true;
					}
				});
		close.setPosition(434, 720);
		addActor(close);

		// Button nhận xu
		freecoint = Assets.createImageButton("free1", "free2", Assets.skinUpgrade);
		freecoint.setPosition(320, 80);
		freecoint.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Passes the click straight to MainGame.handle; no coins are added in this class.
				MainGame.handle.show_Vungle();
			}
		});
		addActor(freecoint);
		
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	/**
	 * The draw() calls here are each card's refresh method, not scene rendering; actual rendering
	 * goes through the inherited draw(Batch, float).
	 */
	public void update() {
		upgradeObject1.draw();
		upgradeObject2.draw();
		upgradeObject3.draw();
		upgradeObject4.draw();
		mymoney.name.setText(" " + HString.MoneyFomat(SettingGame.getmoney()));
	}
}
