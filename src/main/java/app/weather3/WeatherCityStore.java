/*
 * Keeps the user's weather city list as one JSON array string under city_cache_key in a private
 * SharedPreferences file. saveAllCitys replaces the whole list, and addCity appends only when no
 * stored entry has the same cityId. removeCity drops entries by city name but never takes the last
 * one. getAllCity reads the list back, seeding a default and the cached location city when nothing
 * is stored. When LocaleManager reports code 1, names are stored via complToSimple and turned back
 * with simpleToCompl when handed out.
 */
package app.weather3;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.util.WeatherCacheUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.ChineseConvert;

import app.location.LocationManager2;

import org.json.JSONArray;
import org.json.JSONException;

public class WeatherCityStore extends WeatherCacheUtils {
    // 城市
    public static void saveAllCitys(Context context, List<CityInfo> list) {
        SharedPreferences sharedPreferences = getWeatherSp(context);

        JSONArray jsonArray = new JSONArray();
        try {
            // With code 1 the name is converted in place, so the caller's CityInfo objects change
            // too; null entries are skipped and never stored.
            int type = LocaleManager.getResConfigCode(context);
            for (int i = 0; i < list.size(); i++) {
                CityInfo cityInfo = list.get(i);
                if (cityInfo != null) {
                    if (type == 1) {
                        cityInfo.city = ChineseConvert.complToSimple(cityInfo.city);
                    }
                    jsonArray.put(cityInfo.toJson());
                }
            }
            // save
            sharedPreferences.edit().putString("city_cache_key", "").apply();
            new StringBuilder().append("[saveAllCitys]:").append(jsonArray.toString());
            // The blank write just before is also applied, but this full array replaces it,
            // leaving the key holding only the new list.
            sharedPreferences.edit().putString("city_cache_key", jsonArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addCity(Context context, CityInfo cityInfo) {
        SharedPreferences sharedPreferences = getWeatherSp(context);
        String str = sharedPreferences.getString("city_cache_key", null);
        try {
            // A missing key starts an empty array; unreadable stored JSON throws, is caught below,
            // and the city is not added.
            JSONArray allJsonArray = str == null ? new JSONArray() : new JSONArray(str);
            boolean has = false;
            int type = LocaleManager.getResConfigCode(context);
            if (type == 1) {
                cityInfo.city = ChineseConvert.complToSimple(cityInfo.city);
            }
            for (int m = 0; m < allJsonArray.length(); m++) {
                // Duplicates are detected by cityId only, and the loop keeps scanning after a
                // match; a stored entry with a null cityId throws, so nothing is written.
                boolean equals = new CityInfo().toBean(allJsonArray.getString(m)).cityId.equals(cityInfo.cityId);
                if (equals) {
                    has = true;
                }
            }
            if (!has) {
                allJsonArray.put(cityInfo.toJson());
            } else {
                return;
            }

            sharedPreferences.edit().putString("city_cache_key", allJsonArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeCity(Context context, CityInfo cityInfo) {
        SharedPreferences sharedPreferences = getWeatherSp(context);
        String str = sharedPreferences.getString("city_cache_key", null);
        if (str == null) {
            return;
        }
        try {
            JSONArray allJsonArray = new JSONArray(str);
            JSONArray newJsonArray = new JSONArray();
            // A one-entry list is left untouched, so removeCity never takes the last remaining
            // city.
            if (allJsonArray.length() == 1) {
                return;
            }
            // The target is converted the same way stored names were, so with code 1 a
            // traditional-script name still matches its simplified stored form; every entry with
            // that name is dropped, whatever its cityId.
            String targetName = LocaleManager.getResConfigCode(context) == 1
                    ? ChineseConvert.complToSimple(cityInfo.city) : cityInfo.city;
            for (int m = 0; m < allJsonArray.length(); m++) {
                String strr = allJsonArray.getString(m);
                String cityName = new CityInfo().toBean(strr).city;
                if (!cityName.equals(targetName)) {
                    newJsonArray.put(strr);
                }
            }
            sharedPreferences.edit().putString("city_cache_key", newJsonArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 专门用来获取天气城市
     */
    public static List<CityInfo> getAllCity(Context context) {
        CityInfo cityInfo;
        List<CityInfo> cityInfoList = new ArrayList<>();
        SharedPreferences sharedPreferences = getWeatherSp(context);
        boolean needSave = false;
        String citiesJson = sharedPreferences.getString("city_cache_key", null);
        if (citiesJson == null) {
            // 默认北京
            citiesJson = "[{\"city_id\":\"WX4FBXXFKE4F\",\"city\":\"北京\"}]";
            needSave = true;
        }
        int code = LocaleManager.getResConfigCode(context);

        // 更新最新的位置信息到本地
        if (needSave) {
            // On a first read the cached location city is written through addCity, but the list
            // returned by this call is still parsed from the built-in default string.
            ILocation cachedLocation = LocationManager2.getInstance(context).getCachedLocation();
            addLocationCity(context, cachedLocation);
        }

        if (cityInfoList.size() <= 0) {
            try {
                JSONArray allJsonArray = new JSONArray(citiesJson);
                for (int m = 0; m < allJsonArray.length(); m++) {
                    String cityJson = allJsonArray.getString(m);
                    cityInfo = new CityInfo().toBean(cityJson);
                    if (cityInfo != null) {
                        // Existing entries are fed back to addCity, which finds each cityId
                        // already stored and returns without writing; on a first read the default
                        // entry is returned but not stored.
                        if (!needSave) {
                            addCity(context, cityInfo);
                        }
                        if (code == 1) {
                            // With code 1, names go out in traditional script, reversing the
                            // conversion applied when saving.
                            cityInfo.city = ChineseConvert.simpleToCompl(cityInfo.city);
                        }
                        new StringBuilder().append("[city name]:").append(cityInfo.city)
                                .append(" 语言代号:").append(code);
                        cityInfoList.add(cityInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cityInfoList;
    }

    public static SharedPreferences getWeatherSp(Context context) {
        // A null Context falls back to the application from Utils.getApp.
        if(context == null){
            context = Utils.getApp();
        }
        return context.getSharedPreferences("alc_weather_city_manager", Context.MODE_PRIVATE);
    }

    public static CityInfo addLocationCity(Context context, ILocation location) {
        // Null or invalid locations store nothing and return null; otherwise addCity may convert
        // the name in place, so it is converted back before the city is returned.
        if (location != null && location.isValid()) {
            CityInfo cityInfo = new CityInfo(location);
            WeatherCityStore.addCity(context, cityInfo);
            if (LocaleManager.getResConfigCode(context) == 1) {
                cityInfo.city = ChineseConvert.simpleToCompl(cityInfo.city);
            }
            return cityInfo;
        }
        return null;
    }
}
