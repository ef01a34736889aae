/*
 * Runs the weather roll 200 times on map 1 and expects rain, clouds, snow and a clear sky each to
 * show up at least once, then 200 times on map 35, where rain and snow must never appear.
 */
package vn.hs.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AssetsTest {

    @Test
    public void weatherBringsRainCloudsAndSnowButNoRainOrSnowOnTheDesert() {
        boolean rain = false, cloud = false, snow = false, clear = false;
        Assets.mapID = 1;
        for (int i = 0; i < 200; i++) {
            Assets.thoitiet();
            rain |= Assets.rain;
            cloud |= Assets.clound;
            snow |= Assets.snow;
            // A clear sky means all three flags are off after the same roll.
            clear |= !Assets.rain && !Assets.clound && !Assets.snow;
        }
        assertTrue(rain && cloud && snow && clear);

        Assets.mapID = 35;
        for (int i = 0; i < 200; i++) {
            Assets.thoitiet();
            assertFalse(Assets.rain || Assets.snow);
        }
    }
}
