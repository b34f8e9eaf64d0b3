/*
 * Has Robolectric's AppWidgetManager shadow create the 宜忌 2x2 and lunar 2x3 widgets, which runs
 * their update. It then compares their text views with today's almanac data, fetched separately
 * from AlmanacDataProvider. Utils is initialised before each test, and the provider is released
 * for the context after it.
 */
package com.velviria.almanac.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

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

/** The 宜忌 2x2 and the lunar 2x3 widgets draw today's date and its 宜/忌 when the host asks them. */
@RunWith(RobolectricTestRunner.class)
public class AlcWidgetYiJi2x2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AlmanacDataProvider.release(context);
    }

    /**
     * Fetches the full almanac data for the current moment. Each test calls it after creating its
     * widget, so the expected values come from a second lookup, not from the data the widget used.
     */
    private AlmanacData today() {
        return AlmanacDataProvider.getFullData(context, Calendar.getInstance());
    }

    @Test
    public void yiJiWidgetShowsTodaysYiAndJi() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        View view = host.getViewFor(host.createWidget(AlcWidgetYiJi2x2.class, R.layout.alc_widget_yiji));
        AlmanacData data = today();
        String yi = ((TextView) view.findViewById(R.id.alc_widget_yi_text)).getText().toString();
        // An empty 宜 text would still pass the next comparison if the day's data were empty too.
        // This check makes sure today actually yields something to show.
        assertFalse(yi.isEmpty());
        assertEquals(ResStringUtil.optString(data.yidata.toString()), yi);
        assertEquals(ResStringUtil.optString(data.jidata.toString()),
                ((TextView) view.findViewById(R.id.alc_widget_ji_text)).getText().toString());
        // solarMonth is zero-based here, hence the +1. For example, day 5 with month index 0 must
        // read "5/1月".
        assertEquals(data.solarDay + "/" + (data.solarMonth + 1) + "月",
                ((TextView) view.findViewById(R.id.alc_widget_date)).getText().toString());
    }

    @Test
    public void lunarWidgetShowsTodaysDayAndYiJi() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        View view = host.getViewFor(host.createWidget(AlcWidgetLunar2x3.class, R.layout.alc_wdt_lunar_2x3));
        AlmanacData data = today();
        assertEquals(String.valueOf(data.solarDay), ((TextView) view.findViewById(R.id.alc_wdt_day_text)).getText().toString());
        // Both widgets are held to the same formatting: ResStringUtil.optString applied to the 宜
        // data's toString.
        assertEquals(ResStringUtil.optString(data.yidata.toString()),
                ((TextView) view.findViewById(R.id.alc_wdt_yi_content_text)).getText().toString());
    }
}
