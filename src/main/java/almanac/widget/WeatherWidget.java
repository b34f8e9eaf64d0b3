/*
 * Fills a weather-and-date panel with the local time, a date block with an enlarged bold day
 * number, the lunar date and yi/ji texts, then the first stored city's current weather. initView
 * must run before initData because initData writes to the view fields it sets. initData sets all
 * date texts at once. If any city is stored, it then requests current weather, and the
 * DetailCallback fills in the city name, weather description, temperature and icon. updateView
 * does nothing in this part.
 */
package almanac.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;

import app.weather.WeatherFacade;
import app.weather4.WeatherResponse;
import httperror.ApiError;
import weather.callback.DetailCallback;

import java.util.Calendar;
import java.util.List;

public class WeatherWidget implements WidgetPart {
    public ImageView iconImage;
    public TextView dateText,timeText, tempText, weatherNameText, cityText, lunarText, yiText, jiText;
    public Context context;

    public WeatherWidget(Context context) {
        this.context = context;
    }

    @Override
    public void initView(View view) {

        iconImage = (ImageView) view.findViewById(R.id.alc_widget_weth_icon_image);

        timeText = (TextView) view.findViewById(R.id.alc_widget_weth_time_text);
        cityText = (TextView) view.findViewById(R.id.alc_widget_weth_city_text);
        dateText = (TextView) view.findViewById(R.id.alc_widget_weth_date_text);
        jiText = (TextView) view.findViewById(R.id.alc_widget_weth_ji_text);
        yiText = (TextView) view.findViewById(R.id.alc_widget_weth_yi_text);
        lunarText = (TextView) view.findViewById(R.id.alc_widget_weth_lunar_text);
        tempText = (TextView) view.findViewById(R.id.alc_widget_weth_temp_text);
        weatherNameText = (TextView) view.findViewById(R.id.alc_widget_weth_wethname_text);
    }

    @Override
    public void updateView(int alpha) {

    }

    /**
     * Pads a value to two digits: 7 becomes "07" and 12 stays "12". It is used for hour and minute
     * fields, which are never negative.
     */
    public final String twoDigits(int value) {
        return value > 9 ? String.valueOf(value) : ("0" + value);
    }

    @Override
    public void initData() {
        Calendar now = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context,now);

        // Uses the 24-hour clock, so 9:05 passes "09" and "05" into the time format string.
        timeText.setText(ResourceUtils.getString(R.string.alc_widget_weth_time,twoDigits(now.get(Calendar.HOUR_OF_DAY)), twoDigits(now.get(Calendar.MINUTE))));
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();

        // Calendar.MONTH is zero-based (January is 0), so +1 gives the calendar month number.
        String time = ResourceUtils.getString(R.string.alc_widget_weth_date,now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));

        // Both spans cover exactly the day digits, doubling their size and making them bold while
        // the surrounding lines keep normal styling.
        SpannableString ss = new SpannableString(day);
        ss.setSpan(new RelativeSizeSpan(2.0f),0,day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
        ss.setSpan(new StyleSpan(Typeface.BOLD),0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体（正常，粗体，斜体）

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indices 0–6.
        // The array needs seven entries starting with Sunday.
        String week = ResourceUtils.getStringArray(R.array.almanac_week_cn)[now.get(Calendar.DAY_OF_WEEK)-1];
        // The date block has three lines: the year/month line, the enlarged day, then the weekday.
        strBuilder.append(time).append("\n");
        strBuilder.append(ss).append("\n");
        strBuilder.append(week);
        dateText.setText(strBuilder);
        // Only the lunar month goes through the format string; the lunar day is appended after the
        // formatted text.
        lunarText.setText(ResourceUtils.getString(R.string.alc_widget_weth_lunar,Lunar.getLunarMonthString(data.lunarMonth)) + data.lunarDayStr);

        yiText.setText(ResStringUtil.optString(data.yidata.toString()));
        jiText.setText(ResStringUtil.optString(data.jidata.toString()));

        // Only the first stored city is used. With none, the method returns after the date texts
        // and the weather views keep their previous content.
        final List<CityInfo> cis = WeatherFacade.getAllCity(context);
        if (cis.isEmpty()) {
            return;
        }
        CityInfo ci = cis.get(0);
        // The builder is final so the callback can append to it. It already holds the city name
        // and a newline before the request, and the weather description is added on success.
        final SpannableStringBuilder strWth = new SpannableStringBuilder();

        strWth.append(ci.city).append("\n");

        WeatherFacade.getWeatherNowData(ci.city, WeatherFacade.getWeatherPlginName(), new DetailCallback() {
            // A failed request leaves the weather views as they were.
            @Override
            public void onFail(ApiError error) {

            }


            @Override
            public void onSuccess(WeatherResponse.WeatherEntry weatherEntry) {

                // A null entry leaves every weather view untouched, including the city text.
                if (weatherEntry == null) {
                    return;
                }

                if (weatherEntry.now != null) {
                    String weatherName = weatherEntry.now.text;

                    // The weather description is set 1.2 times larger than the city name above it.
                    SpannableString ss = new SpannableString(weatherName);
                    ss.setSpan(new RelativeSizeSpan(1.2f),0,weatherName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
                    strWth.append(ss);

                    tempText.setText(WeatherFacade.getTemp(weatherEntry.now.temperature));

                    iconImage.setImageResource(WeatherFacade.getWeatherIconResId(context, weatherEntry.now.code));
                }

                // This runs even when now is null, in which case only the city name and its
                // trailing newline appear.
                cityText.setText(strWth);

            }
        });
    }
}
