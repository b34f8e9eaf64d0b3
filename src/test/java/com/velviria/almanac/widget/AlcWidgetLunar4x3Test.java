/*
 * Robolectric tests of the lunar 4x3 and month 4x4 widgets. They place each widget with
 * ShadowAppWidgetManager, which draws it, and read the host's view of it. The expected values come
 * from AlmanacDataProvider for the same Calendar, so the tests hold whatever today is. setUp
 * initialises Utils with the application and clears the static
 * AlcWidgetCalendar4x4.currentCalendar; tearDown clears it again and releases the provider, so no
 * test sees another's month or data.
 */
package com.velviria.almanac.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.List;

/** The lunar 4x3 and the month 4x4 widgets draw today when the host asks them. */
@RunWith(RobolectricTestRunner.class)
public class AlcWidgetLunar4x3Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The field is static, so a month left by an earlier test would change what the 4x4 widget
        // draws.
        AlcWidgetCalendar4x4.currentCalendar = null;
    }

    @After
    public void tearDown() {
        AlcWidgetCalendar4x4.currentCalendar = null;
        AlmanacDataProvider.release(context);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void lunarWidgetShowsTodayAndTheDaysToTheNextTerm() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        // Creating the widget has the host draw it, so the returned view already holds today's
        // texts.
        View view = host.getViewFor(host.createWidget(AlcWidgetLunar4x3.class, R.layout.alc_wdt_lunar_4x3));
        AlmanacData today = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        assertEquals(String.valueOf(today.solarDay), text(view, R.id.alc_wdt_day_text));
        // The expected text is passed through the same optString call the widget's text is
        // compared against.
        assertEquals(ResStringUtil.optString(today.yidata.toString()), text(view, R.id.alc_wdt_yi_content_text));
        assertEquals(today.caishenfwStr, text(view, R.id.alc_normal_belnetor_jishen_cai_tv));

        String expected;
        // A jieqi of -1 is treated as "no solar term today", so the widget is expected to show the
        // term's time only on the day of the term itself.
        if (today.jieqi != -1) {
            expected = today.jieQiTimeStr;
        } else {
            // the next day that is a solar term, counted day by day
            Calendar day = Calendar.getInstance();
            int days = 0;
            AlmanacData next;
            // Counts days forward until one has a term. For example, if the term falls three days
            // ahead, the loop runs three times and the expected text is "距" + term name + "3天".
            do {
                day.add(Calendar.DAY_OF_MONTH, 1);
                days++;
                next = AlmanacDataProvider.getFullData(context, day);
            } while (next.jieqi == -1);
            expected = "距" + Lunar.getJieQiString(next.jieqi) + days + "天";
        }
        assertEquals(expected, text(view, R.id.alc_wdt_fes_text));
    }

    @Test
    public void monthWidgetMarksTodayAndDimsTheDaysOfOtherMonths() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        View view = host.getViewFor(host.createWidget(AlcWidgetCalendar4x4.class, R.layout.alc_wdt_calendar_4x4));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. A date of 5 March 2026 gives the prefix
        // "2026年3月5日 ", which ends in a space.
        assertEquals(true, text(view, R.id.alc_widget_calendar_date).startsWith(
                now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日 "));

        List<AlmanacData> month = AlmanacDataProvider.getMonthDatas(context, now);
        int index = 0;
        // solarMonth is compared with Calendar.MONTH without +1, so the test takes both to be
        // zero-based. The search moves past the leading days of the previous month.
        while (month.get(index).solarMonth != now.get(Calendar.MONTH) || month.get(index).solarDay != now.get(Calendar.DAY_OF_MONTH)) {
            index++;
        }
        TextView todayCell = view.findViewById(cell(index));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), todayCell.getText().toString());
        // Today's cell is drawn in white.
        assertEquals(Color.WHITE, todayCell.getCurrentTextColor());

        // the grid opens on the last days of the month before, drawn at 40% opacity
        AlmanacData first = month.get(0);
        TextView firstCell = view.findViewById(cell(0));
        assertEquals(String.valueOf(first.solarDay), firstCell.getText().toString());
        if (first.solarMonth != now.get(Calendar.MONTH)) {
            // Alpha 0x66 is 102 of 255, which is the 40% opacity for days outside the month.
            assertEquals(0x66, Color.alpha(firstCell.getCurrentTextColor()));
        }
    }

    /**
     * Maps a position in the month list to a cell id by row and column, seven cells to a row. For
     * example, index 9 gives row 9/7+1 = 2 and column 9%7+1 = 3, so "alc_grid_date_2_3".
     */
    private int cell(int index) {
        return context.getResources().getIdentifier(
                "alc_grid_date_" + (index / 7 + 1) + "_" + (index % 7 + 1), "id", context.getPackageName());
    }
}
