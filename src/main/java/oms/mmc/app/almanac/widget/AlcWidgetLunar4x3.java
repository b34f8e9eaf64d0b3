/*
 * Builds the 4x3 lunar widget view for the current day. createRemoteViews loads today's
 * AlmanacData and picks a holiday or workday layout. It then fills the solar date, weekday, lunar
 * and cyclical text, a solar-term-or-festival label and the yi/ji titles and contents.
 * applyBackgroundAlpha then tints the background images, and a click broadcast aimed back at this
 * class is attached last.
 */
package oms.mmc.app.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.data.AlmanacTextFormatter;
import oms.mmc.app.almanac.data.YiJiTitleHelper;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.util.AppSettings;

/**
 * 农历4x3
 */
public class AlcWidgetLunar4x3 extends AlcBaseDayWidget {

    @Override
    protected String getEnableKey() {
        // This key pair is specific to this widget; the 1x1 and weather widgets return their own,
        // different strings.
        return "widget_lunar_4x3_enable";
    }

    @Override
    protected String getDisableKey() {
        return "widget_lunar_4x3_disable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetLunar4x3.class);
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        Calendar c = Calendar.getInstance();
        AlmanacData data = AlmanacDataHelper.getAlmanacData(context, c);

        int type = AppSettings.getYiJiTitleType(context);
        RemoteViews remoteViews = null;
        // Both layouts are filled with exactly the same view IDs below, so each one must contain
        // every one of them.
        if (data.isHoliday) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_fest_4x3);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_work_4x3);
        }

        remoteViews.setTextViewText(R.id.alc_wdt_date_text, getFormattedString(context, R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1));
        // Indexes the long weekday names with week minus one, so a week value of 1 selects element
        // 0; a value outside 1 to the array length would throw.
        remoteViews.setTextViewText(R.id.alc_wdt_week_text, getStringArray(context, R.array.alc_week_long)[(data.week - 1)]);
        remoteViews.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(data.solarDay));


        // Two lines: the lunar month and day, then the cyclical year, month, day and hour joined
        // by single spaces.
        StringBuilder lunarText = new StringBuilder();
        lunarText.append(Lunar.getLunarMonthString(data.lunarMonth)).append(data.lunarDayStr).append("\n")
                .append(data.cyclicalYearStr).append(" ")
                .append(data.cyclicalMonthStr).append(" ")
                .append(AlmanacTextFormatter.formatCyclicalDay(data.cyclicalDayStr)).append(" ")
                .append(data.cyclicalTimeStr);
        remoteViews.setTextViewText(R.id.alc_wdt_lunar_text, lunarText);

        // 节气优先，否则取第一个节日
        String holiday = "";
        // If jieQiStr is empty and there are no festivals, holiday stays "" and the label is still
        // made visible, just blank.
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            holiday = data.jieQiStr;
        } else {
            List<Feast> festivalList = new ArrayList<Feast>();
            // Only the first festival's name is read from the copy; any further festivals are not
            // shown.
            festivalList.addAll(data.festivalList);
            if (festivalList.size() > 0) {
                holiday = festivalList.get(0).name;
            }
        }
        remoteViews.setViewVisibility(R.id.alc_wdt_fes_text, View.VISIBLE);
        remoteViews.setTextViewText(R.id.alc_wdt_fes_text, holiday);

        remoteViews.setTextViewText(R.id.alc_wdt_yi_title_text, YiJiTitleHelper.getYiTitle(context, type));
        remoteViews.setTextViewText(R.id.alc_wdt_ji_title_text, YiJiTitleHelper.getJiTitle(context, type));

        remoteViews.setTextViewText(R.id.alc_wdt_yi_content_text, AlmanacTextFormatter.formatYiJi(data.yidata.toString()));
        remoteViews.setTextViewText(R.id.alc_wdt_ji_content_text, AlmanacTextFormatter.formatYiJi(data.jidata.toString()));

        applyBackgroundAlpha(context, remoteViews);

        Intent i = new Intent("oms.mmc.app.almanac.ClickWidget");
        i.setComponent(getComponentName(context));
        // The explicit component and custom action go to this class; the 1x1 widget also uses
        // request code 133, but its different component keeps the two PendingIntents apart.
        PendingIntent pi = PendingIntent.getBroadcast(context, 133, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_wdt_layout, pi);

        return remoteViews;
    }

    /**
     * Turns the stored preference into a 0 to 255 alpha. For a stored 30: |100-30| = 70, then
     * 255*70/100 = 178 after integer truncation; a stored 0 gives 255, fully opaque. The yi, ji
     * and content backgrounds get the same drawable, white filter and alpha.
     */
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews) {
        int alphaValue = Math.abs(100 - AlmanacPreferences.getInt(context, "alpha_lunar4x3_key"));
        int alpha = 255 * alphaValue / 100;

        remoteViews.setImageViewResource(R.id.alc_wdt_lunar_ji_bg_image, R.drawable.alc_wdt_weth_shape_holder);
        remoteViews.setInt(R.id.alc_wdt_lunar_ji_bg_image, "setColorFilter", 0xFFFFFFFF);
        remoteViews.setInt(R.id.alc_wdt_lunar_ji_bg_image, "setAlpha", alpha);

        remoteViews.setImageViewResource(R.id.alc_wdt_lunar_yi_bg_image, R.drawable.alc_wdt_weth_shape_holder);
        remoteViews.setInt(R.id.alc_wdt_lunar_yi_bg_image, "setColorFilter", 0xFFFFFFFF);
        remoteViews.setInt(R.id.alc_wdt_lunar_yi_bg_image, "setAlpha", alpha);

        remoteViews.setImageViewResource(R.id.alc_wdt_lunar_content_bg_image, R.drawable.alc_wdt_weth_shape_holder);
        remoteViews.setInt(R.id.alc_wdt_lunar_content_bg_image, "setColorFilter", 0xFFFFFFFF);
        remoteViews.setInt(R.id.alc_wdt_lunar_content_bg_image, "setAlpha", alpha);
    }
}
