/*
 * Popup showing one weather detail as an icon with a key and a value. Its views are created in
 * getDialogView during the base constructor, so they exist before setData is called. The two
 * setData overloads differ only in taking the icon as a resource id or as a Drawable.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.weather.R;

public class WeatherGuideDialog extends BaseWeatherDialog {
    /**
     * No initializers on these fields, so the values set in getDialogView during the super
     * constructor are kept.
     */
    public View rootView;
    public ImageView typeImage;
    public TextView keyText;
    public TextView valueText;

    public WeatherGuideDialog(Context context) {
        super(context);
    }

    @Override
    public View getDialogView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_guide, null);
        typeImage = rootView.findViewById(R.id.alc_weather_top_typeImage);
        keyText = rootView.findViewById(R.id.alc_weather_top_keyText);
        valueText = rootView.findViewById(R.id.alc_weather_top_valueText);
        // Tapping this container dismisses the dialog.
        rootView.findViewById(R.id.alc_layout_wethdetails_air).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WeatherGuideDialog.this.isShowing()) {
                    WeatherGuideDialog.this.dismiss();
                }
            }
        });
        return rootView;
    }

    public void setData(int imageResId, String key, String value) {
        typeImage.setImageResource(imageResId);
        keyText.setText(key);
        valueText.setText(value);
    }

    public void setData(Drawable imageDrawableId, String key, String value) {
        typeImage.setImageDrawable(imageDrawableId);
        keyText.setText(key);
        valueText.setText(value);
    }
}
