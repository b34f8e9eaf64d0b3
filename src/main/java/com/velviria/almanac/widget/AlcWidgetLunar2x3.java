/*
 * Renders a home-screen widget for today: solar year and month, weekday, the day number colored by
 * holiday status, the lunar month and day, one solar-term or festival line, and the yi and ji
 * lists, with a tap opening the splash screen. All fields come from one
 * AlmanacDataProvider.getFullData call for the current time, so each rebuild reflects the clock at
 * that moment.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtils;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.feast.core.Feast;
import app.almanac.util.AlmanacTextUtils;
import app.launch.HomeNavigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 2*3的桌面小部件
 */
public class AlcWidgetLunar2x3 extends AlcBaseDayWidget {

    @Override
    public String getDisableActionName() {
        return "widget_lunar_2x3_disable";
    }

    @Override
    public String getEnableActionName() {
        return "widget_lunar_2x3_enable";
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        // 时间是当前时间
        Calendar mCalendar = Calendar.getInstance();

        AlmanacData data = com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, mCalendar);
        int lunarLangIndex = LocaleManager.getResConfigCode(context);
        boolean isHoliday = data.isHoliday;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_2x3);
        // 公历日期
        views.setTextViewText(R.id.alc_wdt_date_text, formatString(context, R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1));

        // 星期
        views.setTextViewText(R.id.alc_wdt_week_text, getStringArray(context, R.array.almanac_week_cn)[data.week - 1]);
        // 天
        views.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(data.solarDay));
        // Holiday days get the first color and all other days the second.
        views.setTextColor(R.id.alc_wdt_day_text,
                isHoliday ? Color.parseColor("#B0230F") : Color.parseColor("#01832B"));


        // 农历月日
        String lunarMonth = Lunar.getLunarMonthString(data.lunarMonth) + data.lunarDayStr;
        views.setTextViewText(R.id.alc_wdt_lunar_text, lunarMonth);
        String lunarDay = "";

        // A solar term takes priority, otherwise the first festival is shown. With neither, the
        // line is set to an empty string, which clears any earlier text.
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            lunarDay = data.jieQiStr;
        } else {
            List<Feast> feastList = new ArrayList<>();
            feastList.addAll(data.festivalList);
            if (feastList.size() > 0) {
                lunarDay = feastList.get(0).name;
            }
        }
        views.setTextViewText(R.id.alc_wdt_fes_text, lunarDay);

        views.setTextViewText(R.id.alc_wdt_yi_title_text, AlmanacTextUtils.getYi(context, lunarLangIndex));
        views.setTextViewText(R.id.alc_wdt_ji_title_text, AlmanacTextUtils.getJi(context, lunarLangIndex));
        views.setTextViewText(R.id.alc_wdt_yi_content_text, ResStringUtil.optString(data.yidata.toString()));
        views.setTextViewText(R.id.alc_wdt_ji_content_text, ResStringUtil.optString(data.jidata.toString()));

        // appWidgetId goes in the third argument, so each placed widget supplies its own value.
        PendingIntent clickIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getSplashClass(), appWidgetId, "");
        views.setOnClickPendingIntent(R.id.alc_wdt_layout, clickIntent);
        return views;
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetLunar2x3.class);
    }
}
