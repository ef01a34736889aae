/*
 * Plays missions end to end through the test host. A test enters the play screen from the hangar,
 * then steers the plane by touch, drops gifts on it, uses skills, pauses into the shop, brings in
 * bosses and lets runs end in game over or completion. Long waits are cut short by writing the
 * screen's own timers and counters, such as timegame, the spawn timers, bloodplayer, numEnemy and
 * count_enemy, and real frames then apply the game's rules. Results are read from those fields,
 * from SettingGame's saved money, stars and map, and from the static charges in Assets.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.util.function.BooleanSupplier;
import java.util.function.DoubleSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import vn.hs.boss.Boss;
import vn.hs.boss.BulletBossBalloon;
import vn.hs.boss.BulletBossFly;
import vn.hs.enemy.Enemy;
import vn.hs.enemy.EnemyBoat;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.SettingGame;
import vn.hs.gift.Gift;
import vn.hs.screen.PlayScreen.GAME_STATE;
import vn.hs.screen.PlayScreen.TypeBulletPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    /** Menu -> SelectMap -> level 1, mission 1 -> hangar -> Start. */
    static GameHost play() {
        // The run starts from a 3000-coin hangar with the first plane, so the health checks below
        // start from 160 and the money checks from 3000.
        GameHost host = FeeScreenTest.hangar(3000);
        host.tap(FeeScreenTest.screen(host).upgrade.upgradeObject1.btnstart);
        host.waitForScreen(PlayScreen.class);
        return host;
    }

    /** As play(), with the mission switched in the hangar to mapID, as if picked on the map. */
    static GameHost play(int mapID) {
        GameHost host = FeeScreenTest.hangar(3000);
        // Setting mapID and reloading the map info in the hangar, before Start, lets a test reach
        // any mission without unlocking it on the map.
        Assets.mapID = mapID;
        Assets.loadMapinfo();
        host.tap(FeeScreenTest.screen(host).upgrade.upgradeObject1.btnstart);
        host.waitForScreen(PlayScreen.class);
        return host;
    }

    static PlayScreen screen(GameHost host) {
        return (PlayScreen) host.screen();
    }

    /** Jumps over the 4 s countdown, then lets the first running frame pass. */
    static PlayScreen skipCountdown(GameHost host) {
        PlayScreen p = screen(host);
        // Setting the clock to 4 ends the countdown on the next frame, and the second frame is the
        // first running one.
        p.timegame = 4;
        host.frame();
        host.frame();
        assertEquals(GAME_STATE.RUNNING, p.gameState);
        return p;
    }

    /**
     * Touches the plane, which fires while touched, and keeps dragging it under targetX (NaN: no
     * target yet, it stays) until done holds.
     */
    static void fireUnder(GameHost host, DoubleSupplier targetX, BooleanSupplier done, double seconds) {
        PlayScreen p = screen(host);
        // The press goes at the plane's horizontal centre, 20 px above its bottom, so that the
        // touch lands on the plane.
        host.down(p.player.getX() + p.player.getWidth() / 2, p.player.getY() + 20);
        host.framesUntil(() -> {
            double x = targetX.getAsDouble();
            if (!Double.isNaN(x)) {
                // Every frame drags to the target at y 150, so the plane keeps up with a moving
                // target; with NaN no drag is sent and the plane stays put.
                host.drag((float) x, 150);
            }
            return done.getAsBoolean();
        }, seconds);
    }

    /** Keeps the plane under the first live enemy, firing, until one is shot down. */
    static void shootDownAnEnemy(GameHost host) {
        PlayScreen p = screen(host);
        fireUnder(host, () -> {
            for (Enemy e : p.arrEnemy) {
                // Only live enemies higher than y 300 are chased; until one appears, NaN keeps the
                // plane where it is.
                if (e.state == Enemy.STATEENEMY.LIFE && e.getY() > 300) {
                    return e.getX() + e.getWidth() / 2;
                }
            }
            return Double.NaN;
        }, () -> p.numEnemy[0] > 0, 30);
        // Lifting the finger ends the touch, and with it the firing.
        host.up(p.player.getX(), 150);
    }

    @Test
    public void planeFollowsTheFingerFiresAndShootsDownEnemies() {
        GameHost host = play();
        PlayScreen p = screen(host);
        // During the countdown the state is CREAT, and it turns to RUNNING within 6 s.
        assertEquals(GAME_STATE.CREAT, p.gameState);
        host.framesUntil(() -> p.gameState == GAME_STATE.RUNNING, 6);
        float startX = p.player.getX();
        shootDownAnEnemy(host);
        assertNotSame(startX, p.player.getX());
        assertTrue(p.count_enemy > 0);
        assertTrue(PlayScreen.SCORE > 0 && p.scoreEnemy[0] > 0);
        assertTrue(p.arrBulletPlayer.size > 0);
    }

    @Test
    public void mapRangesBringTheirSeaAndGroundTargets() {
        GameHost ocean = play(1);
        PlayScreen sea = skipCountdown(ocean);
        // Pushing the spawn timers up makes the next frame spawn whatever the map allows: map 1
        // brings one boat and one hd981, but no cannon and no tank.
        sea.time_add_boat = 7;
        sea.time_add_hd981 = 5;
        sea.time_add_cannon = 10;
        sea.time_add_tank = 7;
        ocean.frame();
        assertEquals(1, sea.arrBoat.size);
        assertEquals(1, sea.arrhd981.size);
        assertEquals(0, sea.arrCannon.size + sea.arrTank.size);
        EnemyBoat boat = sea.arrBoat.get(0);
        // The plane fires under the boat until numEnemy[2], the count of boats sunk, reaches 1;
        // scoreEnemy[2] then equals that boat's score.
        fireUnder(ocean, () -> boat.getX() + boat.getWidth() / 2, () -> sea.numEnemy[2] == 1, 10);
        assertEquals(boat.score, sea.scoreEnemy[2]);

        // With the same kind of timer push, map 11 brings at least one cannon and no boats, and
        // map 31 brings a tank.
        GameHost forest = play(11);
        PlayScreen land = skipCountdown(forest);
        land.time_add_cannon = 10;
        land.time_add_boat = 7;
        forest.frame();
        assertTrue(land.arrCannon.size >= 1);
        assertEquals(0, land.arrBoat.size);

        GameHost desert = play(31);
        PlayScreen sand = skipCountdown(desert);
        sand.time_add_tank = 7;
        desert.frame();
        assertEquals(1, sand.arrTank.size);
    }

    static void pickUp(GameHost host, int type) {
        // Drops a gift of the given type onto the plane; a single frame must collect it, leaving
        // arrGift empty.
        PlayScreen p = screen(host);
        Gift gift = new Gift();
        gift.type = type;
        gift.setPos(p.player.getX() + p.player.getWidth() / 2, p.player.getY() + 10);
        p.arrGift.add(gift);
        host.frame();
        assertEquals(0, p.arrGift.size);
    }

    @Test
    public void giftsApplyTheirEffectWhenPickedUp() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        p.bloodplayer = 100;
        pickUp(host, 1);
        // Starting from health 100, a type 1 gift gives 140, so each health gift adds 40 here.
        assertEquals(140, p.bloodplayer, 0);
        // Type 2 adds a kid charge, types 3 and 4 switch the bullets to M and S, type 5 pays a
        // random amount from 300 to 1000 in steps of 100, type 6 adds one scan skill, type 7 turns
        // on the shield and type 8 adds a rocket charge.
        pickUp(host, 2);
        assertEquals(1, Assets.countDETU);
        pickUp(host, 3);
        assertEquals(TypeBulletPlayer.M, p.typebullet);
        pickUp(host, 4);
        assertEquals(TypeBulletPlayer.S, p.typebullet);
        pickUp(host, 5);
        int coins = SettingGame.getmoney() - 3000;
        assertTrue(coins >= 300 && coins <= 1000 && coins % 100 == 0);
        pickUp(host, 6);
        assertEquals(1, p.arrscanskill.size);
        // The shield is switched off first so that type 7's effect can be seen.
        p.checkbaove = false;
        pickUp(host, 7);
        assertTrue(p.checkbaove);
        pickUp(host, 8);
        assertEquals(2, Assets.countTenLua);
        // Ten below full plus a 40-point health gift is capped at the plane's maximum, which is
        // checked after one more frame.
        p.bloodplayer = p.player.blood - 10;
        pickUp(host, 1);
        host.frame();
        assertEquals(p.player.blood, p.bloodplayer, 0);
    }

    @Test
    public void skillButtonsUseAChargeEach() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        host.play(0.6);
        // With no kid charge yet, the kids button does nothing.
        host.tap(p.skillKids);
        assertNull(p.kid1);
        // One rocket charge fires two rockets and is used up; a second tap, with no charge left,
        // adds no rockets.
        host.tap(p.skillrocket);
        assertEquals(2, p.arrRocket.size);
        assertEquals(0, Assets.countTenLua);
        host.tap(p.skillrocket);
        assertEquals(2, p.arrRocket.size);

        // A type 2 gift supplies the charge that then lets the kids button bring in both kids.
        pickUp(host, 2);
        host.play(2.1);
        host.tap(p.skillKids);
        assertNotNull(p.kid1);
        assertNotNull(p.kid2);
        assertEquals(0, Assets.countDETU);
    }

    @Test
    public void missionKindsSetUpTheRun() {
        GameHost host = play(3);
        PlayScreen p = screen(host);
        // Map 3 starts with a third of the 160 health already gone and without hotong.
        assertEquals(160 - 160 / 3f, p.bloodplayer, 0.01);
        assertNull(p.hotong);

        // Map 98 gives the plane 210 health, starts it at full and has a hotong; once that
        // hotong's blood is 0, the run is lost on the next frame.
        host = play(98);
        p = screen(host);
        assertEquals(210, p.player.blood, 0);
        assertEquals(p.player.blood, p.bloodplayer, 0);
        assertNotNull(p.hotong);
        skipCountdown(host);
        p.hotong.blood = 0;
        host.frame();
        assertEquals(GAME_STATE.GAMEOVER, p.gameState);
    }

    @Test
    public void missionSixIsLostWhenCannonTargetsAreMissed() {
        // Going through the map instead of play(mapID) makes SelectMap set this mission's target
        // counts, such as numcannon.
        GameHost host = SelectMapTest.selectMap(15);
        SelectMapTest.openLevel(host, 2);
        SelectMapTest.pickMission(host, 2, 6);
        host.tap(SelectMapTest.screen(host).btnstart);
        host.waitForScreen(FeeScreen.class);
        host.play(0.6);
        host.tap(FeeScreenTest.screen(host).upgrade.upgradeObject1.btnstart);
        host.waitForScreen(PlayScreen.class);
        PlayScreen p = skipCountdown(host);
        assertTrue(SelectMap.numcannon >= 10);
        // All planes count as down and none are left, but no cannon has been destroyed, so at 161
        // s the cannon goal is missed and the run is lost.
        p.numEnemy[0] = SelectMap.numfly;
        p.arrEnemy.clear();
        p.timegame = 161;
        host.frame();
        assertEquals(GAME_STATE.GAMEOVER, p.gameState);
    }

    @Test
    public void flyingBossFiresLastingBulletsAndIsShotDown() {
        GameHost host = play(99);
        PlayScreen p = skipCountdown(host);
        // Jumping the clock to 126 s brings in the flying boss on the next frame.
        p.timegame = 126;
        host.frame();
        assertNotNull(p.loadmap.bossFly);
        host.framesUntil(() -> p.loadmap.arrbulletbossFly.size > 0, 3);
        BulletBossFly bullet = p.loadmap.arrbulletbossFly.get(0);
        float y = bullet.getY();
        host.play(0.3);
        // 0.3 s later its bullet is still in the list and lower than before, so the bullet keeps
        // moving down instead of vanishing at once.
        assertTrue(p.loadmap.arrbulletbossFly.contains(bullet, true));
        assertTrue(bullet.getY() < y);

        // With the boss at blood 10 and the plane's shield on, a few hits end the boss while the
        // plane survives.
        p.loadmap.bossFly.blood = 10;
        p.checkbaove = true;
        p.timegame = 141; // from here on only the boss is left on screen
        // The plane aims at the boss's x plus 150 until the boss is cleared or in DIE, and the run
        // then completes with numEnemy[4] at 1.
        fireUnder(host, () -> p.loadmap.bossFly == null ? Double.NaN : p.loadmap.bossFly.getX() + 150,
                () -> p.loadmap.bossFly == null || p.loadmap.bossFly.boss_state == Boss.BOSS_STATE.DIE, 10);
        host.framesUntil(() -> p.gameState == GAME_STATE.COMPLATED, 7);
        assertEquals(1, p.numEnemy[4]);
    }

    static void destroyGuns(Object boss, String guns) {
        // Reads the boss's named private gun array by reflection and sets blood to 0 on every
        // element.
        Array<?> all = ReflectionHelpers.getField(boss, guns);
        for (Object gun : all) {
            ReflectionHelpers.setField(gun, "blood", 0f);
        }
    }

    /** Brings in the boss of a mission ending in 9, breaks its guns and fires until it is down. */
    static GameHost bossIsShotDown(int mapID, String field, String guns) {
        GameHost host = play(mapID);
        PlayScreen p = skipCountdown(host);
        // Clock 131 brings in the mission's boss on the next frame, and that boss is then read
        // from the loadmap field named by field.
        p.timegame = 131;
        host.frame();
        Boss boss = ReflectionHelpers.getField(p.loadmap, field);
        assertNotNull(boss);
        host.play(1);
        assertEquals(Boss.BOSS_STATE.LIFE, boss.boss_state);
        destroyGuns(boss, guns);
        p.checkbaove = true;
        // The plane is not moved; it fires from where it stands until the boss reaches DIE, and
        // once the run completes the boss field is cleared.
        fireUnder(host, () -> Double.NaN, () -> boss.boss_state == Boss.BOSS_STATE.DIE, 5);
        host.framesUntil(() -> p.gameState == GAME_STATE.COMPLATED, 5);
        assertNull(ReflectionHelpers.getField(p.loadmap, field));
        return host;
    }

    @Test
    public void shipBossIsShotDownAndUnlocksTheNextLevel() {
        GameHost host = bossIsShotDown(9, "bossShip", "arrGunship");
        // The 4.5 s wait lets the results be saved: beating mission 9 unlocks map 10 and stores at
        // least one star.
        host.play(4.5);
        assertEquals(10, SettingGame.getMap());
        assertTrue(SettingGame.getStar(9) > 0);
    }

    @Test
    public void blockHouseBossIsShotDown() {
        bossIsShotDown(19, "blockHouse", "arrGun");
    }

    @Test
    public void balloonBossIsShotDown() {
        bossIsShotDown(29, "bossBalloon", "arrSung");
    }

    @Test
    public void balloonBombsTakeCurrentHealthNotTheMaximum() {
        GameHost host = play(29);
        PlayScreen p = skipCountdown(host);
        p.timegame = 131;
        host.frame();
        Array<BulletBossBalloon> bombs = ReflectionHelpers.getField(p.loadmap.bossBalloon, "arrbulboss");
        // A bomb is placed right on the plane through the balloon boss's private bomb list.
        bombs.add(new BulletBossBalloon(p.player.getX() + 20, p.player.getY() + 25));
        host.frame();
        // The hit lowers the current health by at least 100 while the maximum stays at 160.
        assertEquals(160, p.player.blood, 0);
        assertTrue(p.bloodplayer <= 160 - 100);
    }

    static void openShopWithBack(GameHost host) {
        // Back during a run pauses it, and after 0.6 s the shop has moved to y 0.
        host.back();
        host.play(0.6);
        assertEquals(GAME_STATE.PAUSE, screen(host).gameState);
        assertEquals(0, screen(host).shop.getY(), 0);
    }

    @Test
    public void shieldFromTheStartLastsTenSeconds() {
        GameHost host = play();
        PlayScreen p = screen(host);
        host.framesUntil(() -> p.gameState == GAME_STATE.RUNNING, 6);
        // The shield given at the start is still on after 5 s and off by 6.5 s.
        host.play(5);
        assertTrue(p.checkbaove);
        host.play(1.5);
        assertFalse(p.checkbaove);
    }

    @Test
    public void pauseOpensTheShopAndContinueResumes() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        host.tap(p.btnpause);
        assertEquals(GAME_STATE.PAUSE, p.gameState);
        host.play(0.6);
        Shop shop = p.shop;
        assertEquals(0, shop.getY(), 0);
        float time = p.timegame;
        host.play(0.3);
        // While the game is paused, the clock does not move.
        assertEquals(time, p.timegame, 0);

        // Starting from 3000, a rocket and a kid cost 1000 each, which leaves 1000; health costs
        // 2000, as the next test shows, so buying it here changes nothing.
        host.tap(shop.buyrocket);
        host.tap(shop.buykid);
        assertEquals(2, Assets.countTenLua);
        assertEquals(1, Assets.countDETU);
        assertEquals(1000, SettingGame.getmoney());
        p.bloodplayer = 50;
        host.tap(shop.buyHP);
        assertEquals(50, p.bloodplayer, 0);
        host.frame();
        // The kid count label updates on the next frame.
        assertEquals("1", shop.numkid.getText().toString());

        host.tap(shop.continu);
        // Continue keeps the game paused until the shop has returned to y -800, about 0.6 s later.
        assertEquals(GAME_STATE.PAUSE, p.gameState);
        host.play(0.6);
        assertEquals(GAME_STATE.RUNNING, p.gameState);
        assertEquals(-800, shop.getY(), 0);
    }

    @Test
    public void shopRefillsHealthAndBackResumes() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        // 2000 coins buy exactly one full refill, which leaves 0, so the rocket purchase is
        // refused and the single starting charge remains.
        SettingGame.addMoney(-1000, false);
        openShopWithBack(host);
        p.bloodplayer = 50;
        host.tap(p.shop.buyHP);
        assertEquals(p.player.blood, p.bloodplayer, 0);
        assertEquals(0, SettingGame.getmoney());
        host.tap(p.shop.buyrocket);
        assertEquals(1, Assets.countTenLua);
        // Back while the shop is open closes it and resumes the run.
        host.back();
        host.play(0.6);
        assertEquals(GAME_STATE.RUNNING, p.gameState);
    }

    @Test
    public void shopReplayStartsANewRunFromScoreZeroAndReleasesTheOldBackgrounds() {
        GameHost host = play();
        PlayScreen first = skipCountdown(host);
        // Keeps the first run's background texture so the test can check that replay releases it.
        Texture oldBackground = LoadAnimationTexture.background1;
        PlayScreen.SCORE = 250;
        openShopWithBack(host);
        host.tap(first.shop.replay);
        PlayScreen second = screen(host);
        assertNotSame(first, second);
        assertEquals(0, PlayScreen.SCORE);
        assertEquals(0, second.recScore);
        assertNotSame(oldBackground, LoadAnimationTexture.background1);
        // A handle of 0 shows that the old texture has been disposed.
        assertEquals(0, oldBackground.getTextureObjectHandle());
    }

    @Test
    public void shopHomeGoesToMenu() {
        GameHost host = play();
        skipCountdown(host);
        openShopWithBack(host);
        host.tap(screen(host).shop.home);
        host.waitForScreen(Menu.class);
    }

    @Test
    public void gameOverShowsResultsPaysOnceAndResetsCharges() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        PlayScreen.SCORE = 120;
        Assets.countDETU = 2;
        Assets.countTenLua = 3;
        // Health 0 ends the run on the next frame.
        p.bloodplayer = 0;
        host.frame();
        assertEquals(GAME_STATE.GAMEOVER, p.gameState);
        host.play(4.5);
        // 4.5 s later the results panel has risen to y 135, 200 coins have been paid for the score
        // of 120, the score has been saved, and the charges are back to no kids and one rocket.
        assertEquals(135, p.win.getY(), 0);
        assertEquals(3200, SettingGame.getmoney());
        assertEquals("Congratulation ! You have got 200 Coins", ShadowToast.getTextOfLatestToast());
        assertEquals(120, SettingGame.getScore());
        assertEquals(0, Assets.countDETU);
        assertEquals(1, Assets.countTenLua);
        // Another half second pays nothing more, so the reward is paid only once.
        host.play(0.5);
        assertEquals(3200, SettingGame.getmoney());

        host.tap(p.next);
        // Next clears the static score before leaving for the map.
        assertEquals(0, PlayScreen.SCORE);
        host.waitForScreen(SelectMap.class);
    }

    @Test
    public void resultsReplayAndHomeAfterGameOver() {
        GameHost host = play();
        PlayScreen p = skipCountdown(host);
        p.bloodplayer = 0;
        host.play(4.5);
        // Replay builds a new screen, and Home from that screen's results goes back to the menu.
        host.tap(p.replay);
        PlayScreen again = screen(host);
        assertNotSame(p, again);
        skipCountdown(host);
        again.bloodplayer = 0;
        host.play(4.5);
        host.tap(again.home);
        host.waitForScreen(Menu.class);
    }

    /** Ends mission 1 as its schedule does: past 72 s with no enemy left. */
    static PlayScreen complete(GameHost host, int spawned, int killed) {
        PlayScreen p = skipCountdown(host);
        // The spawned and killed counts are written directly, so the stars depend only on these
        // two numbers.
        p.count_enemy = spawned;
        p.numEnemy[0] = killed;
        p.timegame = 73;
        host.frame();
        assertEquals(GAME_STATE.COMPLATED, p.gameState);
        // The 3.8 + 2.5 s of frames lets the results appear and the payout happen.
        host.play(3.8 + 2.5);
        return p;
    }

    @Test
    public void completedMissionSavesStarsUnlocksAndPaysOnce() {
        GameHost host = play();
        PlayScreen p = complete(host, 0, 0);
        // With none spawned, the mission still earns 1 star and 300 coins, and getMap stays at 1.
        assertEquals(1, SettingGame.getStar(1));
        assertEquals(1, SettingGame.getMap());
        assertEquals(3300, SettingGame.getmoney());
        assertEquals(135, p.win.getY(), 0);
        host.play(0.5);
        assertEquals(3300, SettingGame.getmoney());

        host.tap(p.next);
        host.waitForScreen(SelectMap.class);
        host.play(0.6);
        SelectMap map = SelectMapTest.screen(host);
        // Next opens the map with the mission panel at y 0, where mission 2 of level 1 is now
        // shown and open.
        assertEquals(0, map.mission.getY(), 0);
        assertTrue(map.btnmission[1][2].isVisible());
        assertFalse(map.btnmission[1][2].close);
    }

    @Test
    public void starsFollowTheKillPercent() {
        GameHost host = play();
        complete(host, 10, 7);
        // Shooting down 7 of 10 gives 2 stars and 600 coins; on replay, 9 of 10 gives 3 stars and
        // 1100 more.
        assertEquals(2, SettingGame.getStar(1));
        assertEquals(3600, SettingGame.getmoney());

        host.tap(screen(host).replay);
        complete(host, 10, 9);
        assertEquals(3, SettingGame.getStar(1));
        assertEquals(3600 + 1100, SettingGame.getmoney());
    }
}
