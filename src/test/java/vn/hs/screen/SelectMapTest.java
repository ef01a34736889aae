/*
 * Drives the map-selection screen through GameHost, starting from the menu. Every test begins with
 * selectMap, which seeds SettingGame with saved progress and stars before tapping Play; the tests
 * then tap level buttons and mission tiles and check what SelectMap and Assets expose. The helpers
 * are meant to run in order: selectMap, then openLevel, then pickMission, because the tiles are
 * tapped only after the panel has had 0.6 s to slide up. Many results are static (Assets.mapID,
 * SelectMap.numfly and the like), so each check reflects the latest pick.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

@RunWith(RobolectricTestRunner.class)
public class SelectMapTest {

    /** Menu -> Play -> SelectMap, with the given saved progress and the stars of one mission. */
    static GameHost selectMap(int savedMap, int starredMap, int stars) {
        // SettingGame is written after the menu is up and before Play is tapped, so the progress
        // is stored before SelectMap is created.
        GameHost host = MenuTest.menu();
        SettingGame.addMap(savedMap);
        SettingGame.addStar(starredMap, stars);
        host.tap(MenuTest.screen(host).play);
        host.waitForScreen(SelectMap.class);
        host.play(0.1);
        return host;
    }

    static GameHost selectMap(int savedMap) {
        // Mission 0 with zero stars, for tests that need saved progress but no particular star
        // count.
        return selectMap(savedMap, 0, 0);
    }

    static SelectMap screen(GameHost host) {
        return (SelectMap) host.screen();
    }

    /** Taps a level and waits for its mission panel to slide up. */
    static void openLevel(GameHost host, int level) {
        host.tap(screen(host).levelButtons[level]);
        // Waits 0.6 s so the slide can finish; an open panel sits at y 0, and a closed one at
        // -800.
        host.play(0.6);
    }

    static void pickMission(GameHost host, int level, int mission) {
        // Taps the tile's background actor rather than the GroupButton itself.
        host.tap(screen(host).btnmission[level][mission].background);
    }

    @Test
    public void missionOfALevelLeadsToTheHangar() {
        GameHost host = selectMap(0);
        SelectMap map = screen(host);
        openLevel(host, 1);
        assertEquals(0, map.mission.getY(), 0);
        pickMission(host, 1, 1);
        // The asserted pairs give the map ids: level 1 mission 1 gives 1, level 2 mission 4 gives
        // 14, and level 2 mission 6 gives 16.
        assertEquals(1, Assets.mapID);
        host.tap(map.btnstart);
        // Start puts 3 in the screen mover's typeScreenLoad on the way to FeeScreen; the back test
        // shows the way to the menu puts 1.
        assertEquals(3, map.movescreen.typeScreenLoad);
        host.waitForScreen(FeeScreen.class);
    }

    @Test
    public void savedProgressUnlocksLevelsAndMissionsWithTheirStars() {
        // Saved map 13 with two stars on map 11 shows level buttons 1 and 2 but not 3, and star_ok
        // 2 but not 3.
        GameHost host = selectMap(13, 11, 2);
        SelectMap map = screen(host);
        assertTrue(map.levelButtons[1].isVisible() && map.levelButtons[2].isVisible());
        assertFalse(map.levelButtons[3].isVisible());
        assertTrue(map.star_ok[2].isVisible());
        assertFalse(map.star_ok[3].isVisible());

        openLevel(host, 2);
        GroupButton first = map.btnmission[2][1], open = map.btnmission[2][4], closed = map.btnmission[2][5];
        // numstar is read by reflection; level 2's first tile carries the 2 stars seeded for map
        // 11.
        assertEquals(2, ReflectionHelpers.<Integer>getField(first, "numstar").intValue());
        assertFalse(open.close);
        assertTrue(closed.close);
        // A closed tile leaves the pick alone: mapID still reads 1 rather than taking tile 5's
        // map.
        pickMission(host, 2, 5);
        assertEquals(1, Assets.mapID);
        pickMission(host, 2, 4);
        assertEquals(14, Assets.mapID);
        // Picking map 14 also raises hotong and puts the missioninfo4 region on the info image.
        assertTrue(Assets.hotong);
        assertSame(Assets.atlasSelectmap.findRegion("missioninfo4"),
                ((TextureRegionDrawable) map.missioninfo.getDrawable()).getRegion());
    }

    @Test
    public void killMissionsSetTheirTargets() {
        GameHost host = selectMap(16);
        SelectMap map = screen(host);
        openLevel(host, 2);
        pickMission(host, 2, 6);
        host.frame();
        assertEquals(16, Assets.mapID);
        assertTrue(Assets.killPercen);
        // The targets are checked as ranges, 55 to 60 fly and 10 to 15 cannon, so their exact
        // values can vary; the labels must show whichever numbers were drawn.
        assertTrue(SelectMap.numfly >= 55 && SelectMap.numfly <= 60);
        assertTrue(SelectMap.numcannon >= 10 && SelectMap.numcannon <= 15);
        assertEquals(0, SelectMap.numtank);
        assertEquals(SelectMap.numfly + "", map.lblfly.getText().toString());
        assertEquals(SelectMap.numcannon + "", map.lblcannon.getText().toString());
        assertTrue(map.lblfly.isVisible());

        // A half-blood mission clears killPercen and the cannon target and hides the fly label, so
        // a new pick does not keep the earlier kill targets.
        pickMission(host, 2, 3);
        host.frame();
        assertTrue(Assets.halfBlood);
        assertFalse(Assets.killPercen);
        assertEquals(0, SelectMap.numcannon);
        assertFalse(map.lblfly.isVisible());
    }

    @Test
    public void startWithoutMissionAsksForOne() {
        GameHost host = selectMap(0);
        openLevel(host, 1);
        host.tap(screen(host).btnstart);
        // Start with no mission chosen only raises this toast and leaves SelectMap on screen.
        assertEquals("Please select mission !", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof SelectMap);
    }

    @Test
    public void aPressThatSlidesOffAMissionLeavesItWorking() {
        GameHost host = selectMap(0);
        openLevel(host, 1);
        GroupButton tile = screen(host).btnmission[1][1];
        // (40, 100) is a point in the background's local space, converted to stage coordinates.
        // The press then moves 10 px before release, which must not select the mission, while a
        // plain tap right after still does.
        Vector2 p = tile.background.localToStageCoordinates(new Vector2(40, 100));
        host.down(p.x, p.y);
        host.drag(p.x, p.y + 10);
        host.up(p.x, p.y + 10);
        assertFalse(screen(host).check_select_mission);
        pickMission(host, 1, 1);
        assertTrue(screen(host).check_select_mission);
    }

    @Test
    public void backClosesThePanelThenReturnsToMenuWithAnInterstitial() {
        GameHost host = selectMap(0);
        SelectMap map = screen(host);
        openLevel(host, 1);
        host.tap(map.btnback);
        host.play(0.6);
        assertEquals(-800, map.mission.getY(), 0);

        openLevel(host, 1);
        // The device back key closes an open panel just as btnback does, without leaving
        // SelectMap.
        host.back();
        host.play(0.6);
        assertEquals(-800, map.mission.getY(), 0);

        // With the panel closed, a second back goes to the menu. The CountingInterstitial placed
        // in fullAd lets the test count one ad load on the way there.
        StartTest.CountingInterstitial ad = new StartTest.CountingInterstitial();
        ReflectionHelpers.setField(host.activity, "fullAd", ad);
        host.back();
        assertEquals(1, map.movescreen.typeScreenLoad);
        host.waitForScreen(Menu.class);
        assertEquals(1, ad.loads);
    }

    @Test
    public void keyBackButtonReturnsToMenu() {
        GameHost host = selectMap(0);
        // keyback leaves for the menu directly, without first opening a panel.
        host.tap(screen(host).keyback);
        host.waitForScreen(Menu.class);
        assertNotNull(host.screen());
    }
}
