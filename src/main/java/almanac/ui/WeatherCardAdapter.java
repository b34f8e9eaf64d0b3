/*
 * Binds a weather card for the first city returned by WeatherFacade.getAllCity. On each bind, the
 * holder checks that city list. If it is null, empty, or its first city is not valid, the holder
 * shows the empty view. Otherwise it shows the content view and starts four WeatherFacade
 * requests: current weather, 15-day daily data, air quality and life suggestions. Each callback
 * fills its own part of the card, so the parts update in whatever order the responses arrive. A
 * tap on the empty view opens city choice. A tap on the content logs an event and opens weather
 * detail.
 */
package almanac.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListItemAdapter;
import app.network.ApiError;
import app.weather.WeatherFacade;
import app.weather.WeatherNavigator;
import app.weather4.AirQualityResponse;
import app.weather4.LifeIndices;
import app.weather4.WeatherNow;
import app.weather4.WeatherResponse;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.WeatherSuggestion;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;
import weather.callback.SingleItemCallback;

public class WeatherCardAdapter extends ListItemAdapter<WeatherCardAdapter.CardItem, WeatherCardAdapter.WeatherCardHolder> {

    /**
     * WeatherCardHolder is an inner class, so it reads this field directly. It uses it to build
     * WeatherSuggestionAdapter, to look up the air-quality string, and onClick uses it to start
     * navigation.
     */
    public Activity mActivity;
    /**
     * Loaded once in the constructor. showSuggestions reads indices 0 to 5, so the string array
     * resource needs at least six entries or the bind throws ArrayIndexOutOfBoundsException.
     */
    public String[] titles;
    /**
     * Matched to titles by index: icon i and title i go on the same suggestion item, in the order
     * umbrella, flu, uv, airing, sport, fishing.
     */
    public int[] iconResIds = new int[]{
            R.drawable.alc_daily_weather_suggestion1, R.drawable.alc_daily_weather_suggestion2,
            R.drawable.alc_daily_weather_suggestion3, R.drawable.alc_daily_weather_suggestion4,
            R.drawable.alc_daily_weather_suggestion5, R.drawable.alc_daily_weather_suggestion6};

    public WeatherCardAdapter(Activity activity) {
        super(R.layout.almanac_item_weather_card);
        this.mActivity = activity;
        this.titles = ResourceUtils.getStringArray(R.array.alc_popular_suggestion_title);
    }

    @Override
    public WeatherCardHolder getHolder(View itemView) {
        return new WeatherCardHolder(itemView);
    }

    /**
     * Listeners are set again on every bind, after the base class has bound the item. That keeps
     * the holder passed to onClick the current one.
     */
    @Override
    public void setView(WeatherCardHolder holder, CardItem item, int pos) {
        super.setView(holder, item, pos);
        setOnClickListener(holder.emptyView, holder);
        setOnClickListener(holder.contentView, holder);
    }

    /**
     * Only emptyView leads to city choice. Any other view routed here, including contentView, logs
     * the click and opens the detail screen.
     */
    @Override
    public void onClick(View v, WeatherCardHolder holder) {
        super.onClick(v, holder);
        if (v == holder.emptyView) {
            WeatherNavigator.launchCityChoice(mActivity);
        } else {
            LogPickUtil.INSTANCE.dailyWeatherClickEvent("天气详情");
            WeatherNavigator.launchWethDetail(mActivity, true, "每日一览天气卡片");
        }
    }

    /**
     * Carries no data. The holder ignores the item and reads everything from WeatherFacade at bind
     * time.
     */
    public static class CardItem {

    }

    public class WeatherCardHolder extends MMCBaseHolder<CardItem> {

        public View emptyView;
        public View contentView;
        public TextView tempText;
        public TextView weatherText;
        public TextView cityNameText;
        public ImageView weatherIcon;

        public TextView airLabel;
        public TextView airValue;

        public RecyclerView suggestionList;
        /**
         * The next constructor lines declare a local WeatherSuggestionAdapter with this same name,
         * so this.suggestionAdapter is needed there to reach the field.
         */
        public final MultiTypeAdapter<WeatherSuggestionAdapter.WeatherSuggestionItem> suggestionAdapter;

        /**
         * Set in setData before the requests start, and read later by showDaily when the daily
         * callback arrives.
         */
        public String cityName;

        public WeatherCardHolder(View itemView) {
            super(itemView);
            contentView = findViewById(R.id.alc_weather_card_content);
            emptyView = findViewById(R.id.alc_weather_card_empty);
            tempText = (TextView) findViewById(R.id.alc_weather_card_temp);
            weatherText = (TextView) findViewById(R.id.alc_weather_card_weather_label);
            cityNameText = (TextView) findViewById(R.id.alc_weather_card_city);
            weatherIcon = (ImageView) findViewById(R.id.alc_weather_card_weather_img);

            airLabel = (TextView) findViewById(R.id.alc_weather_air_label);
            airValue = (TextView) findViewById(R.id.alc_weather_air_value);

            suggestionList = (RecyclerView) findViewById(R.id.alc_weather_card_suggestion_list);

            // Two columns, so the six suggestion items fill three rows.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            suggestionList.setLayoutManager(layoutManager);

            // Starts empty. showSuggestions later replaces the contents through refresh.
            suggestionAdapter = new MultiTypeAdapter<>(new ArrayList<>());
            WeatherSuggestionAdapter suggestionAdapter = new WeatherSuggestionAdapter(mActivity);
            this.suggestionAdapter.register(WeatherSuggestionAdapter.WeatherSuggestionItem.class, suggestionAdapter);
            suggestionList.setAdapter(this.suggestionAdapter);
        }

        @Override
        public void setData(CardItem item) {
            // A failed or empty suggestion response on an earlier bind sets the list to GONE, so
            // each bind makes it visible again first.
            suggestionList.setVisibility(View.VISIBLE);

            List<CityInfo> allCity = WeatherFacade.getAllCity(getContext());
            // With no city at all, the card shows the empty view and sends no request.
            if (allCity == null || allCity.isEmpty() || allCity.size() == 0) {
                showEmpty();
                return;
            }
            // Only the first city in the list is ever shown.
            CityInfo city = allCity.get(0);
            if (!city.isValid()) {
                showEmpty();
                return;
            }
            showContent();

            cityName = city.city;

            // A failure or a null entry leaves the temperature and weather text as they were.
            WeatherFacade.getWeatherNowData(cityName, "每日一览天气卡片", new DetailCallback() {
                @Override
                public void onFail(ApiError error) {
                }

                @Override
                public void onSuccess(WeatherResponse.WeatherEntry entry) {
                    if (entry == null || entry.now == null) return;
                    showNow(entry.now);
                }
            });

            // Only the first day of the response is used. The city label is set in showDaily, so
            // it appears only once this request succeeds.
            WeatherFacade.getWeatherDaily15Data(cityName, "每日一览天气卡片", new DailyWeatherCallback() {
                @Override
                public void onFail(ApiError error) {
                }

                @Override
                public void onSuccess(List<WeatherDaliy> data, YesterdayDialy yesterdayWeather) {
                    if (data == null || data.isEmpty()) return;
                    showDaily(data.get(0));
                }
            });

            // A failure or a null entry hides both air views with INVISIBLE, which keeps their
            // layout space.
            WeatherFacade.getAirNowData(cityName, "每日一览天气卡片", new ItemCallback() {
                @Override
                public void onFail(ApiError error) {
                    airLabel.setVisibility(View.INVISIBLE);
                    airValue.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess(AirQualityResponse.AirQualityEntry entry) {
                    if (entry != null) {
                        showAir(entry);
                    } else {
                        airLabel.setVisibility(View.INVISIBLE);
                        airValue.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // A failure or a null result hides the suggestion grid with GONE, so it takes no
            // space.
            WeatherFacade.getlifeSuggestionData(false, cityName, new SingleItemCallback() {
                @Override
                public void onFail(ApiError error) {
                    suggestionList.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(LifeIndices result) {
                    if (result == null) {
                        suggestionList.setVisibility(View.GONE);
                    } else {
                        showSuggestions(result);
                    }
                }
            });

        }

        /**
         * The temperature is formatted by WeatherFacade.getTemp. The weather text is set as
         * received.
         */
        public final void showNow(WeatherNow now) {
            tempText.setText(WeatherFacade.getTemp(now.temperature));
            weatherText.setText(now.text);
        }

        /**
         * The icon code comes from code_night when WeatherFacade.isNight is true and from code_day
         * otherwise. A resource id of 0 means there is no icon, so the fallback drawable is used.
         */
        public final void showDaily(WeatherDaliy nowDaliy) {
            int resId;
            if (WeatherFacade.isNight(getContext())) {
                resId = WeatherFacade.getWeatherIconResId(getContext(), nowDaliy.code_night);
            } else {
                resId = WeatherFacade.getWeatherIconResId(getContext(), nowDaliy.code_day);
            }
            if (resId != 0) {
                weatherIcon.setImageResource(resId);
            } else {
                weatherIcon.setImageResource(R.drawable.alc_daily_weather_suggestion_none2);
            }
            // An empty cityName leaves the label's earlier text in place.
            if (!TextUtils.isEmpty(cityName)) {
                cityNameText.setText(cityName);
            }
        }

        /**
         * Parses the AQI string with Integer.valueOf. For "75", index is 75 and level is
         * getAirLevel(75), so the label shows the air-quality string, two spaces, and
         * alc_air_array[level], and the value shows "75". An index of 0 or less hides both views.
         * A string that cannot be parsed, a null aqi.city, or a level outside the array throws
         * inside the try, and the catch hides both views. A null entry.air changes nothing.
         */
        public final void showAir(AirQualityResponse.AirQualityEntry entry) {
            try {
                if (entry != null) {
                    AirQualityResponse.AirQualityEntry.AirQualityDetail aqi = entry.air;
                    if (aqi != null) {
                        int index = Integer.valueOf(aqi.city.aqi);
                        int level = WeatherFacade.getAirLevel(index);
                        if (index <= 0) {
                            airLabel.setVisibility(View.INVISIBLE);
                            airValue.setVisibility(View.INVISIBLE);
                        } else {
                            String[] strings = getContext().getResources().getStringArray(R.array.alc_air_array);
                            airLabel.setText(mActivity.getString(R.string.alc_air_quality) + "  " + strings[level]);
                            airValue.setText(index + "");
                            airLabel.setVisibility(View.VISIBLE);
                            airValue.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                airLabel.setVisibility(View.INVISIBLE);
                airValue.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Builds six items in a fixed order, each pairing a sub-object's brief and details with
         * iconResIds[i] and titles[i]. All six sub-objects of result must be non-null, because
         * each one is dereferenced with no check.
         */
        public final void showSuggestions(LifeIndices result) {
            List<WeatherSuggestionAdapter.WeatherSuggestionItem> list = new ArrayList<>();

            WeatherSuggestionAdapter.WeatherSuggestionItem umbrella = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            umbrella.setSuggestion(new WeatherSuggestion(result.umbrella.brief, result.umbrella.details));
            umbrella.setIconRes(iconResIds[0]);
            umbrella.setTitle(titles[0]);
            list.add(umbrella);

            WeatherSuggestionAdapter.WeatherSuggestionItem flu = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            flu.setSuggestion(new WeatherSuggestion(result.flu.brief, result.flu.details));
            flu.setIconRes(iconResIds[1]);
            flu.setTitle(titles[1]);
            list.add(flu);

            WeatherSuggestionAdapter.WeatherSuggestionItem uv = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            uv.setSuggestion(new WeatherSuggestion(result.uv.brief, result.uv.details));
            uv.setIconRes(iconResIds[2]);
            uv.setTitle(titles[2]);
            list.add(uv);

            WeatherSuggestionAdapter.WeatherSuggestionItem airing = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            airing.setSuggestion(new WeatherSuggestion(result.airing.brief, result.airing.details));
            airing.setIconRes(iconResIds[3]);
            airing.setTitle(titles[3]);
            list.add(airing);

            WeatherSuggestionAdapter.WeatherSuggestionItem sport = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            sport.setSuggestion(new WeatherSuggestion(result.sport.brief, result.sport.details));
            sport.setIconRes(iconResIds[4]);
            sport.setTitle(titles[4]);
            list.add(sport);

            WeatherSuggestionAdapter.WeatherSuggestionItem fishing = new WeatherSuggestionAdapter.WeatherSuggestionItem();
            fishing.setSuggestion(new WeatherSuggestion(result.fishing.brief, result.fishing.details));
            fishing.setIconRes(iconResIds[5]);
            fishing.setTitle(titles[5]);
            list.add(fishing);

            // Replaces whatever the grid held from an earlier bind.
            suggestionAdapter.refresh(list);
        }

        /**
         * This and showEmpty are exact opposites over the same three views, so exactly one of
         * contentView and emptyView is visible after either call.
         */
        public final void showContent() {
            contentView.setVisibility(View.VISIBLE);
            suggestionList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        public final void showEmpty() {
            contentView.setVisibility(View.GONE);
            suggestionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
