/*
 * Drives the 4x2 weather-and-almanac widget. createRemoteViews fills the current time, a date
 * block, the lunar date and the yi/ji text. When at least one city is saved, it also asks
 * WeatherApi for the current weather of the first one and fills the condition, temperature and
 * icon from the callback. Four click targets broadcast action_home, action_weth or
 * action_weth_update back to this class. onReceive turns those into opening the home screen, the
 * weather detail screen or the city chooser, or a weather refresh. onEnabled and onDisabled record
 * the widget's enabled state in WeatherNotifyUtils.
 */
package oms.mmc.app.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.util.ResourceUtils;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.data.AlmanacTextFormatter;
import oms.mmc.app.almanac.module.bean.CityInfo;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.service.WethRequestService;
import oms.mmc.app.almanac.ui.date.HomeActivity;
import oms.mmc.app.almanac.util.WeatherNotifyUtils;
import oms.mmc.app.almanac.weather.CityChoiceActivity;
import oms.mmc.app.almanac.weather.WeatherDetailActivity;
import oms.mmc.app.almanac.weather.api.WeatherApi;
import oms.mmc.app.almanac.weather.model.WeatherNowData;
import oms.mmc.app.almanac.weather.request.callback.WeatherNowCallback;
import oms.mmc.app.almanac.weather.utils.CityUtils;
import oms.mmc.app.almanac.weather.utils.WeatherUtils;

/**
 * 天气4x2
 */
public class AlcWidgetWeather4x2 extends AlcBaseWidget {

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetWeather4x2.class);
    }

    @Override
    public void onEnabled(Context context) {
        // After the base class runs, WeatherNotifyUtils is told this widget is enabled; onDisabled
        // sets the same flag back to false.
        super.onEnabled(context);
        WeatherNotifyUtils.setWeatherWidgetEnabled(context, true);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        WeatherNotifyUtils.setWeatherWidgetEnabled(context, false);
    }

    @Override
    protected String getEnableKey() {
        return "widget_weth_4x2_enable";
    }

    @Override
    protected String getDisableKey() {
        return "widget_weth_4x2_disable";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the intent first. The branches below react only to the three
        // actions this class puts on its click intents; a null, empty or other action does nothing
        // here.
        super.onReceive(context, intent);

        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if ("action_home".equals(action)) {
                Intent homeIntent = new Intent(context, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver context;
                // CLEAR_TOP closes activities above an existing instance in the task.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(homeIntent);
            } else if ("action_weth".equals(action)) {
                Intent detailIntent = new Intent(context, WeatherDetailActivity.class);
                // The detail screen receives the widget's WeatherSource constant name under
                // ext_data.
                detailIntent.putExtra("ext_data", WeatherUtils.WeatherSource.桌面插件天气.name());
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            } else if ("action_weth_update".equals(action)) {
                // Only the first saved city is refreshed; with none saved, no request is made and
                // the city chooser opens instead.
                List<CityInfo> data = CityUtils.getSavedCities(context);
                //如果城市为0，则跳转到城市选择界面
                if (data.isEmpty()) {
                    Intent cityChoiceIntent = new Intent(context, CityChoiceActivity.class);
                    cityChoiceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    cityChoiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(cityChoiceIntent);
                } else {
                    Toast.makeText(context, R.string.alc_weth_update_ing, Toast.LENGTH_SHORT).show();
                    WethRequestService.requestWeather(context, data.get(0));
                }
            }
        }
    }

    @Override
    public RemoteViews createRemoteViews(final Context context) {
        Calendar c = Calendar.getInstance();
        AlmanacData data = AlmanacDataHelper.getAlmanacData(context, c);

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_weth_4x2);

        // Hour and minute come from the current Calendar; at 9:05 formatTwoDigits turns them into
        // 09 and 05.
        remoteViews.setTextViewText(R.id.alc_widget_weth_time_text,
                context.getString(R.string.alc_widget_weth_time,
                        formatTwoDigits(c.get(Calendar.HOUR_OF_DAY)), formatTwoDigits(c.get(Calendar.MINUTE))));

        SpannableStringBuilder dataSsb = new SpannableStringBuilder();
        // Calendar.MONTH is zero-based, so January's 0 becomes 1 here.
        String dateString = ResourceUtils.getString(R.string.alc_widget_weth_date, c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1));
        String dayOfMonth = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // The day number is enlarged 1.8 times and bolded over its whole length, sitting between
        // the year-month line and the weekday line.
        SpannableString span = new SpannableString(dayOfMonth);
        span.setSpan(new RelativeSizeSpan(1.8f), 0, dayOfMonth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, dayOfMonth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // from 0 into the weekday array.
        String weekString = ResourceUtils.getStringArray(R.array.almanac_week_cn)[c.get(Calendar.DAY_OF_WEEK) - 1];
        dataSsb.append(dateString).append("\n");
        dataSsb.append(span).append("\n");
        dataSsb.append(weekString);
        remoteViews.setTextViewText(R.id.alc_widget_weth_date_text, dataSsb);

        remoteViews.setTextViewText(R.id.alc_widget_weth_lunar_text,
                getFormattedString(context, R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(data.lunarMonth)) + data.lunarDayStr);

        remoteViews.setTextViewText(R.id.alc_widget_weth_yi_text, AlmanacTextFormatter.formatYiJi(data.yidata.toString()));
        remoteViews.setTextViewText(R.id.alc_widget_weth_ji_text, AlmanacTextFormatter.formatYiJi(data.jidata.toString()));

        // With no saved city, the city, temperature and icon views keep whatever the layout
        // defines.
        List<CityInfo> cityList = CityUtils.getSavedCities(context);
        if (!cityList.isEmpty()) {
            final CityInfo cityInfo = cityList.get(0);

            final SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(cityInfo.city).append("\n");
            WeatherApi.getInstance(context.getApplicationContext()).requestNow(cityInfo.city, WeatherUtils.RequestParams.DEFAULT, new WeatherNowCallback() {

                @Override
                public void onWeatherNow(WeatherNowData.Results results) {
                    // A null result or a null now block leaves the weather views untouched.
                    // Otherwise the condition text is appended at 1.2 times size under the city
                    // name, and the temperature and the icon mapped from the weather code are set.
                    if (results != null && results.now != null) {
                        SpannableString span = new SpannableString(results.now.text);
                        span.setSpan(new RelativeSizeSpan(1.2f), 0, results.now.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(span);
                        remoteViews.setTextViewText(R.id.alc_widget_weth_temp_text, WeatherNotifyUtils.formatTemperature(results.now.temperature));

                        int resid = WeatherNotifyUtils.getWeatherIconRes(context, results.now.code);
                        remoteViews.setImageViewResource(R.id.alc_widget_weth_icon_image, resid);
                    }
                }

                @Override
                public void onWeatherError(com.velviria.base.http.error.HttpError error) {
                }
            });

            // The builder holds the city name and a newline, plus any condition text the callback
            // has appended to it.
            remoteViews.setTextViewText(R.id.alc_widget_weth_city_text, ssb);
        }

        applyBackgroundAlpha(context, remoteViews);

        // Each click target gets its own broadcast: 1300 on the whole layout opens home, 1301 on
        // the icon opens the details, and 1302 reaches the update branch of onReceive.
        Intent i = new Intent("action_home");
        i.setComponent(getComponentName(context));
        PendingIntent pi = PendingIntent.getBroadcast(context, 1300, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_layout, pi);

        i = new Intent("action_weth");
        i.setComponent(getComponentName(context));
        pi = PendingIntent.getBroadcast(context, 1301, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_icon_image, pi);

        i = new Intent("action_weth_update");
        i.setComponent(getComponentName(context));
        pi = PendingIntent.getBroadcast(context, 1302, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_refresh_image, pi);

        // An identical intent with the same request code 1302 yields the same PendingIntent as the
        // refresh icon, so tapping the temperature also refreshes.
        i = new Intent("action_weth_update");
        i.setComponent(getComponentName(context));
        pi = PendingIntent.getBroadcast(context, 1302, i, 0);
        remoteViews.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, pi);
        return remoteViews;
    }

    /**
     * Pads 0 to 9 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private String formatTwoDigits(int n) {
        return n <= 9 ? "0" + n : String.valueOf(n);
    }

    /**
     * Uses the same alpha formula as the lunar widget but reads alpha_weather_key. A stored 40
     * gives |100-40| = 60, then 255*60/100 = 153, applied with a white filter to the center line
     * and the date background.
     */
    private void applyBackgroundAlpha(Context context, RemoteViews remoteViews) {
        int alphaValue = Math.abs(100 - AlmanacPreferences.getInt(context, "alpha_weather_key"));
        int alpha = 255 * alphaValue / 100;

        remoteViews.setImageViewResource(R.id.alc_wdt_weth_center_line, R.drawable.alc_weth_line_white);
        remoteViews.setInt(R.id.alc_wdt_weth_center_line, "setColorFilter", 0xFFFFFFFF);
        remoteViews.setInt(R.id.alc_wdt_weth_center_line, "setAlpha", alpha);

        remoteViews.setImageViewResource(R.id.alc_wdt_weth_date_bg, R.drawable.alc_wdt_weth_date_bg_holder);
        remoteViews.setInt(R.id.alc_wdt_weth_date_bg, "setColorFilter", 0xFFFFFFFF);
        remoteViews.setInt(R.id.alc_wdt_weth_date_bg, "setAlpha", alpha);
    }
}
