/*
 * Renders a today widget with the date, lunar and yi/ji fields, a solar-term line and four
 * direction fields. When today is not a solar term, resolveFullData finds the next term date from
 * the month's jieInMonth and qiInMonth or, failing both, a term in the following month.
 * getRemoteViews then shows how many days away that term is. On a term day it shows the term's
 * time string instead.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtils;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResStringUtil;
import app.almanac.util.AlmanacTextUtils;
import app.almanac.util.DateUtils;
import app.launch.HomeNavigator;

import java.util.Calendar;

/**
 * 4*3的桌面小部件
 */
public class AlcWidgetLunar4x3 extends AlcBaseDayWidget {

    @Override
    public String getDisableActionName() {
        return "widget_lunar_4x3_disable";
    }

    @Override
    public String getEnableActionName() {
        return "widget_lunar_4x3_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetLunar4x3.class);
    }

    /**
     * 获取当天或之后最近的节气那天的数据
     *
     * @param nearly 为true且当天就是节气时，直接返回当天的数据
     */
    private AlmanacData resolveFullData(Context context, AlmanacData data, boolean nearly) {
        // With nearly set, a term day is its own answer and no lookup happens; a jieqi of -1 marks
        // a day that is not a term.
        if (nearly && data.jieqi != -1) return data;
        // Working on a copy keeps data.solar unchanged when a month is added below.
        Calendar cal = Calendar.getInstance();
        cal.setTime(data.solar.getTime());
        int c;
        {
            // A negative comparison against jieInMonth returns that date's data. Otherwise
            // qiInMonth is checked the same way, and if neither returns, the next month's term is
            // used.
            c = DateUtils.compareCalendar(cal, data.jieInMonth);
            if (c < 0) return com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, data.jieInMonth);
        }
        {
            c = DateUtils.compareCalendar(cal, data.qiInMonth);
            if (c < 0) return com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, data.qiInMonth);
        }
        {
            // The copy moves one month ahead and term index 2 × month is requested. For example,
            // from May (4) it moves to June (5) and asks for index 10; from December the year
            // rolls over and index 0 is asked for.
            cal.add(Calendar.MONTH, 1);
            int sol = cal.get(Calendar.MONTH) * 2;
            Calendar jie = Lunar.getSolarTermCalendar(cal.get(Calendar.YEAR), sol);
            return com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, jie);
        }
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        // 时间是当前时间
        Calendar mCalendar = Calendar.getInstance();

        AlmanacData data = com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, mCalendar);
        int lunarLangIndex = LocaleManager.getResConfigCode(context);
        boolean isHoliday = data.isHoliday;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_4x3);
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
        StringBuilder sb = new StringBuilder();
        sb.append(Lunar.getLunarMonthString(data.lunarMonth)).append(data.lunarDayStr);
        // The StringBuilder is passed straight in as the CharSequence text.
        views.setTextViewText(R.id.alc_wdt_lunar_text, sb);
        String lunarDay = "";

        // A jieqi of -1 means today is not a solar term, so a countdown to the nearest one is
        // shown instead.
        if (data.jieqi == -1) {
            //查询最近的一个jieqi
            AlmanacData nearlyFullData = resolveFullData(context, data, true);
            String jieqiStr = Lunar.getJieQiString(nearlyFullData.jieqi);

            //得出现在是离这节气还有多少天
            Calendar src = (Calendar) data.solar.clone();
            // Math.abs below drops the sign of this offset, so an offset of 5 or -5 both read as 5
            // days in the 距…天 text.
            int day = DateUtils.offsetDays(data.solar, nearlyFullData.solar);
            src.add(Calendar.DAY_OF_MONTH, day);

            lunarDay = String.format("距%s%s天", jieqiStr, Math.abs(day));
        } else {
            // On a term day the term's time string replaces the countdown.
            lunarDay = data.jieQiTimeStr;
        }
        views.setTextViewText(R.id.alc_wdt_fes_text, lunarDay);

        views.setTextViewText(R.id.alc_wdt_yi_title_text, AlmanacTextUtils.getYi(context, lunarLangIndex));
        views.setTextViewText(R.id.alc_wdt_ji_title_text, AlmanacTextUtils.getJi(context, lunarLangIndex));
        views.setTextViewText(R.id.alc_wdt_yi_content_text, ResStringUtil.optString(data.yidata.toString()));
        views.setTextViewText(R.id.alc_wdt_ji_content_text, ResStringUtil.optString(data.jidata.toString()));

        // 喜神、财神、贵神、生门方位
        {
            // The four direction strings are copied straight from the day's data.
            views.setTextViewText(R.id.alc_normal_belnetor_jishen_xi_tv, data.xishenfwStr);
            views.setTextViewText(R.id.alc_normal_belnetor_jishen_cai_tv, data.caishenfwStr);
            views.setTextViewText(R.id.alc_normal_belnetor_jishen_gui_tv, data.guishenfwStr);
            views.setTextViewText(R.id.alc_normal_belnetor_jishen_sheng_tv, data.shengmenfwStr);
        }

        // appWidgetId goes in the third argument, so each placed widget supplies its own value.
        PendingIntent clickIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getSplashClass(), appWidgetId, "");
        views.setOnClickPendingIntent(R.id.alc_wdt_layout, clickIntent);
        return views;
    }
}
