/*
 * Static date helpers: they format Gregorian and lunar dates through string resources, convert
 * between milliseconds and text dates, format second counts as clock strings, and fetch server
 * time with a fallback to local time. getFormatDateString(long) and getFormatMillisTime share
 * DATE_FORMAT, so a value can pass between them at day precision. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads. getInternetTime is asynchronous and
 * reports only through its TimeCallback.
 */
package oms.mmc.util;

import android.content.Context;

import com.velviria.base.http.HttpRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.R;

import org.json.JSONException;
import org.json.JSONObject;

import callback.BooleanCallback;
import request.RequestManager2;
import httperror.ApiError;

/**
 * 公用的日期（Date）辅助类
 */
public class DateUtils {

    /**
     * Pattern used both for formatting and parsing, keeping getFormatDateString(long) and
     * getFormatMillisTime consistent.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 格式化公历日期
     * @param context
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String getFormatCalendarDateString(Context context, int year, int month, int day) {
        int formatResId = R.string.oms_mmc_date_calendar_format;
        //月份的名称
        String monthStr;
        // Months outside 1..12 give an empty month name instead of an index error; month 3 reads
        // array index 2.
        if (month >= 1 && month <= 12) {
            monthStr = context.getResources().getStringArray(R.array.oms_mmc_calendar_month)[month - 1];
        } else {
            monthStr = "";
        }
        // The day is passed as a string, so the format resource needs three placeholders: an
        // integer year, then two strings.
        return context.getString(formatResId, year, monthStr, "" + day);
    }

    /**
     * 根据毫秒获取标准时间的字符串<br>
     * <b>date format is "yyyy-MM-dd"</b>
     * <p>
     *
     * @param time 毫秒
     * @return 根据毫秒获取格式为 yyyy-MM-dd的字符串
     */
    public static String getFormatDateString(long time) {
        //创建一个指定格式的时间转换器
        DateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

        //根据毫秒数得到一个date对象
        Date date = new Date(time);
        // On any formatting exception the caller gets null, not an empty string.
        try {
            //返回格式化后的时间字符串。
            return df.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 格式化农历
     *
     * @param year
     * @param month
     * @param day
     * @param isLeap 是否为闰月
     * @return
     */
    public static String getFormatLunarDateString(Context context, int year, int month, int day,
                                                  boolean isLeap) {
        //得到月份
        String monthStr = isLeap ? context.getResources().getStringArray(R.array.oms_mmc_leap_month)[month - 1]
                : context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[month - 1];
        // Month and day are 1-based indexes with no range check, so 0 or a value beyond the array
        // length throws ArrayIndexOutOfBoundsException; isLeap only switches which month array is
        // read.
        String dayStr = context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[day - 1];
        return context.getString(R.string.oms_mmc_date_lunar_format, year, monthStr, dayStr);
    }

    /**
     * 根据标准时间的字符串获取毫秒<br>
     * <b>date format is "yyyy-MM-dd"</b>
     * <p>
     *
     * @param dateStr 格式为 yyyy-MM-dd的字符串
     * @return 毫秒 or 0
     */
    public static long getFormatMillisTime(String dateStr) {
        // Parses in the default locale and time zone, so the result is local midnight of that day.
        DateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = df.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            // Text that doesn't match yyyy-MM-dd returns 0, so 0 signals failure rather than a
            // real time.
            return 0;
        }
    }

    /**
     * 获取时间的callback接口
     */
    public interface TimeCallback {
        /**
         * Always receives milliseconds, whether from the server or the local clock.
         */
        void getTime(long millis);
    }

    /**
     * 获取网络时间，失败时回调本地时间
     *
     * @param context
     */
    public static void getInternetTime(final Context context, final TimeCallback callback) {
        //本地时间戳
        final long localTime = System.currentTimeMillis();
        //根据请求的url地址创建请求
        HttpRequest httpRequest = new HttpRequest.Builder("https://api.example/v3/server/timestamp?mmc_channel=lingjimiaosuan&mmc_appid=APP_ID&mmc_lang=zh_cn&mmc_platform=Android&mmc_devicesn=DEVICE_SN&mmc_code_tag=9.6.4&mmc_operate_tag=9.6.4&mmc_package=oms.mmc.fortunetelling")
                .setRetryPolicy(5000, 1, 1.0F)
                .setMethod(0)
                .build();
        // localTime is taken before sending, so every fallback reports the time the request
        // started; each response path calls the callback once.
        RequestManager2.getInstance(context).request(httpRequest, new BooleanCallback<String>() {
            @Override
            public void onError(ApiError error) {
                //请求失败就回调本地时间戳时间
                callback.getTime(localTime);
            }

            @Override
            public void onSuccess(String data) {
                //成功
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    //得到网络的时间戳
                    long timestamp = jsonObject.optLong("timestamp");
                    // The server value is in seconds and is converted, e.g. 1000 becomes 1,000,000
                    // ms; a missing, zero or negative timestamp falls back to local time.
                    if (timestamp > 0) {
                        //大于0时转为毫秒
                        callback.getTime(timestamp * 1000);
                    } else {
                        //否则返回本地时间
                        callback.getTime(localTime);
                    }

                } catch (JSONException e) {
                    //将本地的时间戳作为数据返回
                    callback.getTime(localTime);
                    // A body that isn't JSON also falls back to local time, so the callback is
                    // still called.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 秒数转化为 时:分:秒 格式
     * @param time
     * @return
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative input gives "00:00"; under an hour the result is mm:ss, e.g. 125 gives
        // minute 2 and second 5, so "02:05".
        if (time <= 0) {
            return "00:00";
        } else {
            //此处得到的是 分钟值
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                //得到当前的小时数
                hour = minute / 60;
                //超过99小时按99:59:59显示
                if (hour > 99) {
                    // From 360000 seconds (100 hours) upward the output is capped; 99 hours still
                    // prints normally.
                    return "99:59:59";
                }

                minute = minute % 60;
                // Seconds are what remains after whole hours and minutes: 3725 gives hour 1,
                // minute 2, second 5, so "01:02:05".
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * 小于10的数字前补零
     * @param i
     * @return
     */
    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0..9 get a leading zero; negatives print as is, e.g. -5 gives "-5", and 12 gives
        // "12".
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 格式化公历日期，附带第四个格式参数
     * @param context
     * @param year
     * @param month
     * @param day
     * @param days
     * @return
     */
    public static String getFormatCalendarDateString(Context context, int year, int month, int day, int days) {
        // Same month lookup as the three-argument version, but the format resource takes a fourth
        // integer argument, days.
        int formatResId = R.string.oms_mmc_date_calendar_format2;
        String monthStr;
        if (month >= 1 && month <= 12) {
            monthStr = context.getResources().getStringArray(R.array.oms_mmc_calendar_month)[month - 1];
        } else {
            monthStr = "";
        }
        return context.getString(formatResId, year, monthStr, "" + day, days);
    }

    /**
     * 按指定格式格式化时间
     * @param time
     * @param format
     * @return
     */
    public static String getFormatDateString(long time, String format) {
        //定制创建日历对象的时间格式
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        //根据毫秒值得到固定的时间
        Date date = new Date(time);
        try {
            //得到对应的毫秒值应的时间
            return df.format(date);
        } catch (Exception e) {
            // Returns null only if format throws; the pattern itself is parsed before the try when
            // the SimpleDateFormat is built.
            return null;
        }
    }


    /**
     * 获取农历日期字符串<br>
     *
     * @param year
     * @param month
     * @param day
     * @param timeType
     * @param isRun
     * @return
     */
    public static String getFormatLunarDateString(Context context, int year, int month, int day,
                                                  int timeType, boolean isRun) {
        //对应的月份名称（区分闰月）
        String monthStr = isRun ? context.getResources().getStringArray(R.array.oms_mmc_leap_month)[month - 1]
                : context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[month - 1];

        //对应的天数
        String dayStr = context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[day - 1];

        // The time name is appended straight after the formatted lunar date with no separator.
        String timeStr;
        //十二时辰
        String[] string_array_time = context.getResources().getStringArray(R.array.oms_mmc_time);
        //timeType为0时取下标13
        if (timeType == 0) {
            // timeType 0 reads index 13 and any other value indexes directly, e.g. 3 reads entry
            // 3, so the time array needs at least 14 entries.
            timeStr = string_array_time[13];
        } else {
            timeStr = string_array_time[timeType];
        }

        //返回传入的年份月份日子 和时辰
        return context.getString(R.string.oms_mmc_date_lunar_format, year, monthStr, dayStr) + timeStr;
    }

    /**
     * 获取当前日期的字符串<br>
     * <b>date format is "yyyyMMdd"</b>
     * <p>
     *
     * @return 格式为 yyyyMMdd的当前日期字符串
     */
    public static String getFormatDateString() {
        //创建一个新的格式化对象 按照yyyyMMdd
        DateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        //当前的时间对象
        Date date = new Date(System.currentTimeMillis());
        // Same yyyyMMdd pattern that DaoLiangPlug uses for its daily counter date.
        try {
            //得到yyyyMMdd的值
            return df.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按照年月日格式化字符串
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String getFormatDateString(int year, int month, int day) {
        // Values are printed as given, zero-padded and unchecked, e.g. (5, 3, 9) gives
        // "0005-03-09".
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }
}
