/*
 * Builds the solar 1x1 widget through Robolectric's AppWidgetManager shadow, which inflates its
 * layout and runs the provider's update, then reads back the day and lunar text views that the
 * update filled in. Each test starts with Utils initialised on the application and ends by
 * releasing the almanac data provider for the same context.
 */
package com.velviria.almanac.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;

import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

/** The desktop widgets draw today's almanac when the host asks them to update. */
@RunWith(RobolectricTestRunner.class)
public class AlcWidgetSolar1x1Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AlmanacDataProvider.release(context);
    }

    @Test
    public void solarWidgetShowsTodaysDayAndLunarDate() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        int id = host.createWidget(AlcWidgetSolar1x1.class, R.layout.alc_wdt_solar_1x1);
        View view = host.getViewFor(id);
        TextView day = view.findViewById(R.id.alc_wdt_day_text);
        TextView lunar = view.findViewById(R.id.alc_wdt_lunar_text);
        // The expected day is the calendar's DAY_OF_MONTH with no padding, so on the 5th the view
        // must read "5", not "05".
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), day.getText().toString());
        // The lunar text must have an optional 闰 prefix, at least one character, 月, and at least
        // one more character, so a month and a day are both present. The text itself is the
        // failure message.
        assertTrue(lunar.getText().toString(), lunar.getText().toString().matches("闰?.+月.+"));
    }
}
