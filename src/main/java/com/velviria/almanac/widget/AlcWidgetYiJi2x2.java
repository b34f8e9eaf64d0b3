/*
 * Builds the 2x2 almanac widget from one Calendar snapshot through AlmanacDataProvider. It shows
 * the day and month with an enlarged day number, the weekday, the lunar month with its big or
 * small marker and the lunar day, and the day's yi and ji lists. A tap anywhere on it opens the
 * splash screen.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RemoteViews;

import app.launch.HomeNavigator;
import app.lunar.LunarCalendarUtil;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtils;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

/**
 * 日历
 */
public class AlcWidgetYiJi2x2 extends AlcBaseDayWidget {
    @Override
    public String getDisableActionName() {
        return "widget_lunar_2x2_disable";
    }

    @Override
    public String getEnableActionName() {
        return "widget_lunar_2x2_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetYiJi2x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        Calendar cal = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context, cal);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_widget_yiji);

        // 设置当前日期
        String dateString = data.solarDay + "/" + (data.solarMonth + 1) + "月";
        // solarMonth is shown plus 1, so it is taken as zero-based. For example, solarDay 15 and
        // solarMonth 2 give "15/3月".
        SpannableString ss = new SpannableString(dateString);
        // len is the number of digits in the day, so the size span covers only the day number. For
        // "15/3月" that is characters 0 to 2.
        int len = String.valueOf(data.solarDay).length();
        // 24 with dip set to true means 24 density-independent pixels, not raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
        ss.setSpan(sizeSpan, 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        rv.setTextViewText(R.id.alc_widget_date, ss);

        // 星期
        String weekString = ResourceUtils.getStringArray(R.array.almanac_week_cn)[cal.get(Calendar.DAY_OF_WEEK) - 1];
        rv.setTextViewText(R.id.alc_widget_week, weekString);

        // 设置当前月/日 大小月
        final int lunarMD = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth);
        // A lunar month of 30 days gives "大" and one of 29 gives "小".
        String sizeM = lunarMD > 29 ? "大" : "小";
        rv.setTextViewText(R.id.alc_widget_lunar_date, formatString(context, R.string.alc_widget_weth_lunar
                , Lunar.getLunarMonthString(data.lunarMonth)
                , sizeM
                , data.lunarDayStr));

        rv.setTextViewText(R.id.alc_widget_yi_text, ResStringUtil.optString(data.yidata.toString()));
        rv.setTextViewText(R.id.alc_widget_ji_text, ResStringUtil.optString(data.jidata.toString()));

        // 日历主页面
        PendingIntent homeIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getSplashClass(), appWidgetId, "");
        // Unlike the 4x2 widget, the click goes to the splash screen, not the home screen.
        rv.setOnClickPendingIntent(R.id.alc_wdt_layout, homeIntent);

        return rv;
    }
}
