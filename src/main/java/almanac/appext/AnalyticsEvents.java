/*
 * Reports usage events to the Umeng analytics SDK through MobclickAgent. Fixed events such as
 * menu, month view, notification click and share use the string constants as their ids. The
 * month-view helpers instead pass the caller's key straight through as the id. The overloads that
 * take an Object turn it into an id with getEventName and can attach either a single value or a
 * map of attributes.
 */
package almanac.appext;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import oms.mmc.util.LogUtil;

public class AnalyticsEvents {

    public static final String APP_MENU = "menu";
    public static final String APP_YUELI = "yueli";
    public static final String APP_SHARE = "share";
    public static final String APP_NOTIFI_CLICK = "status_click";

    /**
     * 得到事件名称
     *
     * @param object Object
     * @return String
     */
    public static String getEventName(Object object) {
        // String.valueOf gives the text "null" for a null argument instead of throwing, so even a
        // null event still yields an id.
        String event = String.valueOf(object);
        // A class turns into its simple name: passing AnalyticsEvents.class gives
        // "AnalyticsEvents", where valueOf would give "class almanac.appext.AnalyticsEvents".
        if (object instanceof Class<?>) {
            event = ((Class) object).getSimpleName();
        }

        return event;
    }

    /**
     * 自定义事件
     */
    public static void onEvent(Context context, String id) {
        MobclickAgent.onEvent(context, id);
    }

    /**
     * 打开菜单
     */
    public static void onMenuOpen(Context context) {
        onEvent(context, APP_MENU);
    }

    // 打开月历
    public static void onYueliOpen(Context context) {
        onEvent(context, APP_YUELI);
    }

    // 月历: 生辰
    public static void onYueliBirthEvent(Context context, String key) {
        onEvent(context, key);
    }

    // 月历 : 重复
    public static void onYueliRepeatEvent(Context context, String key) {
        onEvent(context, key);
    }

    // 月历 : 纪事
    public static void onYueliJishiEvent(Context context, String key) {
        onEvent(context, key);
    }

    // 月历 : 日程
    public static void onYueliRichengEvent(Context context, String key) {
        onEvent(context, key);
    }

    // 通知点击
    public static void onNotifiClick(Context context) {
        onEvent(context, APP_NOTIFI_CLICK);
    }

    public static void onShareEvent(Context context, String way, String desc) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The share channel becomes the map key and the description its value, so each share event
        // carries exactly one attribute.
        map.put(way, desc);
        onEvent(context, APP_SHARE, map);
    }

    public static void onEvent(Context context, Object event, String value) {
        MobclickAgent.onEvent(context, getEventName(event), value);
        // getEventName runs a second time for the log text; no other method here logs its event.
        LogUtil.v("[events] " + getEventName(event) + " : " + value);
    }

    public static void onEvent(Context context, Object event, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, getEventName(event), map);
    }
}
