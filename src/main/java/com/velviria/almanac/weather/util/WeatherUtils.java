/*
 * Static helpers for the weather module. They turn the service's time strings into an hour label
 * or milliseconds, name the cache keys and request pages, and derive the language tag that
 * WeatherCacheUtils puts into every cache key. They also show the location-failure dialog and
 * choose a day label for a timestamp.
 */
package com.velviria.almanac.weather.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.almanac.util.DateUtils;
import app.weather.WeatherNavigator;

import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;

import java.util.Calendar;

public class WeatherUtils {

    public static String WeatherHours(String time) {
        // The input's "T" separator is replaced with a space to match the pattern. The hour of day
        // (0 to 23) is then formatted through alc_weather_hour_format.
        String par = "yyyy-MM-dd HH:mm:ss";
        time = time.replace("T", " ");
        long timeMillis = DateUtils.str2long(
                par,
                time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return ResourceUtils.getString(
                R.string.alc_weather_hour_format, calendar
                        .get(Calendar.HOUR_OF_DAY));
    }

    public static long WeatherHours2Millis(String time) {
        String par = "yyyy-MM-dd HH:mm:ss";
        time = time.replace("T", " ");
        long timeMillis = DateUtils.str2long(
                par,
                time);
        // A parse result of 0 is reported as -1. Any other value comes back unchanged after the
        // Calendar round trip.
        if (timeMillis == 0L) {
            return -1;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            return calendar.getTimeInMillis();
        }

    }


    /**
     * These names are used verbatim in cache keys, and cacheIsInvalid compares keys against
     * weather_now and weather_hourly. Renaming a constant therefore orphans its stored entries and
     * drops its age rule.
     */
    public enum CacheKey {
        weather_now, weather_daily, weather_hourly, weather_alarm,
        air_now, life_suggestion, life_chinese_calendar, life_driving_restriction, geo_sun
    }

    public enum WeatherSource {
        通知栏天气,
        黄历左上角,
        万年历卡片,
        桌面插件天气,
        灾难天气通知,
        今日播报
    }

    public static class WeatherPageName {
        public static String WEATHER_NOTIFY = "通知栏";
        /**
         * WeatherLocationController passes WEATHER_HOME with each of its WeatherDataManager
         * requests.
         */
        public static String WEATHER_HOME = "主页左上角";
        public static String WEATHER_CARD = "卡片";
        public static String WEATHER_PLUG = "桌面插件";
        public static String WEATHER_TODAY = "今日播报";
        public static String WEATHER_DATAIL = "天气详情";
        public static String WEATHER_CITY = "城市管理";
    }

    public enum WeatherLanguage {
        zh_Hans, zh_Hant, en, ja, de, fr;
    }


    public static String getLanguageString(Context context) {
        // Starts from zh_Hant, so any code other than 0 or 1 also yields "zh-Hant". The underscore
        // becomes a hyphen, so code 0 gives "zh-Hans".
        String value = WeatherLanguage.zh_Hant.toString();
        int localLanguageCode = LocaleManager.getResConfigCode(context);

        switch (localLanguageCode) {
            case 0://zh_Hans
                value = WeatherLanguage.zh_Hans.toString();
                break;
            case 1://zh_Hant
                value = WeatherLanguage.zh_Hant.toString();
                break;
        }

        value = value.replace("_", "-");
        return value;
    }


    public static void showWeatherErrorDialog(final Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle(R.string.alc_city_dialog_title);
        builder.setMessage(R.string.alc_city_local_fail);
        // The only button opens city choice and then dismisses the dialog. There is no cancel
        // button.
        builder.setPositiveButton(R.string.alc_city_dialog_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        WeatherNavigator.launchCityChoice(context);
                        dialog.dismiss();
                    }
                });
        // create alert dialog
        final AlertDialog alertDialog = builder.create();
        // show alert dialog
        alertDialog.show();
    }

    public static String weatherWeekTitle(long timestamp) {
        String week;
        Calendar historydate = Calendar.getInstance();
        historydate.setTimeInMillis(timestamp);
        Calendar currentdate = Calendar.getInstance();
        // A timestamp on today's date gets the almanac_yueli_today string whatever its weekday.
        // Other days index almanac_week_weather with the result of DateUtils.getWeek, which must
        // be a valid index into that array.
        if (DateUtils.isSameDay(currentdate, historydate)) {
            week = ResourceUtils.getString(R.string.almanac_yueli_today);
        } else {
            int i = DateUtils.getWeek(historydate
                    .get(Calendar.DAY_OF_WEEK));
            week = ResourceUtils.getStringArray(R.array.almanac_week_weather)[i];
        }

        return week;
    }


}
