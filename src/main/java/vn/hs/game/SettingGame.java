package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGame {
	/**
	 * Created during class loading, so SettingGame must not be touched before the libGDX
	 * application has started.
	 */
	public static Preferences pref = Gdx.app.getPreferences("preference");
	public static boolean version_pro;

	public static void load() {
		// Defaults are written only when one of these six keys is missing. Even then, the per-key
		// checks below keep any star, upgrade and nhanxu values already stored.
		if (pref.contains("volume") && pref.contains("map") && pref.contains("vibrate")
				&& pref.contains("money") && pref.contains("player") && pref.contains("removeADS")) {
		} else {
			pref.putBoolean("volume", true);
			pref.putBoolean("vibrate", true);
			pref.putInteger("money", 3000);
			pref.putInteger("map", 0);
			pref.putInteger("player", 1);

			// Keys "0" to "99" hold the best star count per level. addStar only updates keys that
			// exist, so levels outside 0 to 99 are never stored.
			for (int i = 0; i < 100; i++) {
				if (pref.contains("" + i)) {
				} else {
					pref.putInteger("" + i, 0);
				}
			}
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
		// Checked separately from the block above so that gameSC is added even when the six keys
		// already exist.
		if (pref.contains("gameSC")) {
		} else {
			pref.putInteger("gameSC", 0);
			pref.flush();
		}

	}

	public static void addDamage(int i) {
		int a = pref.getInteger("damage" + i);
		a++;
		pref.putInteger("damage" + i, a);
		pref.flush();
	}

	public static void divDamage(int i) {
		int a = pref.getInteger("damage" + i);
		a--;
		pref.putInteger("damage" + i, a);
		pref.flush();
	}

	public static int getDamage(int i) {
		return pref.getInteger("damage" + i);
	}

	public static void addHealth(int i) {
		int a = pref.getInteger("health" + i);
		a++;
		pref.putInteger("health" + i, a);
		pref.flush();
	}

	public static void divHealth(int i) {
		int a = pref.getInteger("health" + i);
		a--;
		pref.putInteger("health" + i, a);
		pref.flush();
	}

	public static int getHealth(int i) {
		return pref.getInteger("health" + i);
	}

	public static void addTime(int i) {
		int a = pref.getInteger("time" + i);
		a++;
		pref.putInteger("time" + i, a);
		pref.flush();
	}

	public static void divTime(int i) {
		int a = pref.getInteger("time" + i);
		a--;
		pref.putInteger("time" + i, a);
		pref.flush();
	}

	public static int getTime(int i) {
		return pref.getInteger("time" + i);
	}

	public static void addStar(int level, int star) {
		for (int i = 0; i < 100; i++) {
			if (pref.contains("" + level)) {
				// Only raises the stored count, so replaying a level for fewer stars keeps the
				// best result.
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

	public static void setVolume(boolean m) {
		pref.putBoolean("volume", m);
		pref.flush();
	}

	public static boolean getVolume() {
		return pref.getBoolean("volume");
	}

	public static void setScore(int i) {
		pref.putInteger("gameSC", i);
		pref.flush();
	}

	public static int getScore() {
		return pref.getInteger("gameSC");
	}

	public static void setNhanxu(int i) {
		pref.putBoolean("nhanxu" + i, true);
		pref.flush();
	}

	public static boolean getNhanxu(int i) {
		return pref.getBoolean("nhanxu" + i);
	}

	public static void setVibrate(boolean m) {
		pref.putBoolean("vibrate", m);
		pref.flush();
	}

	public static boolean getVibrate() {
		return pref.getBoolean("vibrate");
	}

	/**
	 * Keeps the maximum, so a lower i never reduces the stored map. addplayer follows the same
	 * rule.
	 */
	public static void addMap(int i) {
		int a = pref.getInteger("map");
		if (a >= i) {
		} else {
			a = i;
		}
		pref.putInteger("map", a);
		pref.flush();

	}

	public static int getMap() {
		return pref.getInteger("map");

	}

	/**
	 * A negative i subtracts coins. The toast shows only for a positive amount with j true.
	 */
	public static void addMoney(int i, boolean j) {
		if (i > 0 && j == true) {
			MainGame.handle.showToast("Congratulation ! You have got " + i + " Coins" ,0);
		}
		int a = pref.getInteger("money");
		a = a + i;
		pref.putInteger("money", a);
		pref.flush();
	}

	public static int getmoney() {
		return pref.getInteger("money");
	}

	public static void addplayer(int i) {
		int a = pref.getInteger("player");
		if (a >= i) {
		} else {
			a = i;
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
		version_pro = true;
		pref.flush();
	}
}
