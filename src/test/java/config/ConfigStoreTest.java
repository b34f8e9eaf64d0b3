/*
 * Robolectric test of ConfigStore.getKey against the "online_config" preferences. A stored
 * non-empty value is returned as written. A stored empty string and an absent key both give the
 * caller's default.
 */
package config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void storedOnlineValueIsReadAndAMissingOrEmptyOneGivesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // commit stores both values synchronously before the store reads them.
        context.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
                .putString("go_splash_open1111", "{\"isOpen\":0}")
                .putString("alc_switch_praise", "")
                .commit();

        ConfigStore store = ConfigStore.getInstance();
        assertEquals("{\"isOpen\":0}", store.getKey(context, "go_splash_open1111", "none"));
        // The key is stored, but its value is empty, so the default "none" comes back.
        assertEquals("none", store.getKey(context, "alc_switch_praise", "none"));
        // This key was never stored, so its default "15" comes back.
        assertEquals("15", store.getKey(context, "mmc_pay_count_time", "15"));
    }
}
