/*
 * Reads the "alc_weather_guide_ad" config string and turns each entry of its "list" into a
 * WeatherSuggestion of type 1. A missing config, disabled flag or parse error returns what has
 * been built so far, which is often an empty list.
 */
package weather;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.weather.bean.WeatherSuggestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ConfigStore;

public class WeatherGuideAds {

    public static List<WeatherSuggestion> getGuideAd(Context context) {

        List<WeatherSuggestion> adList = new ArrayList<>();


        String adContent = ConfigStore.getInstance().getKey(context, "alc_weather_guide_ad", "");

        if (TextUtils.isEmpty(adContent)) {
            return adList;
        }

        try {
            JSONObject jsonObject = new JSONObject(adContent);

            // getBoolean throws when "enable" is absent or not boolean; the catch below then
            // returns the still empty list.
            if (!jsonObject.getBoolean("enable")) {
                return adList;
            }
            JSONArray adArray = jsonObject.getJSONArray("list");
            if (adArray != null && adArray.length() > 0) {
                for (int i = 0; i < adArray.length(); i++) {
                    // Each entry must carry all four string fields. Items added before a bad entry
                    // are kept, so if the third entry lacks imageUrl, the first two are returned.
                    JSONObject ad = adArray.getJSONObject(i);

                    WeatherSuggestion item = new WeatherSuggestion();
                    item.setBrief(ad.getString("title"));
                    item.setDetails(ad.getString("content"));
                    item.setTargetUrl(ad.getString("targetUrl"));
                    item.setImageUrl(ad.getString("imageUrl"));
                    item.setType(1);

                    adList.add(item);
                }
            }
        } catch (Exception e) {
            // The exception is only printed, and the caller never learns that parsing stopped
            // early.
            e.printStackTrace();

        }

        return adList;
    }
}
