/*
 * Gives typed, non-null handles to sixteen children of a LinearLayout-rooted layout: twelve text
 * views, two ImageViews, a CustonHorizontalScrollView and a DayForecastView. inflate loads the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first missing one, throwing with its resource name; otherwise it builds the object in one
 * constructor call. The binding only holds the views and sets no content on them.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.weather.view.CustonHorizontalScrollView;
import com.velviria.almanac.weather.view.DayForecastView;
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_binder_weather.xml layout file.
 */
public final class AlcCnBinderWeatherBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvTemperature.
     */
    @NonNull
    public final TextView tvTemperature;

    /**
     * The TextView with ID tvWeather.
     */
    @NonNull
    public final TextView tvWeather;

    /**
     * The TextView with ID tvFeel.
     */
    @NonNull
    public final TextView tvFeel;

    /**
     * The TextView with ID tvHumidity.
     */
    @NonNull
    public final TextView tvHumidity;

    /**
     * The TextView with ID tvWind.
     */
    @NonNull
    public final TextView tvWind;

    /**
     * The TextView with ID tvTodayWeatherName.
     */
    @NonNull
    public final TextView tvTodayWeatherName;

    /**
     * The TextView with ID tvTodayTemp.
     */
    @NonNull
    public final TextView tvTodayTemp;

    /**
     * The ImageView with ID ivTodayIcon.
     */
    @NonNull
    public final ImageView ivTodayIcon;

    /**
     * The TextView with ID tvTomorrowWeatherName.
     */
    @NonNull
    public final TextView tvTomorrowWeatherName;

    /**
     * The TextView with ID tvTomorrowTemp.
     */
    @NonNull
    public final TextView tvTomorrowTemp;

    /**
     * The ImageView with ID ivTomorrowIcon.
     */
    @NonNull
    public final ImageView ivTomorrowIcon;

    /**
     * The TextView with ID alcMaxTempTv.
     */
    @NonNull
    public final TextView alcMaxTempTv;

    /**
     * The TextView with ID alcMinTempTv.
     */
    @NonNull
    public final TextView alcMinTempTv;

    /**
     * The CustonHorizontalScrollView with ID scrollView.
     */
    @NonNull
    public final CustonHorizontalScrollView scrollView;

    /**
     * The DayForecastView with ID alcDayForecast.
     */
    @NonNull
    public final DayForecastView alcDayForecast;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * Private. bind passes the found views in the same order as these parameters, so any
     * reordering here must be matched in the call at the end of bind.
     */
    private AlcCnBinderWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTemperature, @NonNull TextView tvWeather, @NonNull TextView tvFeel, @NonNull TextView tvHumidity, @NonNull TextView tvWind, @NonNull TextView tvTodayWeatherName, @NonNull TextView tvTodayTemp, @NonNull ImageView ivTodayIcon, @NonNull TextView tvTomorrowWeatherName, @NonNull TextView tvTomorrowTemp, @NonNull ImageView ivTomorrowIcon, @NonNull TextView alcMaxTempTv, @NonNull TextView alcMinTempTv, @NonNull CustonHorizontalScrollView scrollView, @NonNull DayForecastView alcDayForecast, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvFeel = tvFeel;
        this.tvHumidity = tvHumidity;
        this.tvWind = tvWind;
        this.tvTodayWeatherName = tvTodayWeatherName;
        this.tvTodayTemp = tvTodayTemp;
        this.ivTodayIcon = ivTodayIcon;
        this.tvTomorrowWeatherName = tvTomorrowWeatherName;
        this.tvTomorrowTemp = tvTomorrowTemp;
        this.ivTomorrowIcon = ivTomorrowIcon;
        this.alcMaxTempTv = alcMaxTempTv;
        this.alcMinTempTv = alcMinTempTv;
        this.scrollView = scrollView;
        this.alcDayForecast = alcDayForecast;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root captured at bind time, which is the view callers add to a hierarchy
        // when they inflated without attaching.
        return rootView;
    }

    @NonNull
    public static AlcCnBinderWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A parent, when given, only supplies layout params, and
        // attaching happens through addView below.
        View root = inflater.inflate(R.layout.alc_cn_binder_weather, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception leaves the root
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderWeatherBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id set before a failed lookup is still
        // available for the message after the break.
        int id;
        // Each break jumps past the return to the throw below; the object is built only when all
        // sixteen lookups succeed.
        missingId: {
            // Search order decides which error is reported. If tvWind and tvMore are both missing,
            // the tvWind lookup fails first and the message names it.
            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvWeather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tvFeel;
            TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
            if (tvFeel == null) {
                break missingId;
            }

            id = R.id.tvHumidity;
            TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.tvWind;
            TextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tvTodayWeatherName;
            TextView tvTodayWeatherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWeatherName == null) {
                break missingId;
            }

            id = R.id.tvTodayTemp;
            TextView tvTodayTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTemp == null) {
                break missingId;
            }

            id = R.id.ivTodayIcon;
            ImageView ivTodayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayIcon == null) {
                break missingId;
            }

            id = R.id.tvTomorrowWeatherName;
            TextView tvTomorrowWeatherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowWeatherName == null) {
                break missingId;
            }

            id = R.id.tvTomorrowTemp;
            TextView tvTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowTemp == null) {
                break missingId;
            }

            id = R.id.ivTomorrowIcon;
            ImageView ivTomorrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTomorrowIcon == null) {
                break missingId;
            }

            id = R.id.alcMaxTempTv;
            TextView alcMaxTempTv = ViewBindings.findChildViewById(rootView, id);
            if (alcMaxTempTv == null) {
                break missingId;
            }

            id = R.id.alcMinTempTv;
            TextView alcMinTempTv = ViewBindings.findChildViewById(rootView, id);
            if (alcMinTempTv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // A view with this id that is not a CustonHorizontalScrollView throws
            // ClassCastException at this assignment instead of reaching the break.
            CustonHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.alcDayForecast;
            // Same typed check as above, here for DayForecastView.
            DayForecastView alcDayForecast = ViewBindings.findChildViewById(rootView, id);
            if (alcDayForecast == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout, or it throws
            // ClassCastException.
            return new AlcCnBinderWeatherBinding((LinearLayout) rootView, tvTemperature, tvWeather, tvFeel, tvHumidity, tvWind, tvTodayWeatherName, tvTodayTemp, ivTodayIcon, tvTomorrowWeatherName, tvTomorrowTemp, ivTomorrowIcon, alcMaxTempTv, alcMinTempTv, scrollView, alcDayForecast, tvMore);
        }
        // getResourceName yields the full package:type/entry form of the missing id. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
