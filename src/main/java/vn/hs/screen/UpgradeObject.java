/*
 * Represents one aircraft card on the upgrade panel: its price, a buy or start button, and three
 * upgrade tracks (damage, health, bullet time) stored per aircraft id in SettingGame. Ownership
 * goes by order: an id counts as owned when it is not above SettingGame.getplayer(), and only the
 * next id can be bought. Click handlers change SettingGame and Assets directly, while draw(),
 * called from Upgrade.update(), brings the visible state in line with them. The start button turns
 * the stored levels into bonuses on Assets and starts a movescreen transition.
 */
package vn.hs.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.HString;

public class UpgradeObject extends Group {

	/**
	 * Aircraft number, 1 to 4 as Upgrade creates them; it keys every SettingGame lookup and the
	 * start-button bonus rules.
	 */
	public int id;
	public int pricetag;

	Image banner;
	public Image maybay;
	public Image name;

	public boolean isBought;

	public Label price;
	public ImageButton buy;

	ImageButton btnstart;

	public Label damage;
	public Label health;
	public Label time_use;

	public GroupButton adddamage;
	public GroupButton addhealth;
	public GroupButton addtime;

	public Image non1;
	public Image non2;
	public Image non3;

	public Image bardam;
	public Image barheal;
	public Image bartime;

	public Label des;

	Label notification;
	float timeshow;
	boolean shownotification;

	public Image block;

	public UpgradeObject(int id, TextureRegion name, int pricetag,
			TextureRegion maybay, FeeScreen feescreen) {
		this.id = id;
		setPosition(0, 180);
		setWidth(480);
		setHeight(450);
		this.pricetag = pricetag;
		banner = new Image(Assets.atlasUpgrade.findRegion("upgradebanner"));
		banner.setPosition(40, 162);
		addActor(banner);

		this.maybay = new Image(maybay);
		this.maybay.setPosition(120, 146);
		addActor(this.maybay);

		this.name = new Image(name);
		this.name.setPosition(50, 413);
		addActor(this.name);

		// Ownership test. With getplayer() at 2, ids 1 and 2 start as bought and show " EQUIPED ",
		// while 3 and 4 show their price.
		if (id <= SettingGame.getplayer()) {
			isBought = true;
		} else {
			isBought = false;
		}
		if (isBought) {
			this.price = new Label(" EQUIPED ", feescreen.pricestyle);
		} else {
			this.price = new Label(" " + HString.MoneyFomat(this.pricetag) + "$",
					feescreen.pricestyle);
		}
		this.price.setPosition(70, 181);
		addActor(this.price);

		buy = Assets.createImageButton("buy1", "buy2", Assets.skinUpgrade);
		buy.setBounds(320, 172, 80, 40);
		addActor(buy);
		btnstart = Assets.createImageButton("start1", "start2",
				Assets.skinUpgrade);
		btnstart.setBounds(330, 172, 100, 50);
		addActor(btnstart);
		damage = new Label("damage", feescreen.labelStyle);
		damage.setPosition(45, 112);
		addActor(damage);
		health = new Label("health", feescreen.labelStyle);
		health.setPosition(45, 62);
		addActor(health);
		time_use = new Label("time bullet", feescreen.labelStyle);
		time_use.setPosition(35, 8);
		addActor(time_use);

		adddamage = new GroupButton(
				Assets.atlasUpgrade.findRegion("add2"),
				Assets.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButton.onClickListener() {
					@Override
					public void onUp() {
					}
				}, feescreen.pricestyle);
		adddamage.setPosition(325, 100);
		addActor(adddamage);

		addhealth = new GroupButton(
				Assets.atlasUpgrade.findRegion("add2"),
				Assets.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButton.onClickListener() {
					@Override
					public void onUp() {
					}
				}, feescreen.pricestyle);
		addhealth.setPosition(325, 50);
		addActor(addhealth);

		addtime = new GroupButton(
				Assets.atlasUpgrade.findRegion("add2"),
				Assets.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButton.onClickListener() {
					@Override
					public void onUp() {
					}
				}, feescreen.pricestyle);
		addtime.setPosition(325, 0);
		addActor(addtime);
		non1 = new Image(Assets.atlasUpgrade.findRegion("bar1"));
		non1.setPosition(155, 110);
		addActor(non1);

		non2 = new Image(Assets.atlasUpgrade.findRegion("bar1"));
		non2.setPosition(155, 60);
		addActor(non2);

		non3 = new Image(Assets.atlasUpgrade.findRegion("bar1"));
		non3.setPosition(155, 8);
		addActor(non3);

		// The bar2 fills are added after the bar1 backgrounds at the same spots, so scene2d draws
		// them on top; draw() sets their widths.
		bardam = new Image(Assets.atlasUpgrade.findRegion("bar2"));
		bardam.setPosition(155, 110);
		addActor(bardam);

		barheal = new Image(Assets.atlasUpgrade.findRegion("bar2"));
		barheal.setPosition(155, 60);
		addActor(barheal);

		bartime = new Image(Assets.atlasUpgrade.findRegion("bar2"));
		bartime.setPosition(155, 8);
		addActor(bartime);

		// chặn click
		block = new Image(Assets.atlasUpgrade.findRegion("blockupgrade"));
		block.setPosition(35, -5);
		block.setWidth(410);
		block.setHeight(150);
		addActor(block);

		notification = new Label("", feescreen.labelStyle);
		notification.setPosition(55, 230);

		addActor(notification);

		clickListener(feescreen);

	}

	private void clickListener(final FeeScreen feescreen) {
		btnstart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Assets.playsound(Assets.clicked, 1.0f);
				// type_player and setPlayer take this id, then the id's stored levels are added on
				// top of the current Assets values. For example, id 3 with damage 2, health 2 and
				// time 1 gives damage_bullet +4, blood_player +60 (2 x 30) and time_bullet +2.
				Assets.type_player = id;
				Assets.setPlayer(id);
				if (id == 1) {
					Assets.damage_bullet = Assets.damage_bullet
							+ SettingGame.getDamage(id);
				} else {
					Assets.damage_bullet = Assets.damage_bullet
							+ (SettingGame.getDamage(id) * 2);
				}
				// Health multiplier per aircraft: 20 for ids 1 and 2, 30 for 3, 40 for 4. Any
				// other id keeps hesocongmau's previous value, which starts at 0.
				switch (id) {
				case 1:
					hesocongmau = 20f;
					break;
				case 2:
					hesocongmau = 20f;
					break;
				case 3:
					hesocongmau = 30f;
					break;
				case 4:
					hesocongmau = 40f;
					break;
				}

				Assets.blood_player = Assets.blood_player
						+ (SettingGame.getHealth(id) * hesocongmau);
				Assets.time_bullet = Assets.time_bullet
						+ (SettingGame.getTime(id) * 2);

				feescreen.movescreen.addAction(Actions.moveTo(0, 0));
				feescreen.movescreen.typeScreenLoad = 4;
				feescreen.movescreen.typeScreenUnLoad = 3;
				feescreen.movescreen.isLoad = true;
			}
		});
		buy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				notification.setText("");
				// Two checks, in order: enough money, then that this id is at most one above
				// getplayer(). With getplayer() at 1, id 2 can be bought, but id 3 shows "You have
				// to buy aircraft previously" and nothing is charged.
				if (SettingGame.getmoney() >= pricetag) {
					if (id <= SettingGame.getplayer() + 1) {
						// On success the buy button and block are hidden at once, the price is
						// charged, and the id is selected and passed to SettingGame.addplayer.
						buy.setVisible(false);
						SettingGame.addMoney(-pricetag, false);
						block.setVisible(false);
						Assets.type_player = id;
						Assets.setPlayer(id);
						SettingGame.addplayer(id);
						notification.setText("");
					} else {
						notification.setText("You have to buy aircraft previously");
						shownotification = true;
					}

				} else {
					notification.setText("You haven't enough money");
					shownotification = true;
				}
			}
		});

		adddamage.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Cost is level x 450 + 1000: 1000, 1450, 1900 and 2350 for levels 0 to 3. At
				// level 4 the inner check stops further purchases even when the balance would
				// cover them.
				if (SettingGame.getmoney() >= (SettingGame.getDamage(id) * 450 + 1000)) {
					if (SettingGame.getDamage(id) < 4) {
						SettingGame.addMoney(
								-(SettingGame.getDamage(id) * 450 + 1000), false);
						// The note is built before addDamage, so it shows the amount just paid
						// rather than the next level's cost; the health and time handlers keep the
						// same order.
						feescreen
								.creatnote(
										feescreen.upgrade.mymoney.getX()
												+ feescreen.upgrade.mymoney
														.getWidth() + 20, 100,
										"- "
												+ (SettingGame.getDamage(id) * 450 + 1000)
												+ " $");
						SettingGame.addDamage(id);
					}
				}
			}

		});
		addhealth.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (SettingGame.getmoney() >= (SettingGame.getHealth(id) * 450 + 1000)) {
					if (SettingGame.getHealth(id) < 4) {
						SettingGame.addMoney(
								-(SettingGame.getHealth(id) * 450 + 1000), false);
						feescreen
								.creatnote(
										feescreen.upgrade.mymoney.getX()
												+ feescreen.upgrade.mymoney
														.getWidth() + 20, 100,
										"- "
												+ (SettingGame.getHealth(id) * 450 + 1000)
												+ " $");
						SettingGame.addHealth(id);
					}
				}
			}

		});
		addtime.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (SettingGame.getmoney() >= (SettingGame.getTime(id) * 450 + 1000)) {
					if (SettingGame.getTime(id) < 4) {
						SettingGame.addMoney(
								-(SettingGame.getTime(id) * 450 + 1000), false);
						feescreen
								.creatnote(
										feescreen.upgrade.mymoney.getX()
												+ feescreen.upgrade.mymoney
														.getWidth() + 20, 100,
										"- "
												+ (SettingGame.getTime(id) * 450 + 1000)
												+ " $");
						SettingGame.addTime(id);
					}
				}
			}

		});
	}

	/**
	 * Multiplier for health levels, set only by the start button's switch just before it is used.
	 */
	float hesocongmau;

	public void draw() {
		if (id <= SettingGame.getplayer()) {
			isBought = true;
		}
		// While shownotification is set, timeshow accumulates frame time; after more than 5
		// seconds the flag clears and the next call blanks the text. Every call with the flag
		// clear also blanks it.
		if (shownotification == true) {
			timeshow = timeshow + Gdx.graphics.getDeltaTime();
			if (timeshow > 5) {
				shownotification = false;
				timeshow = 0;
			}
		} else {
			notification.setText("");
		}
		// isBought is only ever raised here, never cleared, so a card once shown as bought stays
		// that way.
		if (isBought) {
			block.setVisible(false);
			buy.setVisible(false);
			price.setText(" EQUIPED");
			btnstart.setVisible(true);
			buy.setVisible(false);
		} else {
			price.setText("" + HString.MoneyFomat(this.pricetag));
			btnstart.setVisible(false);
			buy.setVisible(true);
		}
		// Each level adds 40 px of fill, so level 4 gives a 160-px bar over the bar1 background.
		bardam.setWidth(SettingGame.getDamage(id) * 40);
		barheal.setWidth(SettingGame.getHealth(id) * 40);
		bartime.setWidth(SettingGame.getTime(id) * 40);
		// The button names follow the same level x 450 + 1000 formula the handlers charge, and are
		// replaced by "limit" once a level reaches 4.
		adddamage.setName("" + (SettingGame.getDamage(id) * 450 + 1000));
		addhealth.setName("" + (SettingGame.getHealth(id) * 450 + 1000));
		addtime.setName("" + (SettingGame.getTime(id) * 450 + 1000));
		if (SettingGame.getDamage(id) >= 4) {
			adddamage.setName("limit");
		}
		if (SettingGame.getHealth(id) >= 4) {
			addhealth.setName("limit");
		}
		if (SettingGame.getTime(id) >= 4) {
			addtime.setName("limit");
		}
	}
}
