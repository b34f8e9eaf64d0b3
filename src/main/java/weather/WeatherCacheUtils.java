/*
 * Keeps the weather module's state in one private SharedPreferences file and turns cached weather
 * codes into display resources. A server response goes through analysisResq, which checks it,
 * corrects air-quality values, stores each city's JSON under a per-city key and merges
 * temperatures into the ordered city list. Most readers rebuild objects from these stored strings
 * on every call, so nothing is held in memory between calls. Update-schedule setters write their
 * value and then send an intent to the update service. The first entry of the city list acts as
 * the default city, and the legacy single-city cache is moved into the per-city layout on first
 * read.
 */
package weather;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.AirQuality;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WethAll;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.CityManagerItem;
import com.velviria.almanac.weather.bean.WethType;
import com.velviria.almanac.weather.service.WethRequestService;
import com.velviria.almanac.weather.service.WeatherUpateService;

import app.almanac.util.DateUtils;
import almanac.appext.JsonUtils;
import common.model.SelectionItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherCacheUtils {

    public static final String KEY_WETH_UPDATE = "key_weth_update";

    /**
     * Every key read or written by this class lives in this one private file, so a key name must
     * stay the same across all of its readers and writers.
     */
    public static SharedPreferences getPrefs(Context cxt) {
        return cxt.getSharedPreferences("alc_weth", Context.MODE_PRIVATE);
    }

    /**
     * 解析并缓存
     *
     * @return true = 解析正确, false = 解析出错
     */
    public static boolean analysisResq(Context context, String json) {

        // 解析错误
        if (TextUtils.isEmpty(json)) {
            // A null or empty response counts as a parse failure, and nothing already cached is
            // changed.
            return false;
        }

        // 解析数据
        try {
            // The status must be exactly 200 and body must be present. A missing "lists" array
            // makes getJSONArray throw a JSONException, and the catch at the end turns that into
            // false.
            JSONObject allObj = JsonUtils.toJson(json);
            if (allObj == null) return false;
            if (200 != allObj.optInt("status")) {
                return false;
            }
            JSONObject body = allObj.optJSONObject("body");
            if (body == null || TextUtils.isEmpty(body.toString())) {
                return false;
            }
            JSONArray array = body.getJSONArray("lists");
            List<CityManagerItem> cacheCities = getCacheCities(context);
            // Computed once before the loop. With an empty cache every returned city is appended
            // to the list. With a non-empty cache, entries whose id matches are only refreshed: a
            // returned city missing from the list still gets its JSON stored but is not added.
            boolean isEmpty = cacheCities.size() == 0;
            for (int i = 0; i < array.length(); i++) {
                JSONObject jo = array.getJSONObject(i);
                WethAll wethAll = new WethAll().toBean(jo.toString());

                // 纠正后台返回数据不规范的bug
                try {
                    AirQuality airQuality = wethAll.airQuality;
                    if (airQuality != null) {
                        int amount = Integer.valueOf(airQuality.mass.aqi);
                        if (amount <= 0) {
                            amount = Integer.valueOf(airQuality.pm25.min);
                            airQuality.mass.aqi = String.valueOf(amount);
                        }
                        amount = Integer.valueOf(airQuality.pm25.current);
                        if (amount <= 0) {
                            amount = Integer.valueOf(airQuality.pm25.min);
                            airQuality.pm25.current = String.valueOf(amount);
                        }
                        amount = Integer.valueOf(airQuality.pm10.current);
                        if (amount <= 0) {
                            amount = Integer.valueOf(airQuality.pm10.min);
                            airQuality.pm10.current = String.valueOf(amount);
                        }
                        wethAll.airQuality = airQuality;
                        jo = JsonUtils.toJson(wethAll.toJson());
                    }
                } catch (Exception e) {
                    // 空气质量数据不合法时保留原始数据
                }

                cacheWethDataById(context, jo.toString(), wethAll.getCityId());
                if (isEmpty) {
                    CityManagerItem cityManagerItem = new CityManagerItem();
                    fillCityItem(cityManagerItem, wethAll);
                    cacheCities.add(cityManagerItem);
                } else {
                    for (CityManagerItem cityManagerItem : cacheCities) {
                        // The ids are compared with ==, so every list entry with the same id is
                        // refreshed.
                        if (cityManagerItem.id == wethAll.getCityId()) {
                            fillCityItem(cityManagerItem, wethAll);
                        }
                    }
                }
            }
            // The list is written back even when no entry changed, which keeps the stored order.
            cacheCities(context, cacheCities);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Overwrites only id, city and the current min/max temperatures. isLocation is left as it was,
     * and the same instance is returned.
     */
    public static CityManagerItem fillCityItem(CityManagerItem cityManagerItem, WethAll wethAll) {
        cityManagerItem.id = wethAll.getCityId();
        cityManagerItem.city = wethAll.getCity();
        cityManagerItem.temMin = wethAll.current.getTempMin();
        cityManagerItem.temMax = wethAll.current.getTempMax();
        return cityManagerItem;
    }

    /**
     * Replaces the whole stored list. An item whose toJson cannot be parsed is skipped, so it
     * drops out of the list. commit() writes synchronously on the calling thread.
     */
    public static void cacheCities(Context context, List<CityManagerItem> cityManagerItems) {
        JSONArray jsonArray = new JSONArray();
        for (CityManagerItem item : cityManagerItems) {
            try {
                jsonArray.put(new JSONObject(item.toJson()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jo = new JSONObject();
        JsonUtils.optPut(jo, "list", jsonArray);
        getPrefs(context).edit().putString("alc_weth_city_list", jo.toString()).commit();
    }

    /**
     * Appends at the end without checking ids, so adding a city that is already listed creates a
     * duplicate entry.
     */
    public static void cacheCities(Context context, CityManagerItem cityManagerItem) {
        List<CityManagerItem> cacheCities = getCacheCities(context);
        cacheCities.add(cityManagerItem);
        cacheCities(context, cacheCities);
    }

    /**
     * The new entry has no temperatures set. They are filled in only when a later analysisResq
     * response carries this city's id.
     */
    public static CityManagerItem cacheCityInfo(Context context, CityInfo cityInfo, boolean isLocation) {
        CityManagerItem manageItem = new CityManagerItem();
        manageItem.id = cityInfo.id;
        manageItem.city = cityInfo.city;
        manageItem.isLocation = isLocation;
        cacheCities(context, manageItem);
        return manageItem;
    }

    /**
     * Stores a frequency option index (see getIntervalTime) and then tells the update service to
     * reschedule.
     */
    public static void cacheFrequency(Context context, int value) {
        getPrefs(context).edit().putInt("alc_weth_update_frequency", value).commit();
        updateWethService(context);
    }

    public static void cacheTimestamp(Context cxt, String key, long timestamp) {
        getPrefs(cxt).edit().putLong(key, timestamp).commit();
    }

    public static void cacheWethDataById(Context context, String json, int cityId) {
        getPrefs(context).edit().putString("alc_weth_datas_" + cityId, json).commit();
    }

    /**
     * @See#getCachedWethDetail()
     */
    @Deprecated
    public static void cacheWethDetail(Context context, String weth) {
        getPrefs(context).edit().putString("alc_weth_last_detail", weth).commit();
    }

    public static void cacheWethNotiUpdateTime(Context context, long timestamp) {
        cacheTimestamp(context, "alc_weth_noti_update_time", timestamp);
    }

    /**
     * Returns a 0-based air level. Values 1..200 fall in bands of 50, rounded up: 75 gives 1 and
     * 200 gives 3. Values 201..300 give 4 and 301..500 give 5. Zero, negatives and values above
     * 500 keep the starting level and return 0.
     */
    public static int getAirLevel(int quality) {
        int level = 1;
        if (0 != quality) {
            if (quality <= 200) {
                level = quality / 50;
                if (quality % 50 != 0) {
                    level++;
                }
            } else if (quality > 200 && quality <= 300) {
                level = 5;
            } else if (quality > 300 && quality <= 500) {
                level = 6;
            }
        }
        return level - 1;
    }

    /**
     * An empty stored string, including the one setAutoCity writes for null, means no automatic
     * city and gives null.
     */
    public static CityInfo getAutoCity(Context context) {
        String str = getPrefs(context).getString("alc_weth_last_req_c_auto", "");
        if (TextUtils.isEmpty(str)) return null;
        else return new CityInfo().toBean(str);
    }

    /**
     * Builds a fresh list on each call, so changes to the returned list are lost unless passed to
     * cacheCities. A missing or empty preference gives an empty list. The stored order is kept,
     * and getDefutCity relies on it.
     */
    public static List<CityManagerItem> getCacheCities(Context context) {
        List<CityManagerItem> items = new ArrayList<>();
        String list = getPrefs(context).getString("alc_weth_city_list", null);
        if (!TextUtils.isEmpty(list)) {
            JSONObject jsonObject = JsonUtils.toJson(list);
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                CityManagerItem cityManagerItem = new CityManagerItem();
                cityManagerItem = cityManagerItem.toBean(jsonArray.optString(i));
                items.add(cityManagerItem);
            }
        }
        return items;
    }

    /**
     * Gives null when the city was never cached, and an empty string after rmCachedWethDataById.
     */
    public static String getCachedWethDataById(Context context, int cityId) {
        return getPrefs(context).getString("alc_weth_datas_" + cityId, null);
    }

    /**
     * 获取第一个缓存城市天气的缓存数据
     *
     * @return 城市天气json数据
     * @See#cacheWethDetail(Context,String)
     */
    @Deprecated
    public static String getCachedWethDetail(Context context) { // 升级到新的缓存
        // Runs the legacy migration first, so the per-city key for the first city exists before it
        // is read.
        updateOldCache2New(context);

        List<CityManagerItem> cacheCities = getCacheCities(context);
        if (cacheCities.size() == 0) return null;
        int cityId = cacheCities.get(0).id;
        return getCachedWethDataById(context, cityId);
    }

    /**
     * The first cached city is the default. Null means no city has been cached yet.
     */
    public static CityManagerItem getDefutCity(Context context) {
        List<CityManagerItem> cacheCities = getCacheCities(context);
        if (cacheCities.size() == 0) return null;
        else return cacheCities.get(0);
    }

    public static int getFrequency(Context context) {
        // -1 means no frequency has been chosen yet. getIntervalTime maps it to the 3-hour
        // default.
        return getPrefs(context).getInt("alc_weth_update_frequency", -1);
    }

    /**
     * Maps an option index to hours: 0→1, 1→3, 2→6, 3→12, 4→24. Any other value, including the
     * unset -1, gives 3.
     */
    public static int getIntervalTime(int option) {
        int timeFrameAll = 3;
        if (0 == option) {
            timeFrameAll = 1;
        } else if (1 == option) {
            timeFrameAll = 3;
        } else if (2 == option) {
            timeFrameAll = 6;
        } else if (3 == option) {
            timeFrameAll = 12;
        } else if (4 == option) {
            timeFrameAll = 24;
        }
        return timeFrameAll;
    }

    /**
     * Holds milliseconds, because isTimeOut compares it with System.currentTimeMillis().
     */
    public static long getLastReqTime(Context context) {
        return getPrefs(context).getLong("alc_weth_last_req_t", 0);
    }

    /**
     * Matches the exact moon-phase name. An unknown name returns 0, and a null name throws
     * NullPointerException because a switch on a String dereferences it.
     */
    public static int getMoonFaceImg(String moonFace) {
        int resId = 0;
        switch (moonFace) {
            case "朔月":
                resId = R.drawable.moon_suo;
                break;
            case "残月":
                resId = R.drawable.moon_can;
                break;
            case "上弦月":
                resId = R.drawable.moon_shang;
                break;
            case "下弦月":
                resId = R.drawable.moon_xia;
                break;
            case "满月":
                resId = R.drawable.moon_man;
                break;
            case "盈凸月":
                resId = R.drawable.moon_yin_ao;
                break;
            case "亏凸月":
                resId = R.drawable.moon_kui_ao;
                break;
            case "蛾眉月":
                resId = R.drawable.moon_yin_ao;
                break;
        }
        return resId;
    }

    public static String getPercent(String str) {
        return str + "%";
    }

    public static String getQiya(String qiya) {
        return qiya + "mb";
    }

    /**
     * @See#getAutoCity()
     */
    @Deprecated
    public static CityInfo getSelectedCity(Context context) {
        String str = getPrefs(context).getString("alc_weth_last_req_c", "");
        if (TextUtils.isEmpty(str)) return null;
        else return new CityInfo().toBean(str);
    }

    public static String getTemp(int temp) {
        return temp + "°C";
    }

    /**
     * Integer pair is split across two lines, e.g. 3 and 10 give "3°C\n10°C". The String overload
     * below joins with "~" as "3°C~10°C".
     */
    public static String getTemp(int temMin, int temMax) {
        StringBuilder sb = new StringBuilder();
        sb.append(getTemp(temMin)).append("\n").append(getTemp(temMax));
        return sb.toString();
    }

    public static String getTemp(String currentTemp) {
        return currentTemp + "°C";
    }

    public static String getTemp(String tmpMin, String tmpMax) {
        StringBuilder sb = new StringBuilder();
        sb.append(getTemp(tmpMin)).append("~").append(getTemp(tmpMax));
        return sb.toString();
    }

    public static long getTime4EndUpdate(Context context) {
        return getPrefs(context).getLong("alc_weth_update_e_time", 1429797600);
    }

    public static long getTime4StartUpdate(Context context) {
        return getPrefs(context).getLong("alc_weth_update_s_time", 1429747200);
    }

    /**
     * A missing key reads as 0, so the first isNeedUpdate check on a new key always passes.
     */
    public static long getTimestamp(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static boolean getUpdateStatus(Context context) {
        return getPrefs(context).getBoolean("alc_weth_update_status", true);
    }

    public static int getWeatherIconId(Context context, int weatherCode) {
        if (context == null) return 0;
        // Several weather codes share one icon. For example 7 is drawn as 4, and 18 as 16. The
        // result is looked up as mipmap "wel_code_N", and a code with no such mipmap falls back to
        // wel_code_99.
        weatherCode = (weatherCode == 5 || weatherCode == 7) ? 4 : weatherCode;
        weatherCode = (weatherCode == 6 || weatherCode == 8) ? 6 : weatherCode;
        weatherCode = (weatherCode == 17 || weatherCode == 18) ? 16 : weatherCode;
        weatherCode = (weatherCode == 32) ? 33 : weatherCode;
        weatherCode = weatherCode == 35 ? 36 : weatherCode;
        String weatherStr = "wel_code_" + weatherCode;
        int id = context.getResources().getIdentifier(weatherStr, "mipmap", context.getPackageName());
        return id == 0 ? R.mipmap.wel_code_99 : id;
    }

    public static int getWeatherIconResId(Context context, String currentCode) {
        if (context == null || currentCode == null) return 0;
        // Integer.parseInt throws NumberFormatException for a non-numeric code. Only a null code
        // is guarded.
        return getWeatherIconId(context, Integer.parseInt(currentCode));
    }

    public static int getWethBackgroundResId(Context context, String weatherCode) {
        String bgKey;
        // Night overrides the weather, so any code gets the night background after dark. Codes are
        // matched by prefix, and an unmatched code is used as the key itself. The result is 0 when
        // no drawable of that name exists. Outside night a null weatherCode throws.
        if (isNight(context)) {
            bgKey = "night";
        } else if (weatherCode.startsWith("fog")) {
            bgKey = "fog";
        } else if (weatherCode.startsWith("sunny") || weatherCode.startsWith("cloudy") || weatherCode.startsWith("overcast")) {
            bgKey = "sunny";
        } else if (weatherCode.startsWith("rain")) {
            bgKey = "rain";
        } else if (weatherCode.startsWith("snow")) {
            bgKey = "snow";
        } else {
            bgKey = weatherCode;
        }
        String bg = "alc_weth_bckg_" + bgKey;
        return context.getResources().getIdentifier(bg, "drawable", context.getPackageName());
    }

    public static int getWethContentColorId(Context context, String weatherCode) {
        final Resources res = context.getResources();
        // getColor returns the resolved colour value, not a resource id. The sunny colour is the
        // default, so codes matching no prefix get it rather than a code-specific colour.
        int colorId = res.getColor(R.color.alc_weth_sunny_content_color);
        if (isNight(context)) {
            colorId = res.getColor(R.color.alc_weth_night_content_color);
        } else if (weatherCode.startsWith("fog")) {
            colorId = res.getColor(R.color.alc_weth_fog_content_color);
        } else if (weatherCode.startsWith("sunny") || weatherCode.startsWith("cloudy") || weatherCode.startsWith("overcast")) {
            colorId = res.getColor(R.color.alc_weth_sunny_content_color);
        } else if (weatherCode.startsWith("rain")) {
            colorId = res.getColor(R.color.alc_weth_rain_content_color);
        } else if (weatherCode.startsWith("snow")) {
            colorId = res.getColor(R.color.alc_weth_snow_content_color);
        }
        return colorId;
    }

    public static int getWethIconResId(Context context, String weatherCode) {
        // At night the "_n" variant is tried first. If it does not exist the day icon is used, and
        // 0 is returned when neither exists.
        String bg = "alc_weth_icon_" + weatherCode + (isNight(context) ? "_n" : "");
        Resources res = context.getResources();
        int identifier = res.getIdentifier(bg, "drawable", context.getPackageName());
        if (identifier == 0) {
            bg = "alc_weth_icon_" + weatherCode;
            identifier = res.getIdentifier(bg, "drawable", context.getPackageName());
        }
        return identifier;
    }

    /**
     * Uses the same night-then-prefix order as the content colour above, with the sunny time
     * colour for unmatched codes.
     */
    public static int getWethTimeColorId(Context context, String weatherCode) {
        final Resources res = context.getResources();
        int colorId = res.getColor(R.color.alc_weth_sunny_time_color);
        if (isNight(context)) {
            colorId = res.getColor(R.color.alc_weth_night_time_color);
        } else if (weatherCode.startsWith("fog")) {
            colorId = res.getColor(R.color.alc_weth_fog_time_color);
        } else if (weatherCode.startsWith("sunny") || weatherCode.startsWith("cloudy") || weatherCode.startsWith("overcast")) {
            colorId = res.getColor(R.color.alc_weth_sunny_time_color);
        } else if (weatherCode.startsWith("rain")) {
            colorId = res.getColor(R.color.alc_weth_rain_time_color);
        } else if (weatherCode.startsWith("snow")) {
            colorId = res.getColor(R.color.alc_weth_snow_time_color);
        }
        return colorId;
    }

    public static WethType getWethTypeById(Context context, String index) {
        WethType target = null;
        // Scans the bundled XML from the start on each call and returns the first "weth" element
        // whose id equals index. The finally block closes the parser on the early return too.
        XmlResourceParser xml = context.getResources().getXml(R.xml.alc_weth_type);
        try {
            for (int eventType = xml.getEventType(); eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                switch (eventType) {
                    case XmlResourceParser.START_TAG:
                        if (xml.getName().equals("weth")) {
                            String id = xml.getAttributeValue(null, "id");
                            // A "weth" element without an id attribute makes equals throw. The
                            // catch then logs the error and the method returns null.
                            if (id.equals(index)) {
                                target = new WethType();
                                target.id = id;
                                target.nameEn = xml.getAttributeValue(null, "name_en");
                                target.nameCh = xml.getAttributeValue(null, "name_ch");
                                target.icon = xml.getAttributeValue(null, "icon");
                                target.icon_small = xml.getAttributeValue(null, "icon_small");
                                // The tag is read by attribute position, not by name, so the
                                // attribute order in the XML resource matters.
                                target.tag = xml.getAttributeIntValue(4, 0);
                                return target;
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            xml.close();
        }
        return target;
    }

    public static int getWethUpdateBgResId(Context context, String weatherCode) {
        // Only three backgrounds exist here: night, fog, and sunny for everything else.
        String bgCode = "alc_weth_update_" +
                (isNight(context) ? "night" : (
                        weatherCode.startsWith("fog") ? "fog" : "sunny"
                ));
        return context.getResources().getIdentifier(bgCode, "drawable", context.getPackageName());
    }

    public static boolean getWidgetStatus(Context context) {
        return getPrefs(context).getBoolean("alc_weth_widget_status", false);
    }

    public static int getWidgetWeatherLargeIconResId(Context context, String currentCode) {
        if (context == null || currentCode == null) return 0;
        final Resources resources = context.getResources();
        int resId = 0;
        String name = "alc_weather_widget_large_code_" + currentCode;
        try {
            resId = resources.getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                name = "alc_weather_widget_large_code_" + currentCode;
                resId = resources.getIdentifier(name, "drawable", context.getPackageName());
            }
            return resId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        name = "alc_weather_widget_large_code_" + currentCode;
        resId = resources.getIdentifier(name, "drawable", context.getPackageName());
        return resId;
    }

    public static int getWidgetWeatherSmallIconResId(Context context, String currentCode) {
        if (context == null || currentCode == null) return 0;
        final Resources resources = context.getResources();
        int resId = 0;
        // Tries a drawable named wel_code_<code> first and falls back to a mipmap of the same
        // name. 0 means neither exists.
        String name = "wel_code_" + currentCode;
        try {
            resId = resources.getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                name = "wel_code_" + currentCode;
                resId = resources.getIdentifier(name, "mipmap", context.getPackageName());
            }
            return resId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        name = "wel_code_" + currentCode;
        resId = resources.getIdentifier(name, "mipmap", context.getPackageName());
        return resId;
    }

    public static String getkm(String str) {
        return str + "km/h";
    }

    public static List<SelectionItem> initFrequency(Context context) {
        List<SelectionItem> list = new ArrayList<>();
        // Each entry's pos is its index in the string array.
        String[] alc_weth_frequency_array = context.getResources().getStringArray(R.array.alc_weth_frequency);
        for (int i = 0; i < alc_weth_frequency_array.length; i++) {
            SelectionItem item = new SelectionItem();
            item.title = alc_weth_frequency_array[i];
            item.pos = i;
            list.add(item);
        }
        return list;
    }

    /**
     * Both values are in seconds. The stored time is refreshed only when the check passes, so a
     * passing call starts the next wait. Because the difference is taken with abs, a clock set
     * backwards by more than delaySecond also passes.
     */
    public static boolean isNeedUpdate(Context cxt, String key, int delaySecond) {
        long timestamp = getTimestamp(cxt, key);
        long curTimestamp = System.currentTimeMillis() / 1000;

        // Logic: If (T - t)>delaySecond return true, otherwise returns false
        boolean b = Math.abs(timestamp - curTimestamp) > delaySecond;
        if (b) {
            cacheTimestamp(cxt, key, curTimestamp);
        }
        return b;
    }

    public static boolean isNight(Context context) {
        // Dawn and dusk come from the almanac data for today. If both are missing, or either
        // string parses to 0, the method reports day.
        AlmanacData fullData = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        boolean noTimes = TextUtils.isEmpty(fullData.tianliang) && TextUtils.isEmpty(fullData.tianhei);
        long liang = noTimes ? 0 : DateUtils.str2long("HH:mm:ss", fullData.tianliang);
        long hei = noTimes ? 0 : DateUtils.str2long("HH:mm:ss", fullData.tianhei);
        if (0 != liang && hei != 0) {
            Calendar calendar = Calendar.getInstance();
            int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
            int nowMinute = calendar.get(Calendar.MINUTE);
            calendar.setTimeInMillis(liang);
            int liangHour = calendar.get(Calendar.HOUR_OF_DAY);
            int liangMinute = calendar.get(Calendar.MINUTE);
            calendar.setTimeInMillis(hei);
            int heiHour = calendar.get(Calendar.HOUR_OF_DAY);
            int heiMinute = calendar.get(Calendar.MINUTE);
            // Only hour and minute are compared. Night runs from dusk inclusive to dawn exclusive:
            // with dawn 05:30 and dusk 19:10, 19:10 and 05:29 are night while 05:30 is day.
            if (nowHour > heiHour
                    || nowHour == heiHour && nowMinute >= heiMinute
                    || nowHour < liangHour
                    || nowHour == liangHour && nowMinute < liangMinute) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTimeOut(Context context) {
        long timestamp = getLastReqTime(context);
        int time = getIntervalTime(getFrequency(context));
        long currentTimestamp = System.currentTimeMillis();
        // Compares milliseconds with the chosen interval. Option 2 gives 6 hours, which is
        // 21,600,000 ms. With no request time stored, the 0 default makes this true at once.
        return Math.abs(currentTimestamp - timestamp) >= time * 60 * 60 * 1000L;
    }

    public static boolean isUpdaeWethNoti(Context cxt) {
        // Allows at most one notification refresh an hour. Each true result also records the
        // current time, so calling it uses up that hour.
        return isNeedUpdate(cxt, "alc_weth_noti_update_time", 60 * 60);
    }

    public static void reqAllWethDatas(Context cxt, String requestUrl, Bundle bundle) {
        List<CityManagerItem> cacheCities = getCacheCities(cxt);
        StringBuffer sb = new StringBuffer();
        for (CityManagerItem managerItem : cacheCities) {
            sb.append(managerItem.id).append(",");
        }
        // Joins the cached ids in list order with commas, e.g. 101 and 205 give "101,205". An
        // empty list sends an empty id string.
        String reqCityId = TextUtils.isEmpty(sb) ? "" : sb.substring(0, sb.length() - 1);

        WethRequestService.req(cxt, reqCityId, bundle, requestUrl);
    }

    public static void rmCachedWethDataById(Context context, int cityId) {
        // Stores an empty string instead of removing the key. Readers get "" rather than null
        // afterwards.
        cacheWethDataById(context, "", cityId);
    }

    public static void setAutoCity(Context context, CityInfo selected) {
        // Null is stored as an empty string, which getAutoCity reads as no city.
        String json = selected == null ? "" : selected.toJson();
        getPrefs(context).edit().putString("alc_weth_last_req_c_auto", json).commit();
    }

    /**
     * Expects milliseconds, to match isTimeOut.
     */
    public static void setLastReqTime(Context context, long currentTimeMillis) {
        getPrefs(context).edit().putLong("alc_weth_last_req_t", currentTimeMillis).commit();
    }

    /**
     * @See#setAutoCity()
     */
    @Deprecated
    public static void setSelectedCity(Context context, CityInfo selected) {
        String json = selected == null ? "" : selected.toJson();
        getPrefs(context).edit().putString("alc_weth_last_req_c", json).commit();
    }

    /**
     * Like the other schedule setters, this writes first and then notifies the update service, so
     * the service reads the new value.
     */
    public static void setTime4EndUpdate(Context context, long time) {
        getPrefs(context).edit().putLong("alc_weth_update_e_time", time).commit();
        updateWethService(context);
    }

    public static void setTime4StartUpdate(Context context, long time) {
        getPrefs(context).edit().putLong("alc_weth_update_s_time", time).commit();
        updateWethService(context);
    }

    public static void setUpdateStatus(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("alc_weth_update_status", value).commit();
        updateWethService(context);
    }

    public static void setWidgetStatus(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("alc_weth_widget_status", value).commit();
        updateWethService(context);
    }

    public static void updateOldCache2New(Context context) { // 升级到新的缓存
        // Nothing happens once the legacy key is empty. The method empties that key at the end, so
        // the migration runs only once.
        String cached = getPrefs(context).getString("alc_weth_last_detail", null);
        if (TextUtils.isEmpty(cached)) return;

        JSONObject detailObj = JsonUtils.toJson(cached);

        // twentyFour
        JSONArray twentyFourArray = detailObj.optJSONArray("twentyFour");
        detailObj.remove("twentyFour");
        JsonUtils.optPut(detailObj, "twenty_four", twentyFourArray);

        // fiveDay
        JSONArray fiveDayArray = detailObj.optJSONArray("fiveDay");
        detailObj.remove("fiveDay");
        JsonUtils.optPut(detailObj, "five_day", fiveDayArray);

        // wind_direc => wind_direct
        JSONObject currentObj = detailObj.optJSONObject("current");
        String windDirect = currentObj.optString("wind_direc");
        currentObj.remove("wind_direc");
        JsonUtils.optPut(currentObj, "wind_direct", windDirect);
        detailObj.remove("current");
        JsonUtils.optPut(detailObj, "current", currentObj);

        // cache
        String json = detailObj.toString();
        // The city is appended without a duplicate check. isLocation is true when an automatic
        // city is stored.
        WethAll wethAll = new WethAll().toBean(json);
        cacheWethDataById(context, json, wethAll.getCityId());
        CityManagerItem cityManagerItem = new CityManagerItem();
        cityManagerItem.id = wethAll.getCityId();
        cityManagerItem.temMin = wethAll.current.getTempMin();
        cityManagerItem.temMax = wethAll.current.getTempMax();
        cityManagerItem.city = wethAll.getCity();
        cityManagerItem.isLocation = getAutoCity(context) != null;
        cacheCities(context, cityManagerItem);
        cacheWethDataById(context, json, cityManagerItem.id);
        // Clearing the legacy detail and legacy selected city stops the migration from running
        // again.
        cacheWethDetail(context, "");
        setSelectedCity(context, null);
    }

    public static void updateWethService(Context context) {
        // The action string tells the update service which request this is. Each call sends a
        // separate intent.
        Intent intent = new Intent(context, WeatherUpateService.class);
        intent.setAction("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE");
        AlmanacMarketUtil.compatStartService(context, intent);
    }

    public static void wethDefaultUpdateSetting(Context cxt) {
        // 1、频率
        WeatherCacheUtils.cacheFrequency(cxt, 1);

        // 2、时间段
        Calendar instance = Calendar.getInstance();
        // The update window is today from 08:00 to 22:00 local time, stored in milliseconds.
        instance.set(Calendar.HOUR_OF_DAY, 8);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.MILLISECOND, 0);
        WeatherCacheUtils.setTime4StartUpdate(cxt, instance.getTimeInMillis());
        instance.set(Calendar.HOUR_OF_DAY, 22);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.MILLISECOND, 0);
        WeatherCacheUtils.setTime4EndUpdate(cxt, instance.getTimeInMillis());
    }

}
