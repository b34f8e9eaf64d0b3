/*
 * Shows one city's weather. onViewCreated reads the city from the arguments and starts
 * loadWeather, which requests current conditions and air quality and takes the daily forecast from
 * the cache or the network. Each result is written into the views only if the view still exists. A
 * scroll listener tracks whether the page is above or below the current-conditions header and
 * reports each change to the WeatherMainFragment set through setWeatherMainFragment. backToTop and
 * the back key return the page to the top.
 */
package com.velviria.almanac.weather.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.List;

import app.weather4.AirQualityResponse;
import app.weather4.WeatherNow;
import app.weather4.WeatherResponse;
import app.weather6.WeatherDataManager;
import httperror.ApiError;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import weather.WeatherCacheUtils;
import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;

/**
 * 一个城市的天气页：实况(温度、天气、体感、湿度、风)、空气质量和逐日预报。
 * 页面滚过实况区后，顶栏换成"回到顶部"(WeatherMainFragment.setToolbarStatus(false))。
 */
public class WeatherDetailFragment extends AlcBaseFragment {

    /**
     * Argument keys shared by getArgument and onViewCreated.
     */
    private static final String KEY_CITY = "key_city";
    private static final String KEY_INDEX = "key_index";

    /**
     * Null until setWeatherMainFragment is called; while it is null, crossing the header changes
     * only the local flag.
     */
    private WeatherMainFragment weatherMainFragment;
    private CityInfo cityInfo;
    private NestedScrollView scrollView;
    private View headerLayout;
    private TextView tempTv;
    private TextView weatherTv;
    private TextView infoTv;
    private TextView airTv;
    private ImageView iconImg;
    private LinearLayout dailyLayout;
    /**
     * Starts true because a new page sits at its top.
     */
    private boolean isHiddenBackBtn = true;

    /**
     * Builds the arguments; the city is stored as a Serializable and read back in onViewCreated.
     */
    public static Bundle getArgument(CityInfo cityInfo, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CITY, cityInfo);
        bundle.putInt(KEY_INDEX, index);
        return bundle;
    }

    public void setWeatherMainFragment(WeatherMainFragment weatherMainFragment) {
        this.weatherMainFragment = weatherMainFragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_weather_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, cityInfo stays null and no weather is loaded.
        cityInfo = getArguments() == null ? null : (CityInfo) getArguments().getSerializable(KEY_CITY);
        scrollView = view.findViewById(R.id.alcWeatherDetailScroll);
        headerLayout = view.findViewById(R.id.alcWeatherDetailHeader);
        tempTv = view.findViewById(R.id.alcWeatherDetailTempTv);
        weatherTv = view.findViewById(R.id.alcWeatherDetailWeatherTv);
        infoTv = view.findViewById(R.id.alcWeatherDetailInfoTv);
        airTv = view.findViewById(R.id.alcWeatherDetailAirTv);
        iconImg = view.findViewById(R.id.alcWeatherDetailIconImg);
        dailyLayout = view.findViewById(R.id.alcWeatherDetailDailyLl);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True while the header is still partly in view: with a 600-pixel header, scrollY
                // 599 gives true and 600 gives false.
                setHiddenBackBtn(scrollY < headerLayout.getHeight());
            }
        });
        if (cityInfo != null) {
            loadWeather(cityInfo.city);
        }
    }

    private void loadWeather(final String city) {
        final WeatherDataManager manager = WeatherDataManager.getIntance(getContext());
        final String pageName = WeatherUtils.WeatherPageName.WEATHER_DATAIL;
        manager.getWeatherNowData(city, pageName, new DetailCallback() {
            @Override
            public void onSuccess(WeatherResponse.WeatherEntry entry) {
                // getView() is null once the view is destroyed, so a late response is dropped
                // instead of touching stale views.
                if (entry != null && entry.now != null && getView() != null) {
                    showNow(entry.now);
                }
            }

            // A failure leaves the views as the layout shows them.
            @Override
            public void onFail(ApiError error) {
            }
        });
        manager.getAirNowData(false, city, new ItemCallback() {
            @Override
            public void onSuccess(AirQualityResponse.AirQualityEntry item) {
                if (item != null && item.air != null && item.air.city != null && getView() != null) {
                    // The AQI value and the quality text are formatted into the
                    // alc_weather_detail_air string.
                    airTv.setText(getString(R.string.alc_weather_detail_air, item.air.city.aqi, item.air.city.quality));
                }
            }

            @Override
            public void onFail(ApiError error) {
            }
        });
        List<WeatherDaliy> days = manager.getDailyCache(city);
        // A non-empty cached forecast is shown at once and no request is made; only a null or
        // empty cache leads to fetchDaily15.
        if (days != null && !days.isEmpty()) {
            showDaily(days);
        } else {
            manager.fetchDaily15(city, pageName, new DailyWeatherCallback() {
                @Override
                public void onSuccess(List<WeatherDaliy> result, YesterdayDialy yesterdayDialy) {
                    // A null result is ignored, but an empty list clears the rows, because
                    // showDaily removes them first.
                    if (result != null && getView() != null) {
                        showDaily(result);
                    }
                }

                @Override
                public void onFail(ApiError error) {
                }
            });
        }
    }

    private void showNow(WeatherNow now) {
        Context context = getContext();
        tempTv.setText(WeatherCacheUtils.getTemp(now.temperature));
        weatherTv.setText(now.text);
        infoTv.setText(getString(R.string.alc_weather_detail_info, now.feels_like, now.humidity, now.wind_direction, now.wind_scale));
        // The icon resource is chosen from the weather code.
        iconImg.setImageResource(WeatherCacheUtils.getWeatherIconResId(context, now.code));
    }

    private void showDaily(List<WeatherDaliy> days) {
        // Clearing first lets a second call replace the rows instead of adding to them.
        dailyLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (WeatherDaliy day : days) {
            // The row is inflated against dailyLayout without attaching, so its layout params come
            // from that parent; it is added below.
            View row = inflater.inflate(R.layout.alc_item_weather_detail_day, dailyLayout, false);
            ((TextView) row.findViewById(R.id.alcWeatherDayDateTv)).setText(day.date);
            ((TextView) row.findViewById(R.id.alcWeatherDayTextTv)).setText(day.text_day);
            ((TextView) row.findViewById(R.id.alcWeatherDayTempTv)).setText(WeatherCacheUtils.getTemp(day.low, day.high));
            dailyLayout.addView(row);
        }
    }

    private void setHiddenBackBtn(boolean hidden) {
        // The scroll listener fires on every pixel; this guard limits the toolbar updates to the
        // moment the header boundary is crossed.
        if (isHiddenBackBtn == hidden) {
            return;
        }
        isHiddenBackBtn = hidden;
        if (weatherMainFragment != null) {
            weatherMainFragment.setWebFragment(this);
            weatherMainFragment.setToolbarStatus(hidden);
            weatherMainFragment.setStatusColor(this);
        }
    }

    /**
     * 顶栏(状态栏)的颜色：实况区用页面的颜色
     */
    public int getStatusColor() {
        // requireContext throws when the fragment is not attached.
        return ContextCompat.getColor(requireContext(), R.color.alc_weather_detail_status_color);
    }

    /**
     * 滚过实况区时为 false，顶栏显示"回到顶部"
     */
    public boolean getIsHiddenBackBtn() {
        return isHiddenBackBtn;
    }

    /**
     * 是否已滚到实况区以下(顶栏用白色)
     */
    public boolean isCurrentNews() {
        return !isHiddenBackBtn;
    }

    public void backToTop() {
        if (scrollView == null) {
            return;
        }
        // Jumps to the top without animation.
        scrollView.scrollTo(0, 0);
        // Called directly so the toolbar follows even without a scroll event; if the listener has
        // already set the flag, the guard turns this into a no-op.
        setHiddenBackBtn(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 滚在下面时，返回键先回到顶部
        if (keyCode == KeyEvent.KEYCODE_BACK && !isHiddenBackBtn) {
            backToTop();
            // Returning true consumes the key; returning false passes the back key on to the
            // caller.
            return true;
        }
        return false;
    }
}
