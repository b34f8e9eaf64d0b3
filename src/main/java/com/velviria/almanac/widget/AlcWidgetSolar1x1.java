/*
 * Builds the 1x1 day widget: each getRemoteViews call takes the current date, shows the day of
 * month and a lunar month-and-day label from AlmanacDataProvider, and makes a tap on the whole
 * layout send a broadcast back to this provider.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;

import java.util.Calendar;

/**
 * Description:阳历1x1对应的widget<br>
 */
public class AlcWidgetSolar1x1 extends AlcBaseDayWidget {


    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetSolar1x1.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {

        // A fresh Calendar is taken on every call, so the solar day and the almanac lookup both
        // describe the moment the views are built.
        Calendar calendar = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context, calendar);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_solar_1x1);
        remoteViews.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        // The lunar label joins the month name from Lunar.getLunarMonthString with the day string
        // already formatted in the almanac data.
        String lunar_text = Lunar.getLunarMonthString(data.lunarMonth) + data.lunarDayStr;
        remoteViews.setTextViewText(R.id.alc_wdt_lunar_text, lunar_text);

        // The broadcast is addressed explicitly to this provider's component, with request code
        // 133 and FLAG_IMMUTABLE, so the click comes back to this class's receiver.
        Intent intentClick = new Intent("oms.mmc.app.almanac.ClickWidget");
        intentClick.setComponent(getComponentName(context));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 133, intentClick, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.alc_wdt_layout,pendingIntent);

        return remoteViews;
    }


    @Override
    public String getDisableActionName() {
        return "widget_day_1x1_disable";
    }

    @Override
    public String getEnableActionName() {
        return "widget_day_1x1_enable";
    }
}
