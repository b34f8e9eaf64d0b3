/*
 * Covers three helpers. The device UUID stays the same across calls. isEmpty treats null, blank
 * text and the literal word null as empty. SpUtil returns stored values typed like the default
 * that is passed in.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidVersionUtilsTest {

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        String id = AndroidVersionUtils.getUUID(context);
        assertFalse(AndroidVersionUtils.isEmpty(id));
        // The second call must return the first value, so the id is kept once made rather than
        // generated anew.
        assertEquals(id, AndroidVersionUtils.getUUID(context));
    }

    @Test
    public void blankAndTheWordNullCountAsEmpty() {
        assertTrue(AndroidVersionUtils.isEmpty(null));
        assertTrue(AndroidVersionUtils.isEmpty("  "));
        assertTrue(AndroidVersionUtils.isEmpty("null"));
        // A single non-blank character is enough to count as not empty.
        assertFalse(AndroidVersionUtils.isEmpty("宜"));
    }

    @Test
    public void spUtilReadsBackWithTheTypeOfTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtil.put(context, "last_time", 42L);
        SpUtil.put(context, "count", 3);

        // The Long default 0L and the Integer default 0 decide the type of each read, and the
        // casts unbox the generic result.
        assertEquals(42L, (long) SpUtil.get(context, "last_time", 0L));
        assertEquals(3, (int) SpUtil.get(context, "count", 0));
        // A key that was never stored gives back its default.
        assertEquals("", SpUtil.get(context, "absent", ""));
    }
}
