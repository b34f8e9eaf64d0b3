/*
 * Renders the 4x3 weather widget and handles its clicks. getRemoteViews fills the clock, solar
 * date and lunar date at once; then, if at least one city is saved, it asks WeatherFacade for the
 * first city's current weather and daily forecast, whose callbacks write into the same RemoteViews
 * object the method returns. It then applies the background transparency stored under PRE_KEY and
 * attaches broadcasts addressed to this provider, which onReceive turns into opening the home
 * screen, opening weather details, or refreshing. onEnabled and onDisabled keep WeatherFacade's
 * widget status flag in step with whether the widget is in use.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import app.launch.HomeNavigator;
import app.weather.WeatherFacade;
import app.weather4.WeatherResponse;
import httperror.ApiError;
import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import shared.core.almanac.widget.date.DayOfWeekUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 天气4x3对应的widget
 */
public class AlcWidgetWeather4x3 extends AlcBaseWidget {

    /**
     * Preference key for the background alpha; AlcWidgetWeather4x3Config writes its slider value
     * under the same string, so the two must stay equal.
     */
    private static final String PRE_KEY = "alpha_weather_key";

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetWeather4x3.class);
    }

    @Override
    public RemoteViews getRemoteViews(final Context context, int appWidgetId) {

        final Calendar calendar = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context, calendar);

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_weth_4x3);

        // The time shows a zero-padded hour and minute, so 9:05 passes "09" and "05" to the format
        // string.
        remoteViews.setTextViewText(R.id.alc_widget_weth_time_text, context.getString(R.string.alc_widget_weth_time,
                padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), padTwoDigits(calendar.get(Calendar.MINUTE))));

        // Calendar.MONTH counts from 0, hence the +1: March gives 2, which is shown as "03".
        remoteViews.setTextViewText(R.id.alc_widget_weth_solar_text, formatString(context
                , R.string.alc_widget_weth_solar, padTwoDigits(calendar.get(Calendar.MONTH) + 1)
                , padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))));

        remoteViews.setTextViewText(R.id.alc_widget_weth_lunar_text, formatString(context
                , R.string.alc_widget_weth_lunar
                , Lunar.getLunarMonthString(data.lunarMonth), "", data.lunarDayStr));

        // With no saved city, the city, temperature and forecast views stay as the layout defines
        // them; only the first city in the list is ever shown.
        List<CityInfo> cityInfoList = WeatherFacade.getAllCity(context);
        if (!cityInfoList.isEmpty()) {
            CityInfo info = cityInfoList.get(0);
            remoteViews.setTextViewText(R.id.alc_widget_weth_city_text, info.city);

            WeatherFacade.getWeatherNowData(info.city, WeatherFacade.getWeatherPlginName(), new DetailCallback() {

                @Override
                public void onSuccess(WeatherResponse.WeatherEntry result) {
                    // A null entry or a missing now block leaves the current-weather views
                    // unchanged.
                    if (result == null) {
                        return;
                    }

                    if (result.now != null) {
                        remoteViews.setTextViewText(R.id.alc_widget_weth_temp_text, result.now.temperature + "°");
                        remoteViews.setTextViewText(R.id.alc_widget_weth_wethname_text, result.now.text);
                        // The current condition code is mapped to a large icon resource for the
                        // main weather image.
                        int weatherIcon = WeatherFacade.getWidgetWeatherLargeIconResId(context, result.now.code);
                        remoteViews.setImageViewResource(R.id.alc_widget_weth_icon_image, weatherIcon);
                    }
                }

                @Override
                public void onFail(ApiError error) {
                }
            });

            WeatherFacade.getWeatherDaily15Data(info.city, WeatherFacade.getWeatherPlginName(), new DailyWeatherCallback() {

                @Override
                public void onSuccess(List<WeatherDaliy> result, YesterdayDialy yesterdayDialy) {

                    // A null or empty forecast returns early. Otherwise only indices 0, 1 and 2
                    // fill the today, tomorrow and day-after slots, later days are ignored, and
                    // with only one or two entries the remaining slots keep their earlier content.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 0) {

                            int lWeatherIcon = WeatherFacade.getWidgetWeatherSmallIconResId(context, result.get(0).code_day);
                            remoteViews.setImageViewResource(R.id.alc_widget_today_weath_img, lWeatherIcon);
                            // The temperature range is formatted from that day's low and high
                            // through the shared alc_widget_weth_temp_area string.
                            remoteViews.setTextViewText(R.id.alc_widget_today_temp_txt
                                    , ResourceUtils.getString(R.string.alc_widget_weth_temp_area, result.get(0).low, result.get(0).high));
                        }

                        if (i == 1) {
                            // The slot label is the text DayOfWeekUtils.castToDayOfWeek returns
                            // for 1; the next slot passes 2.
                            remoteViews.setTextViewText(R.id.alc_widget_tomorrow, DayOfWeekUtils.castToDayOfWeek(1));
                            int tWeatherIcon = WeatherFacade.getWidgetWeatherSmallIconResId(context, result.get(1).code_day);
                            remoteViews.setImageViewResource(R.id.alc_widget_tomorrow_weath_img, tWeatherIcon);
                            remoteViews.setTextViewText(R.id.alc_widget_tomorrow_temp_txt
                                    , ResourceUtils.getString(R.string.alc_widget_weth_temp_area, result.get(1).low, result.get(1).high));
                        }

                        if (i == 2) {
                            remoteViews.setTextViewText(R.id.alc_widget_after, DayOfWeekUtils.castToDayOfWeek(2));
                            int sWeatherIcon = WeatherFacade.getWidgetWeatherSmallIconResId(context, result.get(2).code_day);
                            remoteViews.setImageViewResource(R.id.alc_widget_after_weath_img, sWeatherIcon);
                            remoteViews.setTextViewText(R.id.alc_widget_after_temp_txt
                                    , ResourceUtils.getString(R.string.alc_widget_weth_temp_area, result.get(2).low, result.get(2).high));
                        }
                    }
                }

                @Override
                public void onFail(ApiError error) {
                }
            });

        }

        // Background transparency is applied on every build, so a changed preference shows at the
        // next update.
        setAplha(context,remoteViews);

        //首页的响应
        Intent homeClick = new Intent("action_home");
        homeClick.setComponent(getComponentName(context));
        // Each click target gets its own request code, so these PendingIntents do not replace one
        // another: 1300 is home, 1301 is details and 1302 is refresh.
        PendingIntent homeIntent = PendingIntent.getBroadcast(context, 1300, homeClick, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_layout, homeIntent);

        //天气详情页的响应
        Intent detailClick = new Intent("action_weth");
        detailClick.setComponent(getComponentName(context));
        PendingIntent detailIntent = PendingIntent.getBroadcast(context, 1301, detailClick, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_icon_image, detailIntent);

        //刷新的响应
        Intent refreshClick = new Intent("action_weth_update");
        refreshClick.setComponent(getComponentName(context));
        PendingIntent refreshIntent = PendingIntent.getBroadcast(context, 1302, refreshClick, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_refresh_image, refreshIntent);

        //点击温度同样刷新
        Intent remoteClick = new Intent("action_weth_update");
        remoteClick.setComponent(getComponentName(context));
        PendingIntent remoteIntent = PendingIntent.getBroadcast(context, 1302, remoteClick, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, remoteIntent);

        return remoteViews;
    }

    //小于10 需要补零
    public final String padTwoDigits(int value) {
        // Single-digit values get a leading zero: 7 becomes "07", while 12 stays "12".
        return value <= 9 ? "0" + value : String.valueOf(value);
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
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Marks the widget as active with WeatherFacade. onDisabled clears the flag.
        WeatherFacade.setWidgetStatus(context,true);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        WeatherFacade.setWidgetStatus(context,false);
        // unregisterReceiver throws when this instance is not registered with that context; the
        // exception is dropped so disabling still completes.
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts first. The custom actions are
        // checked afterwards, and a null or empty action stops here.
        super.onReceive(context, intent);
        String action = intent.getAction();

        if(TextUtils.isEmpty(action)){
            return;
        }

        if("action_home".equals(action)){
            Intent homeIntent = new Intent(context, HomeNavigator.getHomeClass());
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a broadcast
            // receiver's context rather than from an activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);
        } else if("action_weth".equals(action)){
            Intent detailIntent = new Intent(context, WeatherFacade.getWeatherClass());
            // The detail screen receives the plugin name from getWeatherPlginName2 as its ext_data
            // extra.
            detailIntent.putExtra("ext_data", WeatherFacade.getWeatherPlginName2());
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(detailIntent);

        } else if("action_weth_update".equals(action)){

            List<CityInfo> cityInfoList = WeatherFacade.getAllCity(context);

            // A refresh with no saved city opens city selection instead. Otherwise a toast is
            // shown and details are requested for the first city.
            if(cityInfoList.isEmpty()){
                Intent intentChoice = new Intent(context, WeatherFacade.getWeatherCityChoiceClass());
                intentChoice.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentChoice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentChoice);
            } else{
                Toast.makeText(context, R.string.alc_weth_update_ing,Toast.LENGTH_SHORT).show();
                WeatherFacade.reqDetail(context,cityInfoList.get(0));
            }

        }
    }

    /**
     * 设置透明度
     */
    public final void setAplha(Context context,RemoteViews views){
        // The stored value becomes a 0–255 alpha by 255 * |100 - value| / 100 in integer math: 0
        // gives 255 (opaque), 30 gives 178, and 100 gives 0 (fully transparent).
        int alphas = 255 * Math.abs(100 - AlmanacPreferences.getWidgetAlpha(context, PRE_KEY)) / 100;
        views.setImageViewResource(R.id.alc_wdt_weth_background_img, R.drawable.alc_wdt_weth_bg_shape);
        views.setInt(R.id.alc_wdt_weth_background_img, "setAlpha", alphas);
    }
}
