/*
 * Drives the hangar screen through the test host the way a player would. It arrives from the
 * mission map, then taps planes, upgrade buttons, the page arrows, close, Back and the free-coin
 * dialog, and it swipes between pages. Each test reads the outcome from the screen's fields, the
 * saved settings in SettingGame and the static values in Assets that the play screen starts from.
 * The helpers hangar, screen and nextPage are also used by the play screen tests, so those tests
 * share the same coin setup and waits.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

@RunWith(RobolectricTestRunner.class)
public class FeeScreenTest {

    /** Menu -> SelectMap -> level 1, mission 1 -> Start -> the hangar, with the given coins. */
    static GameHost hangar(int coins) {
        GameHost host = SelectMapTest.selectMap(0);
        // A fresh game starts with 3000 coins, as the money checks below show, so adding coins -
        // 3000 leaves exactly the amount asked for; hangar(3000) adds nothing.
        SettingGame.addMoney(coins - 3000, false);
        SelectMapTest.openLevel(host, 1);
        SelectMapTest.pickMission(host, 1, 1);
        host.tap(SelectMapTest.screen(host).btnstart);
        host.waitForScreen(FeeScreen.class);
        host.play(0.6);
        return host;
    }

    static FeeScreen screen(GameHost host) {
        return (FeeScreen) host.screen();
    }

    static void nextPage(GameHost host) {
        host.tap(screen(host).upgrade.right);
        // Half a second of frames lets the page scroll settle; arrowsAndSwipesMoveWholePages
        // checks that in this time it reaches 480, one screen width.
        host.play(0.5);
    }

    @Test
    public void startFliesTheChosenPlaneWithItsUpgrades() {
        GameHost host = hangar(3000);
        UpgradeObject plane = screen(host).upgrade.upgradeObject1;
        host.tap(plane.adddamage.background);
        host.tap(plane.addhealth.background);
        host.frame();
        // Each first-level upgrade costs 1000, so 3000 minus two upgrades leaves 1000, and the
        // label shows it in the format given here.
        assertEquals(" 1.000", screen(host).upgrade.mymoney.name.getText().toString());
        host.tap(plane.btnstart);
        // The tap only starts the switch through movescreen, which holds 4 at this point; the play
        // screen appears on later frames.
        assertEquals(4, screen(host).movescreen.typeScreenLoad);
        assertEquals(1, Assets.type_player);
        // Plane 1's base damage of 5 and health of 160 each go up by one upgrade step, 1 and 20,
        // while the fire interval stays at 10 because time was not upgraded.
        assertEquals(5 + 1, Assets.damage_bullet, 0);
        assertEquals(160 + 20, Assets.blood_player, 0);
        assertEquals(10, Assets.time_bullet, 0);
        host.waitForScreen(PlayScreen.class);
    }

    @Test
    public void arrowsAndSwipesMoveWholePages() {
        GameHost host = hangar(3000);
        FeeScreen fee = screen(host);
        // There is no page to the left of the first one, so the left arrow is hidden.
        assertFalse(fee.upgrade.left.isVisible());
        nextPage(host);
        assertEquals(1, fee.pageIndex);
        assertEquals(480, fee.upgrade.scroll.getScrollX(), 0);
        host.tap(fee.upgrade.left);
        host.play(0.5);
        assertEquals(0, fee.pageIndex);

        // A drag from x 400 to x 200 in 20-pixel steps is a leftward swipe, and it moves one whole
        // page, just like the right arrow.
        host.down(400, 500);
        for (int x = 380; x >= 200; x -= 20) {
            host.drag(x, 500);
        }
        host.up(200, 500);
        host.play(1);
        assertEquals(1, fee.pageIndex);
        assertEquals(480, fee.upgrade.scroll.getScrollX(), 0);
    }

    @Test
    public void planesAreBoughtInOrderWithEnoughCoins() {
        GameHost host = hangar(3000);
        FeeScreen fee = screen(host);
        nextPage(host);
        UpgradeObject second = fee.upgrade.upgradeObject2;
        host.tap(second.buy);
        // Plane 2 costs 8000 (30000 drops to 22000 below), which 3000 does not cover, so the tap
        // only shows a notice and the number of owned planes stays at 1.
        assertEquals("You haven't enough money", second.notification.getText().toString());
        assertEquals(1, SettingGame.getplayer());

        // This brings the balance to 30000, and nextPage moves on again, to plane 3's page.
        SettingGame.addMoney(30000 - 3000, false);
        nextPage(host);
        UpgradeObject third = fee.upgrade.upgradeObject3;
        host.tap(third.buy);
        // Plane 3 can't be bought before plane 2, even with enough coins, and nothing is charged.
        assertEquals("You have to buy aircraft previously", third.notification.getText().toString());
        assertEquals(30000, SettingGame.getmoney());

        // Back on plane 2's page, buying now charges 8000, raises the owned count to 2 and makes
        // plane 2 the one that flies.
        host.tap(fee.upgrade.left);
        host.play(0.5);
        host.tap(second.buy);
        assertEquals(22000, SettingGame.getmoney());
        assertEquals(2, SettingGame.getplayer());
        assertEquals(2, Assets.type_player);
        host.frame();
        // The start button for the new plane only appears after the next frame.
        assertTrue(second.btnstart.isVisible());
    }

    @Test
    public void upgradesCostMoreEachLevelAndStopAtFour() {
        GameHost host = hangar(10000);
        FeeScreen fee = screen(host);
        UpgradeObject plane = fee.upgrade.upgradeObject1;
        // The first time upgrade costs 1000 and posts one floating note showing the charge.
        host.tap(plane.addtime.background);
        assertEquals(1, fee.arrNote.size);
        assertEquals("- 1000 $", ReflectionHelpers.getField(fee.arrNote.get(0), "content"));
        // In four more taps, levels 2, 3 and 4 cost 1450, 1900 and 2350, each 450 more than the
        // one before; the last tap comes at the cap of 4 and charges nothing.
        for (int i = 0; i < 4; i++) {
            host.tap(plane.addtime.background);
        }
        assertEquals(4, SettingGame.getTime(1));
        assertEquals(10000 - 1000 - 1450 - 1900 - 2350, SettingGame.getmoney());
        host.frame();
        // Once the cap is reached, the label reads "limit" from the next frame on.
        assertEquals("limit", plane.addtime.name.getText().toString());
    }

    @Test
    public void closeAndBackReturnToTheMissions() {
        // The close button and the Back key both leave the hangar for the mission map; each path
        // gets its own host.
        GameHost byClose = hangar(3000);
        byClose.tap(screen(byClose).upgrade.close.background);
        byClose.waitForScreen(SelectMap.class);

        GameHost byBack = hangar(3000);
        byBack.back();
        byBack.waitForScreen(SelectMap.class);
    }

    @Test
    public void freeCoinVideoPaysTwoThousand() {
        GameHost host = hangar(3000);
        // Free coins asks first, and the neutral button is the yes answer; with the activity's own
        // video object this pays 2000 at once, taking 3000 to 5000, and shows a toast.
        host.tap(screen(host).upgrade.freecoint);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you want to earn 2000 Coin free ?", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        host.frame();
        assertEquals(5000, SettingGame.getmoney());
        assertEquals("Congratulation ! You have got 2000 Coins", ShadowToast.getTextOfLatestToast());
    }

    /** A video that never finishes loading. */
    static class PendingVideo extends RewardedVideoAd {
        /**
         * Counts the calls to loadAd; the test expects one new call for each answer given to the
         * dialog.
         */
        int loads;

        PendingVideo() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            loads++;
        }
    }

    @Test
    public void withoutALoadedVideoYesAndNoOnlyLoadOne() {
        GameHost host = hangar(3000);
        PendingVideo video = new PendingVideo();
        // Puts the stub into the activity's private video field so that the dialog's answers reach
        // it.
        ReflectionHelpers.setField(host.activity, "rewardedVideoAd", video);
        host.tap(screen(host).upgrade.freecoint);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        host.frame();
        // Yes with no video loaded pays nothing, asks the player to wait and starts one load.
        assertEquals(3000, SettingGame.getmoney());
        assertEquals(1, video.loads);
        assertEquals("Please wait video loading ...", ShadowToast.getTextOfLatestToast());

        host.tap(screen(host).upgrade.freecoint);
        // The negative answer also starts a load and pays nothing, which brings the count to two.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.frame();
        assertEquals(2, video.loads);
        assertEquals(3000, SettingGame.getmoney());
    }
}
