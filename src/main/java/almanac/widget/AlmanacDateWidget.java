/*
 * Fills a date panel with today's solar date, weekday, lunar and cyclical date, a solar term or
 * first festival, and the yi/ji lists from the almanac data for the current moment. It implements
 * WidgetPart. initView stores the looked-up views in public fields that updateView and initData
 * both use, so it must run first or those fields stay null. updateView only styles the three
 * background images. initData reads the almanac data once per call and sets every text view.
 */
package almanac.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;
import com.velviria.feast.core.Feast;

import app.almanac.util.AlmanacTextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlmanacDateWidget implements WidgetPart {

    public Context context;
    public TextView dateText, weekText, dayText, festivalText, yiTitleText, jiTitleText, yiContentText, jiContentText, lunarText;
    public ImageView  lunarContentBgImage, yiBgImage, jiBgImage;

    public AlmanacDateWidget(Context context) {
        this.context = context;
    }

    @Override
    public void initView(View contentView) {
        lunarContentBgImage = (ImageView) contentView.findViewById(R.id.alc_wdt_lunar_content_bg_image);
        yiBgImage = (ImageView) contentView.findViewById(R.id.alc_wdt_lunar_yi_bg_image);
        jiBgImage = (ImageView) contentView.findViewById(R.id.alc_wdt_lunar_ji_bg_image);
        dateText = (TextView) contentView.findViewById(R.id.alc_wdt_date_text);
        dayText = (TextView) contentView.findViewById(R.id.alc_wdt_day_text);
        weekText = (TextView) contentView.findViewById(R.id.alc_wdt_week_text);
        festivalText = (TextView) contentView.findViewById(R.id.alc_wdt_fes_text);
        yiTitleText = (TextView) contentView.findViewById(R.id.alc_wdt_yi_title_text);
        jiTitleText = (TextView) contentView.findViewById(R.id.alc_wdt_ji_title_text);
        yiContentText = (TextView) contentView.findViewById(R.id.alc_wdt_yi_content_text);
        jiContentText = (TextView) contentView.findViewById(R.id.alc_wdt_ji_content_text);
        lunarText = (TextView) contentView.findViewById(R.id.alc_wdt_lunar_text);
    }

    @Override
    public void updateView(int alpha) {
        // Alpha is treated as a percentage and inverted into a 0–255 opacity: 0 gives 255, 100
        // gives 0, 40 gives 255*60/100 = 153. Because of Math.abs, 150 gives 127, the same as 50.
        // Integer division truncates.
        int a = 255 * Math.abs(100 - alpha) / 100;
        // All three backgrounds get the same white tint, shape drawable and opacity, and the image
        // resource is reset on every call.
        lunarContentBgImage.setColorFilter(Color.WHITE);
        lunarContentBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        lunarContentBgImage.setAlpha(a);
        yiBgImage.setColorFilter(Color.WHITE);
        yiBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        yiBgImage.setAlpha(a);
        jiBgImage.setColorFilter(Color.WHITE);
        jiBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        jiBgImage.setAlpha(a);
    }

    @Override
    public void initData() {
        Calendar now = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context,now);
        int codeByValue = LocaleManager.getResConfigCode(context);
        // The month is shown as solarMonth + 1, so a stored 0 prints as 1.
        dateText.setText(ResourceUtils.getString(R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1));
        // The week value is used 1-based: 1 picks index 0 of the long weekday array. A value of 0
        // or one past the array length throws ArrayIndexOutOfBoundsException.
        weekText.setText(ResourceUtils.getStringArray(R.array.alc_week_long)[data.week - 1]);
        dayText.setText(String.valueOf(data.solarDay));

        // Builds a two-line lunar label. The first line is the lunar month name followed by the
        // day. The second is the cyclical year, month, day and hour separated by spaces, with the
        // day part passed through optStringWithSpace.
        String lunarDes =
                Lunar.getLunarMonthString(data.lunarMonth)
                        + data.lunarDayStr + "\n"
                        + data.cyclicalYearStr
                        + " " + data.cyclicalMonthStr
                        + " " + ResStringUtil.optStringWithSpace(data.cyclicalDayStr)
                        + " " + data.cyclicalTimeStr;
        lunarText.setText(lunarDes);

        // The solar term wins. Only when it is null or empty is the first entry of festivalList
        // shown, and with neither the label is set to an empty string.
        String jieqistr = "";
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            jieqistr = data.jieQiStr;
        } else {
            List<Feast> feasts = new ArrayList<Feast>();
            feasts.addAll(data.festivalList);
            if (feasts.size() > 0) {
                Feast f = feasts.get(0);
                jieqistr = f.name;
            }
        }
        festivalText.setText(jieqistr);
        // The yi and ji titles are chosen with the locale resource code read at the top of this
        // method.
        yiTitleText.setText(AlmanacTextUtils.getYi(context,codeByValue));
        jiTitleText.setText(AlmanacTextUtils.getJi(context,codeByValue));
        yiContentText.setText(ResStringUtil.optString(data.yidata.toString()));
        jiContentText.setText(ResStringUtil.optString(data.jidata.toString()));
    }
}
