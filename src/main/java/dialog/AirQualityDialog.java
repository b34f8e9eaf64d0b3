/*
 * Dialog that shows a city's air quality index (AQI) and advice text, and places a marker over a
 * bar image at the spot matching that index. The base constructor inflates the layout through
 * getDialogView. The constructor then binds the views and fills in the data. A global-layout
 * listener waits until the bar has a measured width before it sets the marker's left margin.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;

import app.weather4.AirQualityResponse;
import weather.WeatherCacheUtils;

public class AirQualityDialog extends BaseWeatherDialog {
    /**
     * Assigned only after the super constructor returns, so it is null inside getDialogView.
     */
    public AirQualityResponse.AirQualityEntry.AirQualityDetail airInfo;
    /**
     * Set from getDialogView while the super constructor runs. Because it has no initializer, that
     * value survives into initView.
     */
    public View rootView;
    public LinearLayout qualityLayout;
    public ImageView statusImage;
    public TextView qualityText;
    public TextView suggestText;

    public AirQualityDialog(Context context, AirQualityResponse.AirQualityEntry data) {
        super(context);
        this.airInfo = data.air;
        initView();
        initData();

    }

    /**
     * Splits the usable width into six equal parts. Values 0 to 200 map onto the first four parts,
     * 200 to 300 onto the fifth, and 300 to 500 onto the sixth. With a width of 600, one part is
     * 100: AQI 150 gives 300, AQI 250 gives 450, AQI 400 gives 550, and 600 gives 0.
     */
    public final float computeOffset(float qualityValue, float canUseDistance) {

        /*
         * 条形图划分为6份：
         * 0~200 对应前4份，
         * 200~300 对应第5份，
         * 300~500 对应第6份，
         * 超出范围时返回0
         */
        float mean = (canUseDistance / 6);

        float left = 0;

        // Negative values also take this branch and yield a negative offset, which the caller
        // ignores because it only acts on offsets above zero.
        if (qualityValue <= 200) {
            float delt = qualityValue / 200;
            left = delt * (mean * 4);
        } else if (qualityValue > 200 && qualityValue <= 300) {
            float delt = (qualityValue - 200) / 100;
            left = delt * mean + (mean * 4);
        } else if (qualityValue > 300 && qualityValue <= 500) {
            float delt = (qualityValue - 300) / 200;
            left = delt * mean + (mean * 5);
        } else {
            left = 0;
        }

        return left;
    }

    @Override
    public View getDialogView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_air, null);
        return rootView;
    }

    public void initData() {
        String[] sugg = ResourceUtils.getStringArray(R.array.alc_air_outsize_tips);
        // Integer.valueOf throws NumberFormatException if the AQI string is not numeric.
        final int aqi = Integer.valueOf(airInfo.city.aqi);
        final int level = WeatherCacheUtils.getAirLevel(aqi);
        // The tips array must have an entry for every level that getAirLevel can return.
        suggestText.setText(sugg[level]);
        qualityText.setText(airInfo.city.aqi);

        // The listener is never removed and runs on every layout pass. Before the bar is measured
        // its width is 0, the offset is 0, and nothing moves.
        qualityLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float left = computeOffset(aqi, statusImage.getWidth());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) qualityLayout.getLayoutParams();
                if (left > 0) {
                    // Subtracts half the marker's width so the marker is centred on the offset.
                    // For an offset of 450 and a marker 60 wide, the margin is 420.
                    int margin = (int) left - (qualityLayout.getWidth() / 2);
                    // Skips setLayoutParams when the margin is unchanged, which stops a relayout
                    // from setting the same params again and again.
                    if (params.leftMargin != margin) {
                        params.setMargins(margin, 0, 0, 0);
                        qualityLayout.setLayoutParams(params);
                    }
                }
            }
        });

    }

    public void initView() {
        qualityLayout = rootView.findViewById(R.id.alc_weather_air_qualityLayout);
        statusImage = rootView.findViewById(R.id.alc_wethdetails_air_status);
        qualityText = rootView.findViewById(R.id.alc_weather_air_quality_tv);
        suggestText = rootView.findViewById(R.id.alc_weather_air_suggest_tv);
        // Tapping this container closes the dialog.
        rootView.findViewById(R.id.alc_layout_wethdetails_air).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AirQualityDialog.this.isShowing()) {
                    AirQualityDialog.this.dismiss();
                }
            }
        });
    }
}
