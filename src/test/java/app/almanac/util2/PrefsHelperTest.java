/*
 * Checks, under AlmanacApplication, that PrefsHelper.saveObject and getObject round-trip a list of
 * strings under one key, judged by equality. It also checks that saving null makes getObject
 * return null, and that ProcessHelper.isMainProcess reports true in the test process.
 */
package app.almanac.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velviria.almanac.base.AlmanacApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class PrefsHelperTest {

    @Test
    public void storedObjectComesBackEqualAndNullRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The list is compared by contents with assertEquals, so the value read back need not be
        // the same instance.
        ArrayList<String> token = new ArrayList<>(Arrays.asList("token", "2026-12-14"));

        PrefsHelper.saveObject(context, "YQW_TOKEN", token);
        assertEquals(token, PrefsHelper.getObject(context, "YQW_TOKEN"));

        PrefsHelper.saveObject(context, "YQW_TOKEN", null);
        assertNull(PrefsHelper.getObject(context, "YQW_TOKEN"));
    }

    @Test
    public void theAppRunsInItsMainProcess() {
        assertTrue(ProcessHelper.isMainProcess());
    }
}
