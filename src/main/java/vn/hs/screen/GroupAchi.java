/*
 * Builds one achievement row: a background, a two-layer progress bar, a percentage label and a
 * claim button that a close image is stacked on. The public id and money fields are not assigned
 * here, so the owner must set them before the claim button is clicked, and it must also size bar1
 * and fill percen. Clicking the button credits money, records id as claimed through SettingGame,
 * and hides the button.
 */
package vn.hs.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

public class GroupAchi extends Group {
	public GroupButton bonus;
	public int id, money;
	public Image bg, bar1, bar2;
	public Label percen;
	public boolean isOpened;
	Image close;

	public GroupAchi(TextureRegion region, final Menu menu) {
		setBounds(0, 20, 399, 110);
		bg = new Image(region);
		addActor(bg);
		bar2 = new Image(Assets.atlasMenu.findRegion("barachi2"));
		bar2.setPosition(115, 10);
		addActor(bar2);
		// bar1 sits at the same point as bar2 and is added after it, so it draws on top; its
		// starting width is 20.
		bar1 = new Image(Assets.atlasMenu.findRegion("barachi1"));
		bar1.setPosition(115, 10);
		bar1.setWidth(20);
		addActor(bar1);
		percen = new Label("", menu.labelStyle11);
		percen.setPosition(115, 18);
		addActor(percen);
		bonus = new GroupButton(Assets.atlasMenu.findRegion("bonusprice"),
				Assets.atlasMenu.findRegion("bonuspriced"), "1000",
				new GroupButton.onClickListener() {

					@Override
					public void onUp() {
						// money and id are read when the click happens, not when the listener is
						// created.
						SettingGame.addMoney(money, true);
						SettingGame.setNhanxu(id);
						bonus.setVisible(false);

					}
				}, menu.labelStyle11);
		bonus.setPosition(320, 8);
		bonus.name.setPosition(2, 2);
		addActor(bonus);
		// Added after bonus at the same position, so while visible it covers the button.
		close = new Image(Assets.atlasMenu.findRegion("bonuspriceclose"));
		close.setPosition(320, 8);
		addActor(close);
	}
}
