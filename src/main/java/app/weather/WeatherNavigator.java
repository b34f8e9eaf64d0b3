/*
 * Launches weather screens by route path through RouteBuilder, attaching extras such as ext_tag,
 * ext_data and city. Detail and city choice can be started for a result from an Activity; the
 * other launches go through plain navigation().
 */
package app.weather;

import android.app.Activity;
import android.content.Context;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;

import app.provider.RouteBuilder;

public final class WeatherNavigator {
    public static final int REQ_CODE_CITY_MANAGER = 595;
    public static final int REQ_CODE_CITY_CHOICE = 596;

    /**
     * Always sets ext_tag to true and sends no ext_data; the caller's reqCode identifies the
     * result.
     */
    public static void launchWeathDetailForResult(Activity activity, int reqCode) {
        RouteBuilder.newInstance("/weather/act/detail")
                .put("ext_tag", true)
                .navigation(activity, reqCode);
    }

    public static void launchWethDetail(Context context, boolean isSearchCurrent, String cityinfo) {
        RouteBuilder.newInstance("/weather/act/detail")
                .put("ext_tag", isSearchCurrent)
                .put("ext_data", cityinfo)
                .navigation();
    }

    /**
     * Shorter overload that fills ext_tag with true.
     */
    public static void launchWethDetail(Context context, String cityinfo) {
        launchWethDetail(context, true, cityinfo);
    }

    /**
     * Sends ext_tag true together with a null ext_data.
     */
    public static void launchWethDetail(Context context) {
        launchWethDetail(context, true, null);
    }

    /**
     * Only an Activity can be given a request code here, so other contexts fall back to
     * navigation() without REQ_CODE_CITY_CHOICE.
     */
    public static void launchCityChoice(Context context) {
        if (context instanceof Activity) {
            RouteBuilder.newInstance("/weather/act/citychoice")
                    .navigation((Activity) context, REQ_CODE_CITY_CHOICE);
        } else {
            RouteBuilder.newInstance("/weather/act/citychoice")
                    .navigation();
        }
    }

    /**
     * Passes the CityInfo object itself under the city key.
     */
    public static void launchDirveLimit(CityInfo cityInfo) {
        RouteBuilder.newInstance("/weather/act/driveLimit")
                .put("city", cityInfo)
                .navigation();
    }
}
