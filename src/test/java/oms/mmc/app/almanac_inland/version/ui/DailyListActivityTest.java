/*
 * Checks DailyListActivity and TodayTaskFragment under Robolectric with the default time zone
 * pinned to Asia/Shanghai. The pin makes a day built from calendar fields give the same millis and
 * date texts on any machine. open() sends a fixed day, 10 February 2024 at 10:00, runs the
 * activity to resumed and drains the main looper before any assert. The tests read the date, month
 * and lunar texts, the two tabs, the share text and the view switch made by the return link. A
 * further test checks the task fragment's states, which it reads from TaskStateCache.
 */
package oms.mmc.app.almanac_inland.version.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.testing.LoopbackScreens;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.manager.TaskStateCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;

import oms.mmc.push.getui.R;

@RunWith(RobolectricTestRunner.class)
public class DailyListActivityTest {

    // the fortune request of the current archive goes to the loopback server
    @Rule
    public final LoopbackScreens screens = new LoopbackScreens(false);

    /**
     * Holds the zone that was in force before setUp; tearDown puts it back so later tests see the
     * machine's own zone.
     */
    private TimeZone saved;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        // Clears AlmanacDataProvider's cached data so that data computed for this day does not
        // carry into another test.
        AlmanacDataProvider.clearCacheDatas();
        TimeZone.setDefault(saved);
    }

    private DailyListActivity open() {
        Calendar day = Calendar.getInstance();
        // clear() drops the current time's fields, so seconds and milliseconds are zero. The
        // millis then depend only on the fields set on the next line and on the pinned zone.
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 10, 10, 0);
        // the extras DailyListRouter.launchOldDailyList sends: the entry and the day shown
        Intent intent = new Intent(app, DailyListActivity.class)
                .putExtra("ext_data_1", true)
                .putExtra("ext_data", day.getTimeInMillis());
        DailyListActivity activity = Robolectric.buildActivity(DailyListActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so views that are filled by posted work are set
        // before the asserts read them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theDayItCarriesIsShownAndSharedWithItsYiJi() {
        DailyListActivity activity = open();

        // startsWith leaves room for more text after the date in the solar date view.
        assertTrue(((TextView) activity.findViewById(R.id.old_solar_text)).getText().toString().startsWith("2024年02月10日"));
        assertEquals("2024.02", activity.monthText.getText().toString());
        // 10 February 2024 falls in 正月, the first lunar month, so the lunar text begins with 农历正月.
        assertTrue(activity.lunarText.getText().toString().startsWith("农历正月"));
        // the task tab's switch is open by default: the reminder list first, then the tasks
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("今日提醒", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.textContent)).getText().toString());
        assertEquals("今日任务", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.textContent)).getText().toString());
        // Keeps the 宜 text the fragment shows so the share text can be compared with it.
        String yi = activity.dailyListFragment.yiText.getText().toString();
        assertFalse(yi.isEmpty());

        activity.findViewById(R.id.old_share).performClick();
        // The chooser is read from the application's shadow. The text sits in the intent it wraps
        // under EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text must start with the date, then 宜: and the same 宜 text read from the
        // fragment above.
        assertTrue(text.startsWith("2024年02月10日 宜:" + yi));
    }

    @Test
    public void returningFromTheTaskBarShowsTheTaskState() {
        DailyListActivity activity = open();

        // The asserts follow the click with no looper drain, so the view switch has to happen
        // inside the click handler itself.
        activity.findViewById(R.id.returnToDayDayTaskText).performClick();

        assertEquals(View.VISIBLE, activity.taskStatusView.getVisibility());
        assertEquals(View.GONE, activity.dailyStatusView.getVisibility());
    }

    @Test
    public void theTaskPageShowsTheGarraTixTaskDoneToday() {
        // TaskStateCache is a shared singleton, so today's GarraTix state is set before the
        // fragment is built and reset to false at the end.
        TaskStateCache.INSTANCE.setTodayGarraTixTaskState(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // setCalendar returns the fragment, so it can be made with the current time in one
        // expression. commitNow attaches it to the bare host at once, so its binding is ready for
        // the asserts.
        TodayTaskFragment fragment = new TodayTaskFragment().setCalendar(System.currentTimeMillis());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("已完成", fragment.getViewBinding().tvGarraTixState.getText().toString());
        // Only the GarraTix state was set, so the light task still reads 未完成.
        assertEquals("未完成", fragment.getViewBinding().tvLightState.getText().toString());
        TaskStateCache.INSTANCE.setTodayGarraTixTaskState(false);
    }
}
