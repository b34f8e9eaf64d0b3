/*
 * Builds a PushConfig2 from a remote config JSON string, which holds an enable flag and a "list"
 * array of app entries. Each entry becomes an AppItem with icon, name, package, url and the flag
 * that marks it as external. getJdAd and getWeatherAd each read one ConfigStore key, which
 * defaults to an empty string, and parse it with getAppRemmendData.
 */
package almanac.appext;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push4.AppItem;
import app.push4.PushConfig2;
import config.ConfigStore;

public class AppRecommendLoader {

    /**
     * enable
     * list
     * [{
     * "app_icon": "",
     * "app_name": "",
     * "app_pkg": "",
     * "app_url": "",
     * "app_outopen":"",
     * }]
     */
    public static PushConfig2 getAppRemmendData(Context context, String appRemmend) {

        PushConfig2 push = new PushConfig2();
        // Null or empty input gives a disabled config with no list set.
        if (TextUtils.isEmpty(appRemmend)) {
            push.setIsEnable(false);
            return push;
        }

        try {

            JSONObject json = new JSONObject(appRemmend);
            // optBoolean returns false when "enable" is missing, so the feature stays off unless
            // the config sets it to true.
            boolean enable = json.optBoolean("enable");
            String list = json.optString("list");
            push.setIsEnable(enable);
            // With no "list", the enable flag is kept and the item list stays unset.
            if (TextUtils.isEmpty(list)) {
                return push;
            }
            JSONArray array = new JSONArray(list);
            List<AppItem> appItems = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws on an element that is not an object. The catch then returns
                // push with enable set but no list, so one bad entry drops every item.
                json = array.getJSONObject(i);
                AppItem item = new AppItem();
                item.setApp_icon(json.optString("app_icon"));
                item.setApp_name(json.optString("app_name"));
                item.setApp_pkg(json.optString("app_pkg"));
                item.setApp_url(json.optString("app_url"));
                // This flag becomes isApp_isout, which AppRecommendHelper.enventClick uses to
                // choose a direct download over opening the market or web page.
                item.setApp_isout(json.optBoolean("app_outopen"));

                appItems.add(item);
            }
            push.setPushBeanList(appItems);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return push;
    }

    public static PushConfig2 getJdAd(Context context) {

        String jdConfig = ConfigStore.getInstance().getKey(context, "alc_calendar_today_card_icon_ad", "");
        return getAppRemmendData(context, jdConfig);
    }

    public static PushConfig2 getWeatherAd(Context context) {

        String pushData = ConfigStore.getInstance().getKey(context, "alc_weather_top_cn", "");
        return getAppRemmendData(context, pushData);
    }
}
