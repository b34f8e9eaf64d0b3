/*
 * Builds the 4x2 home-screen widget showing the clock time, the solar date and weekday, the lunar
 * month and day with a big or small month marker, the day's yi and ji lists, and the current
 * weather for the first saved city. getRemoteViews fills the calendar parts at once, then starts a
 * weather request whose success callback writes into the same RemoteViews and pushes it again
 * through AppWidgetManager. onReceive handles the click actions and the periodic broadcasts.
 * Periodic broadcasts redraw every instance through update only when the calendar day differs from
 * the one kept in the static lastDateString.
 */
package com.velviria.almanac.widget;

import httperror.ApiError;
import weather.callback.DetailCallback;
import app.launch.HomeNavigator;
import app.lunar.LunarCalendarUtil;
import app.weather.WeatherFacade;
import app.weather4.WeatherResponse;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.util.WidgetUtils;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;
import java.util.List;

import oms.mmc.util.AndroidVersionUtils;

/**
 * 4*2的小部件
 */
public class AlcWidgetWeather4x2 extends AlcBaseWidget {
    /**
     * Clicks on the weather icon send this action; onReceive opens the weather screen. A click on
     * the temperature refreshes the weather (ACTION_WETH_UPDATE).
     */
    public static final String ACTION_WETH = "action_weth";
    /**
     * Handled in onReceive by opening the home screen; the layout click set in getRemoteViews goes
     * through WidgetUtils instead.
     */
    public static final String ACTION_HOME = "action_home";
    public static final String ACTION_WETH_UPDATE = "action_weth_update";
    /**
     * yyyyMMdd string of the last periodic broadcast that caused a redraw. It is null until the
     * first such broadcast, so the first one always redraws. Being static, it is shared by every
     * instance of this provider in the process.
     */
    public static String lastDateString;
    /**
     * Set on every broadcast with a non-empty action before dispatch, but read only by the
     * periodic branch to build the day string.
     */
    public static Calendar lastTickCalendar;

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetWeather4x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, final int appWidgetId) {
        // One Calendar snapshot feeds the time, the date and the almanac data, so all the fields
        // describe the same moment.
        Calendar cal = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context, cal);
        final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_weth_4x2);

        // 设置当前时间
        rv.setTextViewText(R.id.alc_widget_weth_time_text, context.getString(R.string.alc_widget_weth_time, twoDigits(cal.get(Calendar.HOUR_OF_DAY)), twoDigits(cal.get(Calendar.MINUTE))));

        // 设置当前日期
        String dateString = ResourceUtils.getString(R.string.alc_widget_weth_date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
        String dayString = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array from 0. Sunday
        // gives index 0, which means the array needs at least seven entries in that order.
        String weekString = ResourceUtils.getStringArray(R.array.almanac_week_cn)[cal.get(Calendar.DAY_OF_WEEK) - 1];
        rv.setTextViewText(R.id.alc_widget_weth_date_text, dateString);
        rv.setTextViewText(R.id.alc_widget_weth_week_text, weekString);
        rv.setTextViewText(R.id.alc_widget_weth_date_day, dayString);

        // 设置当前月/日 大小月
        final int lunarMD = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth);
        // A lunar month of 30 days is a big month and one of 29 a small month. For example,
        // lunarMD 30 gives "大".
        String sizeM = lunarMD > 29 ? "大" : "小";
        rv.setTextViewText(R.id.alc_widget_weth_lunar_text, formatString(context, R.string.alc_widget_weth_lunar
                , Lunar.getLunarMonthString(data.lunarMonth)
                , sizeM
                , data.lunarDayStr));


        rv.setTextViewText(R.id.alc_widget_weth_yi_text, ResStringUtil.optString(data.yidata.toString()));
        rv.setTextViewText(R.id.alc_widget_weth_ji_text, ResStringUtil.optString(data.jidata.toString()));

        List<CityInfo> cityInfoList = WeatherFacade.getAllCity(context);
        // With no saved city, the city, weather text, temperature and icon views keep whatever the
        // layout defines.
        if (cityInfoList != null && !cityInfoList.isEmpty()) {
            CityInfo cityInfo = cityInfoList.get(0);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String city = cityInfo.city;
            builder.append(city);
            // The callback captures rv and appWidgetId and may run after this method has returned
            // rv. On success it changes rv and pushes the whole view again, so the weather only
            // appears with that second push.
            WeatherFacade.getWeatherNowData(cityInfo.city, WeatherFacade.getWeatherPlginName(), new DetailCallback() {
                @Override
                public void onSuccess(WeatherResponse.WeatherEntry nowDetailResult) {
                    if (nowDetailResult == null) {
                        return;
                    }

                    if (nowDetailResult.now == null) {
                        return;
                    }

                    // Without a weather description the callback returns before touching any view,
                    // so nothing is pushed.
                    if (nowDetailResult.now == null || nowDetailResult.now.text == null ) {
                        return;
                    }

                    rv.setTextViewText(R.id.alc_widget_weth_wethname_text, nowDetailResult.now.text);
                    // 设置温度
                    rv.setTextViewText(R.id.alc_widget_weth_temp_text, nowDetailResult.now.temperature + "°");

                    // 设置icon
                    int iconResId = WeatherFacade.getWeatherIconResId(context, nowDetailResult.now.code);

                    // The icon resource is picked from the weather code. For example, a code
                    // mapped to a rain drawable makes the image view show that drawable.
                    rv.setImageViewResource(R.id.alc_widget_weth_icon_image, iconResId);

                    AppWidgetManager awm = AppWidgetManager.getInstance(context);
                    // updateAppWidget replaces this instance's views with all of rv, including the
                    // calendar fields set earlier.
                    awm.updateAppWidget(appWidgetId, rv);
                }

                // A failed request changes nothing and is not retried here; the weather views keep
                // their previous content.
                @Override
                public void onFail(ApiError apiError) {

                }
            });
            // The builder holds only the city name; it is set on rv whatever the weather request
            // returns.
            rv.setTextViewText(R.id.alc_widget_weth_city_text, builder);
        }

        updateExtraViews(context, rv);

        // 日历主页面
        PendingIntent homeIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getHomeClass(), appWidgetId, "");
        // A tap anywhere else on the layout opens the home screen.
        rv.setOnClickPendingIntent(R.id.alc_widget_weth_layout, homeIntent);

        // 天气 icon
        Intent wIntent = new Intent(ACTION_WETH);
        // The explicit component sends the broadcast straight to this provider, where onReceive
        // matches ACTION_WETH.
        wIntent.setComponent(getComponentName(context));
        PendingIntent wIp;
        // From Android 12 (S) onward a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT. Request codes 1301
        // and 1302 keep the two click intents apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            wIp = PendingIntent.getBroadcast(context, 1301, wIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            wIp = PendingIntent.getBroadcast(context, 1301, wIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        rv.setOnClickPendingIntent(R.id.alc_widget_weth_icon_image, wIp);
        // weth text
        rv.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, wIp);


        // 天气刷新
        Intent wuIntent = new Intent(ACTION_WETH_UPDATE);
        wuIntent.setComponent(getComponentName(context));
        PendingIntent wuIp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            wuIp = PendingIntent.getBroadcast(context, 1302, wuIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            wuIp = PendingIntent.getBroadcast(context, 1302, wuIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // weth text
        rv.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, wuIp);

        return rv;
    }

    public final void updateExtraViews(Context context, RemoteViews rv) {
    }

    private String twoDigits(int n) {
        // Pads to two digits, so 7 gives "07" and 12 stays "12". Hours and minutes never exceed
        // 59, so no value is longer.
        return (n <= 9) ? ("0" + n) : String.valueOf(n);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Tells the weather module that an instance of this widget now exists; onDisabled clears
        // the flag.
        WeatherFacade.setWidgetStatus(context, true);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        WeatherFacade.setWidgetStatus(context, false);
    }

    @Override
    public String getDisableName() {
        return "widget_weth_4x2_disable";
    }

    @Override
    public String getEnableName() {
        return "widget_weth_4x2_enable";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class gets the broadcast first. Only afterwards does this method handle its own
        // actions.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        lastTickCalendar = Calendar.getInstance();
        if (ACTION_HOME.equals(action)) {
            Intent i = new Intent(context, HomeNavigator.getHomeClass());
            // NEW_TASK is needed because the activity is started from a receiver context, not from
            // an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (ACTION_WETH.equals(action)) {
            // 天气
            Intent i = new Intent(context, WeatherFacade.getWeatherClass());
            // The weather screen is given a plugin name under the key "ext_data".
            i.putExtra("ext_data", WeatherFacade.getWeatherPlginName2());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (ACTION_WETH_UPDATE.equals(action)) {
            // 天气刷新
            List<CityInfo> cityInfoList = WeatherFacade.getAllCity(context);
            // With no saved city the user is sent to city choice. Otherwise a toast is shown and a
            // detail request for the first city is started.
            if (cityInfoList.isEmpty()) {
                Intent i = new Intent(context, WeatherFacade.getWeatherCityChoiceClass());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                Toast.makeText(context, R.string.alc_weth_update_ing, Toast.LENGTH_SHORT).show();
                WeatherFacade.reqDetail(context, cityInfoList.get(0));
            }
        } else if (Intent.ACTION_TIME_TICK.equals(action) || "com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action)
                || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action)) {
            // 定时更新，时间改变，跨了一天，就会改变日期
            String dateString = AndroidVersionUtils.getFormatDateString("yyyyMMdd", lastTickCalendar.getTimeInMillis());
            // Redraws only when the day string changes. Minute ticks within one day all give the
            // same yyyyMMdd and are ignored, so only the first tick after start-up and the first
            // after midnight redraw.
            if (lastDateString == null || !lastDateString.equals(dateString)) {
                lastDateString = dateString;
                update(context);
            }
        }
    }

    private void update(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        ComponentName name = getComponentName(context);
        // Redraws every placed instance of this provider, not just one widget id.
        onUpdate(context, awm, awm.getAppWidgetIds(name));
    }

}
