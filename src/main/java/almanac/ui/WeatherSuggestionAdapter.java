/*
 * Shows weather suggestion rows, each with a title, an icon and a brief, and reacts to taps on a
 * row. Callers fill WeatherSuggestionItem objects, and the adapter hands each one to a
 * WeatherSuggestionHolder, whose setData writes the views. setView attaches the click listener to
 * the holder's clickView. onClick logs the tap, then opens a web page for suggestion type 1 or a
 * WeatherGuideDialog with the suggestion details for any other type.
 */
package almanac.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.weather.bean.WeatherSuggestion;

import almanac.appext.EventTracker;
import app.adapter.ListItemAdapter;
import app.navigation.AppLauncher;
import dialog.WeatherGuideDialog;
import oms.mmc.holder.MMCBaseHolder;

public class WeatherSuggestionAdapter extends ListItemAdapter<WeatherSuggestionAdapter.WeatherSuggestionItem, WeatherSuggestionAdapter.WeatherSuggestionHolder> {


    /**
     * onClick needs this to launch a page or build a dialog; when it is null, taps do nothing
     * beyond the superclass handling.
     */
    public Activity activity;

    public WeatherSuggestionAdapter(Activity activity) {
        super(R.layout.feature_almanac_weather_suggestion_item);
        this.activity = activity;
    }

    @Override
    public WeatherSuggestionHolder getHolder(View convertView) {
        return new WeatherSuggestionHolder(convertView);
    }

    @Override
    public void setView(WeatherSuggestionHolder holder, WeatherSuggestionItem item, int iconRes) {
        super.setView(holder, item, iconRes);
        setOnClickListener(holder.clickView, holder);
    }

    @Override
    public void onClick(View v, WeatherSuggestionHolder holder) {
        super.onClick(v, holder);
        if (v == holder.clickView) {
            WeatherSuggestionItem data = holder.getData();
            // If the item, its suggestion or the activity is null, the tap is neither logged nor
            // acted on.
            if (data != null && data.suggestion != null && activity != null) {
                LogPickUtil.INSTANCE.dailyWeatherClickEvent(data.title);
                // type 1: open as web link
                if (data.suggestion.getType() == 1) {
                    AppLauncher.launchWeb(activity, data.suggestion.getTargetUrl(), data.suggestion.getBrief());
                } else {
                    // The dialog is built and EventTracker records the title before the details
                    // are checked. With empty details the tap is counted twice (LogPickUtil and
                    // EventTracker) but no dialog appears.
                    WeatherGuideDialog dialog = new WeatherGuideDialog(activity);
                    final String brief = data.suggestion.getDetails();
                    final String mainTitle = data.title;
                    EventTracker.weatherClicked(activity, mainTitle);
                    if (TextUtils.isEmpty(brief)) {
                        return;
                    }
                    dialog.setData(data.iconRes, mainTitle, brief);
                    dialog.show();
                }
            }
        }
    }

    /**
     * A plain holder of row values; each setter only assigns its field, with no checks.
     */
    public static class WeatherSuggestionItem {

        public String title;
        public WeatherSuggestion suggestion;
        public int iconRes;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSuggestion(WeatherSuggestion suggestion) {
            this.suggestion = suggestion;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    public class WeatherSuggestionHolder extends MMCBaseHolder<WeatherSuggestionItem> {

        public View clickView;
        public TextView titleView;
        public ImageView iconView;
        public TextView briefView;

        public WeatherSuggestionHolder(View convertView) {
            super(convertView);
            clickView = findViewById(R.id.suggestion_item_layout);
            titleView = findViewById(R.id.suggestion_item_title);
            iconView = findViewById(R.id.suggestion_item_icon);
            briefView = findViewById(R.id.suggestion_item_brief);
        }

        @Override
        public void setData(WeatherSuggestionItem item) {
            titleView.setText(item.title);
            iconView.setImageResource(item.iconRes);
            briefView.setText(item.suggestion.getBrief());
        }
    }
}
