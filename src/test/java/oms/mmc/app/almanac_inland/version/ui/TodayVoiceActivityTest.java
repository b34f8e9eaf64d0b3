/*
 * Opens TodayVoiceActivity with the extras a daily notification sends, for 10 February 2024 at
 * 10:00 in a pinned Asia/Shanghai zone. It checks the date, weekday, 干支 and lunar texts the
 * activity binds. It then taps the checkbox, which starts unchecked, and reads AlmanacPreferences
 * back to see the voice setting saved as enabled. tearDown clears AlmanacDataProvider's cache and
 * restores the previous zone.
 */
package oms.mmc.app.almanac_inland.version.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TodayVoiceActivityTest {

    private TimeZone saved;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Utils.init(app);
    }

    @After
    public void tearDown() {
        AlmanacDataProvider.clearCacheDatas();
        TimeZone.setDefault(saved);
    }

    @Test
    public void dailyNotificationOpensTheDayItCarriesAndTheSwitchKeepsTheVoiceSetting() {
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field not set below, so the millis are exactly 10:00:00.000 of that
        // day in the pinned zone.
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 10, 10, 0);
        // the extras DailyListRouter.launchTodayVoice sends: the entry and the day shown
        Intent intent = new Intent(app, TodayVoiceActivity.class)
                .putExtra("ext_data_1", false)
                .putExtra("ext_data", day.getTimeInMillis());
        ActivityController<TodayVoiceActivity> controller = Robolectric.buildActivity(TodayVoiceActivity.class, intent).setup();
        TodayVoiceActivity activity = controller.get();

        assertEquals("2024年02月10日", activity.binding.alcTodayVoiceDateTv.getText().toString());
        // 10 February 2024 was a Saturday, hence 星期六.
        assertEquals("星期六", activity.binding.alcTodayVoiceWeekTv.getText().toString());
        // endsWith ignores the year and month pillars before it and checks only the day pillar, in
        // the spaced form the activity writes.
        assertTrue(activity.binding.alcTodayVoiceGanzhiTv.getText().toString().endsWith("甲  辰日"));
        assertTrue(activity.binding.alcTodayVoiceLuarTv.getText().toString().contains("正月"));

        assertFalse(activity.binding.alcTodayVoiceCheckbox.isChecked());
        activity.binding.alcTodayVoiceCheckbox.performClick();
        // The setting is read back from AlmanacPreferences, not from the checkbox, so the assert
        // shows that the click itself saved it.
        assertTrue(AlmanacPreferences.getTodayVoiceEnable(app));
        controller.pause().stop().destroy();
    }
}
