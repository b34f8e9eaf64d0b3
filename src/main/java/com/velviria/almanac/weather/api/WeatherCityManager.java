/*
 * Keeps the user's list of weather cities as one JSON array string under a single key in a private
 * SharedPreferences file. Names are stored in simplified Chinese. When the locale code is 1, names
 * are converted to simplified before writing and to traditional after reading. addCity appends and
 * skips duplicate cityIds. getAllCity reads the list, and when nothing is stored it falls back to
 * a built-in default and adds the cached device location. saveAllCitys replaces the whole list,
 * and removeCity filters it by name but never removes the last remaining entry.
 */
package com.velviria.almanac.weather.api;

import app.location.LocationManager2;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.util.WeatherCacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import oms.mmc.util.ChineseConvert;

public class WeatherCityManager extends WeatherCacheUtils {

    private static final String TAG = "WeatherCityManager";

    private static final String CACHE_FILE_NAME = "alc_weather_city_manager";

    private static final String CITY_MANAGER_KEY = "city_cache_key";

    /**
     * Read-modify-write of the whole array; a missing value starts an empty array. The caller's
     * cityInfo.city is changed in place to simplified when the locale code is 1. A matching cityId
     * returns without writing. Any exception, such as bad JSON or a null cityId, is printed and
     * nothing is stored.
     */
    public static void addCity(Context context, CityInfo cityInfo){
        SharedPreferences sp = getWeatherSp(context);
        String cityJson = sp.getString(CITY_MANAGER_KEY, null);
        try {
            JSONArray jsonArray = null;
            if(cityJson != null){
                jsonArray = new JSONArray(cityJson);
            }else{
                jsonArray = new JSONArray();
            }
            int lang = LocaleManager.getResConfigCode(context);
            // 1: 繁体中文, 存储时统一转为简体
            if (lang == 1) {
                cityInfo.city = ChineseConvert.complToSimple(cityInfo.city);
            }
            boolean isRepeat = false;
            for(int i = 0; i < jsonArray.length(); i++){
                CityInfo cityInfo1 = new CityInfo().toBean(jsonArray.getString(i));
                if (cityInfo1.cityId.equals(cityInfo.cityId)) {
                    isRepeat = true;
                }
            }
            if(isRepeat){
                return;
            }
            // Appended at the end, so the stored order is the order in which cities were added.
            jsonArray.put(cityInfo.toJson());
            sp.edit().putString(CITY_MANAGER_KEY, jsonArray.toString()).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null or invalid location. addCity has turned the name simplified in
     * place, so it is converted back to traditional here and the returned object shows the
     * locale's form.
     */
    public static CityInfo addLocationCity(Context context, ILocation location){
        if (location == null || !location.isValid()) {
            return null;
        }
        CityInfo cityInfo = new CityInfo(location);
        addCity(context, cityInfo);
        int lang = LocaleManager.getResConfigCode(context);
        if (lang == 1) {
            cityInfo.city = ChineseConvert.simpleToCompl(cityInfo.city);
        }
        return cityInfo;
    }

    /**
     * On the first call, with no stored value, the returned list is parsed from the default string
     * while addLocationCity stores only the location city. On later calls the stored array is
     * parsed and returned.
     */
    public static List<CityInfo> getAllCity(Context context){
        List<CityInfo> cityInfoList = new ArrayList<>();
        SharedPreferences sp = getWeatherSp(context);
        boolean fisrt = false;
        String cityJson = sp.getString(CITY_MANAGER_KEY, null);
        if (cityJson == null) {
            cityJson = "[{\"city_id\":\"WX4FBXXFKE4F\",\"city\":\"北京\"}]";
            fisrt = true;
        }
        int lang = LocaleManager.getResConfigCode(context);
        if(fisrt){
            addLocationCity(context, LocationManager2.getInstance(context).getCachedLocation());
        }
        if(cityInfoList.size() <= 0){
            try{
                JSONArray jsonArray = new JSONArray(cityJson);
                for(int i = 0; i < jsonArray.length(); i++){
                    String cityItem = jsonArray.getString(i);
                    CityInfo cityInfo = new CityInfo().toBean(cityItem);
                    if (cityInfo != null) {
                        if (lang == 1) {
                            cityInfo.city = ChineseConvert.simpleToCompl(cityInfo.city);
                        }
                        new StringBuilder().append("[city name]:").append(cityInfo.city).append(" 语言代号:").append(lang);
                        cityInfoList.add(cityInfo);
                        // For stored entries, addCity runs again; it finds the same cityId and
                        // returns, but it has already converted the name to simplified, so the
                        // next lines convert it back to traditional.
                        if(!fisrt){
                            addCity(context,cityInfo);
                            if (lang == 1) {
                                cityInfo.city = ChineseConvert.simpleToCompl(cityInfo.city);
                            }
                        }
                    }
                }
            }catch (JSONException je){
                je.printStackTrace();
            }
        }
        return cityInfoList;
    }

    /**
     * Overwrites the stored list in the given order and skips null entries; an empty list stores
     * "[]". When the locale code is 1, the caller's items keep simplified names afterwards.
     */
    public static void saveAllCitys(Context context, List<CityInfo> list) {
        SharedPreferences sp = getWeatherSp(context);
        JSONArray jsonArray = new JSONArray();
        try {
            int lang = LocaleManager.getResConfigCode(context);
            for (int i = 0; i < list.size(); i++) {
                CityInfo cityInfo = list.get(i);
                if (cityInfo != null) {
                    if (lang == 1) {
                        cityInfo.city = ChineseConvert.complToSimple(cityInfo.city);
                    }
                    jsonArray.put(cityInfo.toJson());
                }
            }
            sp.edit().putString(CITY_MANAGER_KEY, "").apply();
            new StringBuilder().append("[saveAllCitys]:").append(jsonArray.toString());
            sp.edit().putString(CITY_MANAGER_KEY, jsonArray.toString()).apply();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Does nothing when nothing is stored or only one city remains. It matches on the stored city
     * name text rather than cityId, so every entry with an equal name is dropped. A null cityInfo
     * or name would throw and be printed, leaving the list unchanged.
     */
    public static void removeCity(Context context, CityInfo cityInfo){
        SharedPreferences sp = getWeatherSp(context);
        String cityJson = sp.getString(CITY_MANAGER_KEY, null);
        if(cityJson == null){
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(cityJson);
            JSONArray jsonArrayTemp = new JSONArray();
            if (jsonArray.length() == 1) {
                return;
            }
            for(int i = 0; i < jsonArray.length(); i++){
                String cityItemStr = jsonArray.getString(i);
                CityInfo cityInfoItem = new CityInfo().toBean(cityItemStr);
                if(!cityInfoItem.city.equals(cityInfo.city)){
                    // The original JSON string of each kept item is copied unchanged.
                    jsonArrayTemp.put(cityItemStr);
                }
            }
            sp.edit().putString(CITY_MANAGER_KEY, jsonArrayTemp.toString()).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the application context when given null, so callers without a Context still
     * reach the same preferences file.
     */
    public static SharedPreferences getWeatherSp(Context context){
        Context contextTemp = context;
        if(contextTemp == null){
            contextTemp = Utils.getApp();
        }
        return contextTemp.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
    }

}
