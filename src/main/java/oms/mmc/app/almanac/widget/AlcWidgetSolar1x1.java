/*
 * Builds the 1x1 widget with today's day-of-month number over the lunar month and day, plus a tap
 * that broadcasts a click action back to this class.
 */
package oms.mmc.app.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;

/**
 * 公历1x1
 */
public class AlcWidgetSolar1x1 extends AlcBaseDayWidget {

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetSolar1x1.class);
    }

    @Override
    protected String getEnableKey() {
        // This key pair differs from those of the other widgets.
        return "widget_day_1x1_enable";
    }

    @Override
    protected String getDisableKey() {
        return "widget_day_1x1_disable";
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        Calendar c = Calendar.getInstance();
        AlmanacData data = AlmanacDataHelper.getAlmanacData(context, c);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_solar_1x1);
        // The day number comes straight from the Calendar, while the lunar line comes from
        // AlmanacData computed for that same Calendar.
        remoteViews.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(c.get(Calendar.DATE)));
        remoteViews.setTextViewText(R.id.alc_wdt_lunar_text, Lunar.getLunarMonthString(data.lunarMonth) + data.lunarDayStr);

        Intent i = new Intent("oms.mmc.app.almanac.ClickWidget");
        i.setComponent(getComponentName(context));
        // Request code 133 is shared with the 4x3 lunar widget; the explicit component keeps the
        // two PendingIntents from matching.
        PendingIntent pi = PendingIntent.getBroadcast(context, 133, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_wdt_layout, pi);
        return remoteViews;
    }
}
