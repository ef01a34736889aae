/*
 * Plays the main menu through the test host: Play, the achievements panel, the info overlay, the
 * sound toggles, rating and the exit dialog on Back. Each test checks the menu's own actors, the
 * saved settings, the menu music, the activity's banner, toasts, started intents and dialogs. The
 * menu helper waits out the menu's opening slide so that taps reach the buttons where they end up.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** The menu after its buttons have slid in (1 s). */
    static GameHost menu() {
        GameHost host = GameHost.startToMenu();
        // Running 1.1 s covers the 1 s slide with a little time to spare.
        host.play(1.1);
        return host;
    }

    static Menu screen(GameHost host) {
        return (Menu) host.screen();
    }

    static View banner(GameHost host) {
        ViewGroup layout = ReflectionHelpers.getField(host.activity, "layout");
        // The second child of the activity's private layout is treated as the banner view.
        return layout.getChildAt(1);
    }

    @Test
    public void playOpensSelectMapThroughMoveScreenWithBannerShown() {
        GameHost host = menu();
        assertEquals(View.VISIBLE, banner(host).getVisibility());
        Menu menu = screen(host);
        host.tap(menu.play);
        // The tap only starts the switch through movescreen, which holds 2 at this point; the map
        // appears on later frames.
        assertEquals(2, menu.movescreen.typeScreenLoad);
        host.waitForScreen(SelectMap.class);
    }

    /** The game relaunched with saved progress at map 23: rows 1 and 2 finished, row 3 in play. */
    static GameHost achievementsAtMap23() {
        // The first launch only sets up SettingGame's preferences so that map 23 can be saved into
        // them; the relaunch in menu() then shows that progress.
        GameHost.startToMenu();
        SettingGame.addMap(23);
        GameHost host = menu();
        host.tap(screen(host).achi.background);
        host.play(0.2);
        return host;
    }

    @Test
    public void achievementBonusOfAFinishedRowPaysOnce() {
        GameHost host = achievementsAtMap23();
        Achi achi = screen(host).danhhieu;
        assertTrue(achi.isVisible());
        assertTrue(achi.achi[1].isOpened && achi.achi[2].isOpened);
        assertFalse(achi.achi[3].isOpened);
        assertEquals("33 %", achi.achi[3].percen.getText().toString());

        host.tap(achi.achi[1].bonus.background);
        // Row 1's bonus adds 1200 to the starting 3000, getNhanxu(1) records that it was taken,
        // and the bonus button is hidden.
        assertEquals(3000 + 1200, SettingGame.getmoney());
        assertEquals("Congratulation ! You have got 1200 Coins", ShadowToast.getTextOfLatestToast());
        assertTrue(SettingGame.getNhanxu(1));
        assertFalse(achi.achi[1].bonus.isVisible());

        // A second tap where the hidden button was pays nothing, so the balance stays at 4200.
        host.tap(achi.achi[1].bonus.background);
        assertEquals(4200, SettingGame.getmoney());
    }

    @Test
    public void lockedRowPaysNothingAndCloseHidesThePanel() {
        GameHost host = achievementsAtMap23();
        Achi achi = screen(host).danhhieu;
        // Row 3 is not finished, so tapping its bonus neither pays nor marks it as taken.
        host.tap(achi.achi[3].bonus.background);
        assertEquals(3000, SettingGame.getmoney());
        assertFalse(SettingGame.getNhanxu(3));

        host.tap(achi.close.background);
        // The 0.7 s wait lets the panel finish closing before its visibility is checked.
        host.play(0.7);
        assertFalse(achi.isVisible());
    }

    @Test
    public void infoOverlayClosesOnAnyTouchOrBack() {
        GameHost host = menu();
        Menu menu = screen(host);
        host.tap(menu.info.background);
        assertTrue(menu.information.isVisible());
        // A touch on an empty spot closes the overlay, and 1.1 s lets the closing finish.
        host.tap(240, 500);
        host.play(1.1);
        assertFalse(menu.information.isVisible());

        host.tap(menu.info.background);
        // Back closes the overlay instead of opening the exit dialog, which is why no dialog
        // exists afterwards.
        host.back();
        host.play(1.1);
        assertFalse(menu.information.isVisible());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
    }

    @Test
    public void soundButtonsSwitchTheSavedVolumeAndTheMenuMusic() {
        GameHost host = menu();
        Menu menu = screen(host);
        assertTrue(Assets.mainMenu.isPlaying());
        // volOn is the button shown while sound is on; tapping it saves the volume as off, stops
        // the menu music and swaps in volOff, and volOff reverses all three.
        host.tap(menu.volOn.background);
        assertFalse(SettingGame.getVolume());
        assertFalse(Assets.mainMenu.isPlaying());
        assertTrue(menu.volOff.isVisible() && !menu.volOn.isVisible());

        host.tap(menu.volOff.background);
        assertTrue(SettingGame.getVolume());
        assertTrue(Assets.mainMenu.isPlaying());
        assertTrue(menu.volOn.isVisible() && !menu.volOff.isVisible());
    }

    @Test
    public void rateOpensTheStorePage() {
        GameHost host = menu();
        host.tap(screen(host).rate.background);
        // Rate starts a view intent for the game's store details page, which is checked by its
        // URL.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.renbezo.skyofwar", intent.getDataString());
    }

    @Test
    public void backAsksBeforeExitingAndNoKeepsTheGame() {
        GameHost host = menu();
        host.back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you want to exit?", shadowOf(dialog).getMessage().toString());
        // Negative is the no answer: the dialog closes and the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.frame();
        assertFalse(host.activity.isFinishing());

        host.back();
        // Neutral is the yes answer, and it finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        host.frame();
        assertTrue(host.activity.isFinishing());
    }
}
