/*
 * Checks which switch oldStyleEnable() returns from the JSON stored under black_old_enable in the
 * online_config preferences. With no stored entry the built-in default applies; an entry for the
 * running version code whose close list holds all turns the switch off; text that is not JSON
 * falls back to the default. Each test writes the preference directly before calling.
 */
package com.velviria.almanac.base.bean.black;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velviria.almanac.base.AlmanacApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import oms.mmc.util.AppVersionUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class OnLineResourceTest {

    /**
     * commit() returns only after the write, so the value is in place before oldStyleEnable()
     * reads it.
     */
    private void putOnlineConfig(String key, String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE)
                .edit().putString(key, json).commit();
    }

    @Test
    public void defaultConfigOfAnotherVersionFallsBackToTheVersionZeroEntry() {
        // the default closes the old style only for version 609; this build is another version
        assertTrue(OnLineResourceKt.oldStyleEnable().isOpen());
    }

    @Test
    public void onlineEntryOfTheCurrentVersionClosesAllChannels() {
        // The entry must match this build's own version code, read at run time.
        int version = AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication());
        // One entry for the current version that closes all, plus a version 0 entry with no close
        // list.
        putOnlineConfig("black_old_enable",
                "[{\"close\":[\"all\"],\"version\":" + version + "},{\"version\":0}]");
        assertFalse(OnLineResourceKt.oldStyleEnable().isOpen());
    }

    @Test
    public void brokenOnlineConfigUsesTheDefault() {
        putOnlineConfig("black_old_enable", "not json");
        // Unparsable text must not turn the switch off.
        assertTrue(OnLineResourceKt.oldStyleEnable().isOpen());
    }
}
