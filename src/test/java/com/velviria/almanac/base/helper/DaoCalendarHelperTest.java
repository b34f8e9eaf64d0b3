/*
 * Checks the Taoist day name DaoCalendarHelper.getDaoDay returns for a civil date. 正月十五 gives 三元,
 * 腊八 gives 五腊, and a day with no such name gives an empty string, not null. The default zone is
 * pinned to Asia/Shanghai and Utils initialised before each test; the almanac provider is released
 * and the zone restored after.
 */
package com.velviria.almanac.base.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/** The Taoist day names of the FoDao card for known lunar dates. */
@RunWith(RobolectricTestRunner.class)
public class DaoCalendarHelperTest {

    /**
     * Restored in tearDown so other tests keep the machine's zone.
     */
    private TimeZone saved;
    private Context context;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        // With the zone pinned, 10:00 local on the set date is the intended lunar day wherever the
        // test runs.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        context = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Release frees the provider state that getDaoDay's lunar lookup uses.
        AlmanacDataProvider.release(context);
        TimeZone.setDefault(saved);
    }

    @Test
    public void lanternFestivalIsASanYuanDayAndAPlainDayHasNoName() {
        Calendar lantern = Calendar.getInstance();
        lantern.clear();
        // 2024-02-24 is 正月十五 (上元)
        lantern.set(2024, Calendar.FEBRUARY, 24, 10, 0);
        assertEquals("三元", DaoCalendarHelper.INSTANCE.getDaoDay(context, lantern));
        // A clone, so that moving it back does not change the Calendar used in the first
        // assertion.
        Calendar plain = (Calendar) lantern.clone();
        // 正月十二
        plain.add(Calendar.DATE, -3);
        // A day without a name yields an empty string.
        assertEquals("", DaoCalendarHelper.INSTANCE.getDaoDay(context, plain));
    }

    @Test
    public void laBaIsAWuLaDay() {
        Calendar laBa = Calendar.getInstance();
        laBa.clear();
        // 2025-01-07 is 腊月初八 (腊八)
        laBa.set(2025, Calendar.JANUARY, 7, 10, 0);
        assertEquals("五腊", DaoCalendarHelper.INSTANCE.getDaoDay(context, laBa));
    }
}
