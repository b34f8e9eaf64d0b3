/*
 * Checks RouterCacheManager.resetRouterCache. Its first call wipes the ARouter version record in
 * the SP_AROUTER_CACHE preferences, and a later call in the same build leaves the record alone.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterCacheManagerTest {

    @Test
    public void firstRunClearsTheRouterCacheAndTheSameBuildLaterKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences arouter = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        arouter.edit().putString("LAST_VERSION_NAME", "1.0").putInt("LAST_VERSION_CODE", 7).apply();

        RouterCacheManager.INSTANCE.resetRouterCache(context);

        assertNull(arouter.getString("LAST_VERSION_NAME", null));
        // A missing key would read back as the -1 default, so 0 shows the reset leaves the code
        // stored as 0.
        assertEquals(0, arouter.getInt("LAST_VERSION_CODE", -1));

        // The same record is written again, and this time the reset must keep it.
        arouter.edit().putString("LAST_VERSION_NAME", "1.0").putInt("LAST_VERSION_CODE", 7).apply();
        RouterCacheManager.INSTANCE.resetRouterCache(context);

        assertEquals("1.0", arouter.getString("LAST_VERSION_NAME", null));
        assertEquals(7, arouter.getInt("LAST_VERSION_CODE", -1));
    }
}
