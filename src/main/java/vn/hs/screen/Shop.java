/*
 * Builds a 480x800 in-game store panel that starts below the view at y = -800. It reads and writes
 * shared state directly: coins through SettingGame, item counts through static fields on Assets,
 * and health, game state and screen transitions through the PlayScreen passed in. Purchase
 * handlers only change that state, and the labels show the new values once update() is called.
 * Home leaves by starting a movescreen transition, while continue slides this panel back down and
 * then resumes play.
 */
package vn.hs.screen;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.HString;

public class Shop extends Group {
	Image background;
	Label yourmoney;
	Label numrocket;
	Label numkid;
	ImageButton buyrocket;
	ImageButton buykid;
	ImageButton buyHP;
	ImageButton home;
	ImageButton replay;
	ImageButton continu;

	public Shop(final PlayScreen playscreen) {
		setWidth(480);
		setHeight(800);
		// Off-screen below the 800-high view; the continue handler returns the panel to this same
		// spot.
		setPosition(0, -800);
		background = new Image(Assets.atlastPlay.findRegion("pauseBG"));
		background.setPosition(12, 153);
		addActor(background);
		yourmoney = new Label("Your money : "
				+ HString.MoneyFomat(SettingGame.getmoney()) + " $ ",
				playscreen.labelStyle);
		yourmoney.setPosition(90, 172);
		addActor(yourmoney);
		numrocket = new Label("" + Assets.countTenLua, playscreen.labelStyle);
		numrocket.setPosition(50, 560);
		addActor(numrocket);
		numkid = new Label("" + Assets.countDETU, playscreen.labelStyle);
		numkid.setPosition(50, 415);
		addActor(numkid);
		buyrocket = Assets.createImageButton("buy1", "buy2", Assets.skinPlay);
		buyrocket.setPosition(310, 528);
		addActor(buyrocket);
		buyrocket.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The balance is checked before the 1000 deduction, so a click with 999 coins
				// changes nothing and gives no feedback.
				if (SettingGame.getmoney() >= 1000) {
					Assets.countTenLua++;
					SettingGame.addMoney(-1000, false);
				}
			}
		});
		buykid = Assets.createImageButton("buy1", "buy2", Assets.skinPlay);
		buykid.setPosition(310, 390);
		addActor(buykid);
		buykid.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (SettingGame.getmoney() >= 1000) {
					Assets.countDETU++;
					SettingGame.addMoney(-1000, false);
				}
			}
		});
		buyHP = Assets.createImageButton("buy1", "buy2", Assets.skinPlay);
		buyHP.setPosition(310, 250);
		addActor(buyHP);
		buyHP.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// HP costs 2000, and a purchase copies player.blood into the screen's bloodplayer
				// field rather than adding to it.
				if (SettingGame.getmoney() >= 2000) {
					playscreen.bloodplayer = playscreen.player.blood;
					SettingGame.addMoney(-2000, false);
				}
			}
		});
		home = Assets.createImageButton("home", "home2", Assets.skinPlay);
		home.setPosition(76, 87);
		addActor(home);
		home.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Snaps movescreen to the origin with no duration, then sets load type 1 and
				// unload type 4 before raising isLoad.
				playscreen.movescreen.addAction(Actions.moveTo(0, 0));
				playscreen.movescreen.typeScreenLoad = 1;
				playscreen.movescreen.typeScreenUnLoad = 4;
				playscreen.movescreen.isLoad = true;
				// check quảng cáo
				if(MathUtils.randomBoolean()){
					MainGame.handle.show_full();
				}
			}
		});
		replay = Assets
				.createImageButton("restart", "restart2", Assets.skinPlay);
		replay.setPosition(209, 87);
		addActor(replay);
		replay.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The score is reset and the running screen disposed before a fresh PlayScreen
				// replaces it, so none of its state carries into the new round.
				PlayScreen.SCORE = 0;
				playscreen.dispose();
				playscreen.game.setScreen(new PlayScreen(playscreen.game));
			}
		});
		continu = Assets.createImageButton("play", "play2", Assets.skinPlay);
		continu.setPosition(338, 87);
		addActor(continu);
		continu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Slides the panel to y = -800 over 0.5 seconds, and only after that move ends
				// does the run action set gameState to RUNNING, so play resumes once the panel is
				// out of view.
				playscreen.shop.addAction(Actions.sequence(
						Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								playscreen.gameState = PlayScreen.GAME_STATE.RUNNING;
							}
						})));
			}
		});

	}

	/**
	 * Refreshes both counts and the balance from their current sources; after the first call the
	 * balance reads "Your Coins" with no trailing "$", replacing the constructor's wording.
	 */
	public void update() {
		numrocket.setText("" + Assets.countTenLua);
		numkid.setText("" + Assets.countDETU);
		yourmoney
				.setText("Your Coins : " + HString.MoneyFomat(SettingGame.getmoney()));
	}
}
