/*
 * Builds a 480x800 coin-purchase panel from the napxu atlas: background, four price buttons, a
 * free-coin button, a close button and a money display. It starts hidden at y -800, and close
 * slides it back there. update refreshes the money text and hides the ads button once the ads
 * setting is on.
 */
package vn.hs.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.GroupButton.onClickListener;
import vn.nt.hs.HString;

public class NapXu extends Group {

	Image napxubg;
	GroupButton nap1,nap2,nap3,clearads,close,freecoint,mymoney;
	LabelStyle pricestyle;
	/**
	 * Each panel loads its own copy of this font.
	 */
	BitmapFont font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
	public NapXu() {
		// Linear filtering smooths the font's glyph texture when it is scaled.
		font_price.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		pricestyle = new LabelStyle(font_price, font_price.getColor());
		setBounds(0, -800, 480, 800);
		
		napxubg = new Image(Assets.atlasNapxu.findRegion("napxuBG"));
		napxubg.setPosition(14, 60);
		addActor(napxubg);
		
		nap1 = new GroupButton(Assets.atlasNapxu.findRegion("199d"), Assets.atlasNapxu.findRegion("199"),
				new onClickListener() {

					@Override
					public void onUp() {
						
					}
				});
		nap1.setPosition(300, 540);
		addActor(nap1);
		
		nap2 = new GroupButton(Assets.atlasNapxu.findRegion("299d"), Assets.atlasNapxu.findRegion("299"),
				new onClickListener() {

					@Override
					public void onUp() {
						
					}
				});
		nap2.setPosition(300, 418);
		addActor(nap2);
		
		nap3 = new GroupButton(Assets.atlasNapxu.findRegion("399d"), Assets.atlasNapxu.findRegion("399"),
				new onClickListener() {

					@Override
					public void onUp() {
						
					}
				});
		nap3.setPosition(300, 303);
		addActor(nap3);
		
		// Reuses the 299 price regions.
		clearads = new GroupButton(Assets.atlasNapxu.findRegion("299d"), Assets.atlasNapxu.findRegion("299"),
				new onClickListener() {

					@Override
					public void onUp() {
						
					}
				});
		clearads.setPosition(300, 178);
		addActor(clearads);
		
		close = new GroupButton(Assets.atlasNapxu.findRegion("x2"), Assets.atlasNapxu.findRegion("x1"),
				new onClickListener() {

					@Override
					public void onUp() {
						// Moves back to -800, the same hidden spot the constructor uses, over half
						// a second.
						NapXu.this.addAction(Actions.moveTo(0, -800, 0.5f));
					}
				});
		close.setPosition(434, 720);
		addActor(close);
		
		freecoint = new GroupButton(Assets.atlasNapxu.findRegion("free2"), Assets.atlasNapxu.findRegion("free1"),
				new onClickListener() {

					@Override
					public void onUp() {
						
					}
				});
		freecoint.setPosition(320, 79);
		freecoint.setSize(100, 46);
		addActor(freecoint);
		
		// Uses the text form with an empty label; update fills in the amount.
		mymoney = new GroupButton(Assets.atlasNapxu.findRegion("mymoney"), "", pricestyle);
		mymoney.setPosition(54, 90);
		addActor(mymoney);
		
	}
	public void update(){
		
		// Reads the money on each call, so the label only changes when update runs.
		mymoney.name.setText(" "+HString.MoneyFomat(SettingGame.getmoney()));
		
		// Once hidden, the button is never shown again by this code, even if getADS later returns
		// false.
		if (SettingGame.getADS()) {
			clearads.setVisible(false);
		
		}
	}
}
