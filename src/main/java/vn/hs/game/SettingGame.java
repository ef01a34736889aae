/*
 * Persists settings and progress in a libGDX Preferences store named preference, with static
 * getters and setters for each value. load seeds the defaults that the getters otherwise read as
 * zero or false. Each setter writes its key and flushes at once, so the change reaches storage
 * immediately.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGame {
	/**
	 * This is created during class initialization, so Gdx.app must already exist when the class is
	 * first used.
	 */
	public static Preferences pref = Gdx.app.getPreferences("preference");
	public static boolean version_pro;

	public static void load() {
		// Seeding is skipped only when all six core keys exist. If any one is missing, volume,
		// vibrate, money, map, player, nhanxu and removeADS are all overwritten, while the level,
		// damage, health, time and numbered nhanxu keys keep any value already present.
		if (pref.contains("volume") && pref.contains("map") && pref.contains("vibrate")
				&& pref.contains("money") && pref.contains("player") && pref.contains("removeADS")) {
		} else {
			pref.putBoolean("volume", true);
			pref.putBoolean("vibrate", true);
			pref.putInteger("money", 3000);
			pref.putInteger("map", 0);
			pref.putInteger("player", 1);

			// Keys "0" to "99" hold each level's star count, which getStar reads.
			for (int i = 0; i < 100; i++) {
				if (pref.contains("" + i)) {
				} else {
					pref.putInteger("" + i, 0);
				}
			}
			// The damage, health and time counters for ids 1 to 4 start at 0.
			for (int i = 1; i < 5; i++) {
				if (pref.contains("damage" + i)) {
				} else {
					pref.putInteger("damage" + i, 0);
				}
				if (pref.contains("health" + i)) {
				} else {
					pref.putInteger("health" + i, 0);
				}
				if (pref.contains("time" + i)) {
				} else {
					pref.putInteger("time" + i, 0);
				}
			}
			// nhanxu1 to nhanxu10 are flags that setNhanxu sets. The plain nhanxu key is separate
			// and is reset whenever this branch runs.
			for (int i = 1; i < 11; i++) {
				if (pref.contains("nhanxu" + i)) {
				} else {
					pref.putBoolean("nhanxu" + i, false);
				}
			}
			pref.putBoolean("nhanxu", false);
			pref.putBoolean("removeADS", false);
			pref.flush();
		}
		// gameSC sits outside the six-key check, so it is seeded on its own and load never resets
		// an existing score.
		if (pref.contains("gameSC")) {
		} else {
			pref.putInteger("gameSC", 0);
			pref.flush();
		}

	}

	public static void addDamage(int id) {
		// Read, increment, write: getInteger returns 0 for a missing key, so an id that was never
		// seeded counts up from 0.
		int a = pref.getInteger("damage" + id);
		a++;
		pref.putInteger("damage" + id, a);
		pref.flush();
	}

	public static void divDamage(int id) {
		int a = pref.getInteger("damage" + id);
		a--;
		pref.putInteger("damage" + id, a);
		pref.flush();
	}

	public static int getDamage(int id) {
		return pref.getInteger("damage" + id);
	}

	public static void addHealth(int id) {
		int a = pref.getInteger("health" + id);
		a++;
		pref.putInteger("health" + id, a);
		pref.flush();
	}

	public static void divHealth(int id) {
		int a = pref.getInteger("health" + id);
		a--;
		pref.putInteger("health" + id, a);
		pref.flush();
	}

	public static int getHealth(int id) {
		return pref.getInteger("health" + id);
	}

	public static void addTime(int id) {
		int a = pref.getInteger("time" + id);
		a++;
		pref.putInteger("time" + id, a);
		pref.flush();
	}

	public static void divTime(int id) {
		int a = pref.getInteger("time" + id);
		a--;
		pref.putInteger("time" + id, a);
		pref.flush();
	}

	public static int getTime(int id) {
		return pref.getInteger("time" + id);
	}

	/**
	 * This only raises a level's stored stars, and only for a level whose key exists, so after
	 * load any level outside 0 to 99 is ignored. Example: with 2 stored, addStar(level, 1) keeps 2
	 * and addStar(level, 3) stores 3.
	 */
	public static void addStar(int level, int star) {
		for (int i = 0; i < 100; i++) {
			if (pref.contains("" + level)) {
				if (getStar(level) < star) {
					pref.putInteger("" + level, star);
					pref.flush();
				}
			}
		}
	}

	public static int getStar(int level) {
		return pref.getInteger("" + level);
	}

	public static void setVolume(boolean volume) {
		pref.putBoolean("volume", volume);
		pref.flush();
	}

	public static boolean getVolume() {
		return pref.getBoolean("volume");
	}

	public static void setScore(int score) {
		pref.putInteger("gameSC", score);
		pref.flush();
	}

	public static int getScore() {
		return pref.getInteger("gameSC");
	}

	public static void setNhanxu(int id) {
		pref.putBoolean("nhanxu" + id, true);
		pref.flush();
	}

	public static boolean getNhanxu(int id) {
		return pref.getBoolean("nhanxu" + id);
	}

	public static void setVibrate(boolean vibrate) {
		pref.putBoolean("vibrate", vibrate);
		pref.flush();
	}

	public static boolean getVibrate() {
		return pref.getBoolean("vibrate");
	}

	/**
	 * Keeps the maximum, so a lower map never reduces the stored one. addplayer follows the same
	 * rule.
	 */
	public static void addMap(int map) {
		int a = pref.getInteger("map");
		if (a >= map) {
		} else {
			a = map;
		}
		pref.putInteger("map", a);
		pref.flush();

	}

	public static int getMap() {
		return pref.getInteger("map");

	}

	/**
	 * A negative money subtracts coins. The toast shows only for a positive amount with showToast
	 * true.
	 */
	public static void addMoney(int money, boolean showToast) {
		if (money > 0 && showToast == true) {
			MainGame.handle.showToast("Congratulation ! You have got " + money + " Coins" ,0);
		}
		int a = pref.getInteger("money");
		a = a + money;
		pref.putInteger("money", a);
		pref.flush();
	}

	public static int getmoney() {
		return pref.getInteger("money");
	}

	public static void addplayer(int player) {
		int a = pref.getInteger("player");
		if (a >= player) {
		} else {
			a = player;
		}
		pref.putInteger("player", a);
		pref.flush();

	}

	public static int getplayer() {
		return pref.getInteger("player");

	}

	public static boolean getADS() {
		return pref.getBoolean("removeADS");
	}

	public static void removeADS() {
		pref.putBoolean("removeADS", true);
		// version_pro is set only here in this class, in memory. getADS returns the stored
		// removeADS flag instead.
		version_pro = true;
		pref.flush();
	}
}
