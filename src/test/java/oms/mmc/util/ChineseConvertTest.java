/*
 * Converts a mixed string between simplified and traditional characters with ChineseConvert, using
 * the app's own Application class. Digits, spaces, punctuation and characters already in the
 * target form are expected to pass through unchanged, and null stays null.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velviria.almanac.base.AlmanacApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class ChineseConvertTest {

    @Test
    public void convertsCharacterByCharacterAndKeepsTheRest() {
        assertEquals("萬年曆2024年 宜：開市", ChineseConvert.simpleToCompl("万年曆2024年 宜：开市"));
        assertEquals("万年历2024年 宜：开市", ChineseConvert.complToSimple("萬年曆2024年 宜：開市"));
        assertNull(ChineseConvert.complToSimple(null));
    }
}
