/*
 * Checks the launcher activity through GameHost. It covers how the libGDX view and banner are set
 * up, the loading screen that fills the asset managers and writes default settings, and the host
 * calls the game makes for ads and game services. The ad classes come from the stubbed AdMob
 * package, whose loads finish at once. CountingInterstitial is put into the activity's fullAd
 * field by reflection, so its loads and shows can be counted.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsGameViewWithHiddenBannerAndPreloadsAds() {
        GameHost host = GameHost.start();
        ViewGroup layout = ReflectionHelpers.getField(host.activity, "layout");
        // The GL view is the layout's first child and the banner its second; the banner starts
        // GONE, and the menu test finds it visible once the menu is up.
        assertSame(((AndroidGraphics) Gdx.graphics).getView(), layout.getChildAt(0));
        AdView banner = (AdView) layout.getChildAt(1);
        assertEquals(View.GONE, banner.getVisibility());
        assertSame(host.activity, MainGame.handle);
        // Both ads are already loaded right after launch, because the stub loads complete
        // immediately.
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(host.activity, "fullAd").isLoaded());
        assertTrue(ReflectionHelpers.<RewardedVideoAd>getField(host.activity, "rewardedVideoAd").isLoaded());
    }

    @Test
    public void loadingFillsManagersWritesDefaultsAndOpensMenu() {
        GameHost host = GameHost.start();
        assertTrue(host.screen() instanceof LoadingAssetsScreen);
        host.waitForScreen(Menu.class);
        // Assets are split over two managers: manage holds the menu atlas and manage1 the fonts.
        assertTrue(LoadingAssetsScreen.manage.isLoaded("images/menu/menu.pack"));
        assertTrue(LoadingAssetsScreen.manage1.isLoaded("font/fontskill.fnt"));
        // A fresh start writes 3000 money, sound on and map progress 0.
        assertEquals(3000, SettingGame.getmoney());
        assertTrue(SettingGame.getVolume());
        assertEquals(0, SettingGame.getMap());
    }

    /** Counts what the launcher asks of its interstitial. */
    static class CountingInterstitial extends InterstitialAd {
        /**
         * Counts calls only; each call still goes on to the stub's own load or show.
         */
        int loads, shows;

        CountingInterstitial() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
            super.loadAd(request);
        }

        @Override
        public void show() {
            shows++;
            super.show();
        }
    }

    @Test
    public void hostCallsDriveBannerAndInterstitialAndGameServicesDoNothing() {
        GameHost host = MenuTest.menu();
        View banner = MenuTest.banner(host);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Each banner change is checked only after a frame has run.
        host.activity.hidebanner();
        host.frame();
        assertEquals(View.GONE, banner.getVisibility());
        host.activity.showbanner();
        host.frame();
        assertEquals(View.VISIBLE, banner.getVisibility());

        CountingInterstitial ad = new CountingInterstitial();
        ReflectionHelpers.setField(host.activity, "fullAd", ad);
        // The new ad starts unloaded, so the first show_full only loads it (loads 1, shows 0). The
        // second show_full finds it loaded and shows it (shows 1).
        host.activity.show_full();
        host.frame();
        assertEquals(0, ad.shows);
        assertEquals(1, ad.loads);
        host.activity.show_full();
        host.frame();
        assertEquals(1, ad.shows);

        Menu menu = (Menu) host.screen();
        assertSame(menu.stage, menu.highscore.getStage());
        host.tap(menu.highscore.background);
        // The game-services calls must have no visible effect: no activity is started, no dialog
        // appears, and sign-in reports false.
        host.activity.sendScreen("Menu Screen");
        host.activity.submitScoreGPGS(10);
        host.activity.getHightScoreGPGS();
        assertFalse(host.activity.getSignedInGPGS());
        assertNull(shadowOf(host.activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
