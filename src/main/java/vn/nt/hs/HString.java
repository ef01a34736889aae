/*
 * Formats numbers with a separator every few digits counted from the right, and draws text that
 * types itself out. The MoneyFomat variants turn the value into a string, split off the leading
 * remainder group, then append fixed-size groups each followed by the separator and trim the final
 * character. drawString keeps its progress in the static fields i, s and timeString, which every
 * caller shares.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class HString {
	public static int i = 0;
	public static long timeString = 0;
	public static String s = "";

	public static String MoneyFomat(int money) {
		String re = "";
		String string = money + "";
		// With 1234567, the 7 digits give l = 1, so the result starts "1." and then adds "234."
		// and "567.", trimmed to 1.234.567. With 123456, l is 0, so that branch gives 123.456.
		int l = string.length() % 3;
		if (l == 0) {
			for (int i = 0; i <= string.length() / 3 - 1; i++) {
				re = re + string.subSequence(3 * i, (i * 3 + 3)) + ".";
			}
		} else {
			re = string.substring(0, l) + ".";
			String string1 = string.substring(l, string.length());
			for (int i = 0; i <= string1.length() / 3 - 1; i++) {
					re = re
						+ string1.subSequence(3 * i, (i * 3 + 3)) + ".";
			}
		}
		return re.substring(0, re.length()-1);
	}
	public static String MoneyFomat(int money,int num) {
		String re = "";
		String string = money + "";
		int l = string.length() % num;
		if (l == 0) {
			for (int i = 0; i <= string.length() / num - 1; i++) {
				re = re + string.subSequence(num * i, (i * num + num)) + ".";
			}
		} else {
			re = string.substring(0, l) + ".";
			String string1 = string.substring(l, string.length());
			for (int i = 0; i <= string1.length() / num - 1; i++) {
					re = re
						+ string1.subSequence(num * i, (i * num + num)) + ".";
			}
		}
		return re.substring(0, re.length()-1);
	}
	public static String MoneyFomat(int money,int num,String separator) {
		String re = "";
		String string = money + "";
		int l = string.length() % num;
		if (l == 0) {
			for (int i = 0; i <= string.length() / num - 1; i++) {
				re = re + string.subSequence(num * i, (i * num + num))+separator;
			}
		} else {
			re = string.substring(0, l) + separator;
			String string1 = string.substring(l, string.length());
			for (int i = 0; i <= string1.length() / num - 1; i++) {
					re = re
						+ string1.subSequence(num * i, (i * num + num)) + separator;
			}
		}
		return re.substring(0, re.length()-1);
	}
	/**
	 * Takes the digits as a string, so any characters get grouped. With num 2 and separator ",",
	 * "12345" becomes "1,23,45".
	 */
	public static String MoneyFomat(String money,int num,String separator) {
		String re = "";
		String string = "" + money;
		int l = string.length() % num;
		if (l == 0) {
			for (int i = 0; i <= string.length() / num - 1; i++) {
				re = re + string.subSequence(num * i, (i * num + num))+separator;
			}
		} else {
			re = string.substring(0, l) + separator;
			String string1 = string.substring(l, string.length());
			for (int i = 0; i <= string1.length() / num - 1; i++) {
					re = re
						+ string1.subSequence(num * i, (i * num + num)) + separator;
			}
		}
		return re.substring(0, re.length()-1);
	}
	public static void drawString(String string, SpriteBatch batch,
			BitmapFont bitmapFont, float x, float y, float width) {
		// reveals the text one more character at a time, at most every 20 ms
		if (s.length() < string.length()
				&& System.currentTimeMillis() - timeString > 20) {
			// Shows the first i characters, then advances i. Because i starts at 0, the first step
			// shows an empty string.
			s = string.substring(0, i);
			i++;
			timeString = System.currentTimeMillis();
		}

		bitmapFont.draw(batch, s, x, y, width, Align.center, true);
	}

}
