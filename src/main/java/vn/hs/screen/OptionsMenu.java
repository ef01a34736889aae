/*
 * Builds the menu's options panel, hidden at y -800, with a grid of skinMenu buttons inside an
 * inner group. Most buttons only play the click sound. Two volume buttons sit at the same spot,
 * and only one is visible at a time. The visible one matches the saved SettingGame volume and
 * swaps with the other when clicked.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

public class OptionsMenu extends Group{
	
	Image label;
	Group options;
	ImageButton down, achi, help, info, money, volOff, volOn;
	public OptionsMenu(){
		setSize(480, 800);
		setPosition(0, -800);
		
		options = new Group();
		options.setPosition(40, 120);
		options.setSize(246, 287);
		addActor(options);
		
		label = new Image(Assets.atlasMenu.findRegion("back"));
		// Added first so it draws beneath the buttons.
		options.addActor(label);

		
		// Button positions are relative to the options group, which is offset by (40, 120) in the
		// panel.
		down = Assets.createImageButton("down1", "down2", Assets.skinMenu);
		down.setPosition(46, 164);
		options.addActor(down);
		
		money = Assets.createImageButton("money1", "money2", Assets.skinMenu);
		money.setPosition(270, 163);
		options.addActor(money);
		
		achi = Assets.createImageButton("danhhieu1", "danhhieu2", Assets.skinMenu);
		achi.setPosition(43, 282);
		options.addActor(achi);
		
		help = Assets.createImageButton("help1", "help2", Assets.skinMenu);
		help.setPosition(270, 282);
		options.addActor(help);
		
		info = Assets.createImageButton("info1", "info2", Assets.skinMenu);
		info.setPosition(47, 44);
		options.addActor(info);
		
		volOff = Assets.createImageButton("vl1", "vl2", Assets.skinMenu);
		volOff.setPosition(270, 44);
		options.addActor(volOff);
		
		// volOn and volOff share (270, 44), so visibility alone decides which one is drawn and
		// receives the click.
		volOn = Assets.createImageButton("vl3", "vl4", Assets.skinMenu);
		volOn.setPosition(270, 44);
		options.addActor(volOn);
		
		// Initial state comes from the saved volume setting.
		if (SettingGame.getVolume()) {volOn.setVisible(true); volOff.setVisible(false);}
		else{volOn.setVisible(false); volOff.setVisible(true);}
		
		
		clicklistener();
	}
	private void clicklistener(){
		down.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				Assets.playsound(Assets.clicked, 1f);}
		});
		
		money.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {Assets.playsound(Assets.clicked, 1f);}
		});
		
		achi.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {Assets.playsound(Assets.clicked, 1f);}
		});
		
		help.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {Assets.playsound(Assets.clicked, 1f);}
		});
		
		info.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {Assets.playsound(Assets.clicked, 1f);}
		});
		
		// volOn is shown while sound is on; clicking it saves the off setting, stops the menu
		// music, plays the click and swaps to volOff.
		volOn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				SettingGame.setVolume(false);
				Assets.stopMusic(Assets.mainMenu);
				Assets.playsound(Assets.clicked, 1f);
				volOn.setVisible(false);
				volOff.setVisible(true);
				
				}
		});
		
		volOff.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The on setting is saved before the menu music restarts looping.
				SettingGame.setVolume(true);
				Assets.playMusic(Assets.mainMenu, true);
				Assets.playsound(Assets.clicked, 1f); volOn.setVisible(true); volOff.setVisible(false);
				}
		});
	}

}
