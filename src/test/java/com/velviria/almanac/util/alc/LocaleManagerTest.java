/*
 * Sets LocaleManager's static language code, attaches the application's base context through it,
 * and checks the resource config code and English flag read from the returned context. Code 1
 * gives 0, codes 2 and 3 give 1, and code 4 gives 2 and is the only one checked as English.
 */
package com.velviria.almanac.util.alc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @After
    public void reset() {
        // LANGUAGECODE is static, so it is put back to 0 to keep later tests from inheriting it.
        LocaleManager.LANGUAGECODE = 0;
    }

    private Context attached(int languageCode) {
        LocaleManager.LANGUAGECODE = languageCode;
        return LocaleManager.attachBaseContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void chosenLanguageDecidesTheResourceLanguageCode() {
        assertEquals(0, LocaleManager.getResConfigCode(attached(1)));
        assertEquals(1, LocaleManager.getResConfigCode(attached(2)));
        assertEquals(1, LocaleManager.getResConfigCode(attached(3)));

        Context english = attached(4);
        assertEquals(2, LocaleManager.getResConfigCode(english));
        assertTrue(LocaleManager.isEn(english));
        assertFalse(LocaleManager.isEn(attached(1)));
    }
}
