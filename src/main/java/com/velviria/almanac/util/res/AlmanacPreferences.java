/*
 * Stores the almanac app's settings, one-shot flags, caches and timestamps through static get/set
 * pairs over three Android SharedPreferences stores: a private file named alc_preference, the
 * package's default preferences, and a private file named app_fisrt that holds only the
 * first-install flag. The generic getBoolean, getInt and getString read alc_preference, and unless
 * the caller passes a default they fall back to a matching item in the bundled
 * alc_default_preference XML resource, which is parsed again on every lookup. Most typed accessors
 * either wrap those generic calls or go straight to the default store with an inline default, so a
 * key must always be read from the store it was written to. Writes use commit (synchronous) or
 * apply (asynchronous); either way the in-memory value changes at once, so a read right after a
 * write in the same process sees it. isNewDay and isToday both test and record a date in one call,
 * so calling them changes what the next call returns.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;

import app.mission.UserServiceBridge;
import app.unlock.AppContextHolder;
import app.almanac.util.DateUtils;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.ConfigurableLocale;

/**
 * Every member is static and the class keeps no instance state; the values live only in the
 * preference stores.
 */
public class AlmanacPreferences implements ConfigurableLocale {
    /**
     * A null context gives false whatever defaultValue is; otherwise the caller's default is used
     * as given and the XML defaults are not consulted.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (null == context) {
            return false;
        }
        return getAlmanacPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Passes 0 as the last fallback, so an unset key reads as its XML default when the resource
     * has one and 0 otherwise.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    /**
     * The default comes from getDefaultBoolean, so a key never written reads as its hard-coded or
     * XML default, or false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, getDefaultBoolean(context, key));
    }

    /**
     * The two lunar reminder keys return true before any XML parsing, so XML items for them are
     * never read; any other key uses its XML item, or false when no item matches or the lookup
     * fails.
     */
    public static boolean getDefaultBoolean(Context context, String key) {
        switch (key) {
            case KEY_NOTIFY_LUNAR_1_15:
            case KEY_NOTIFY_LUNAR_1_16:
                return true;
            default:
                Boolean defaultBoolean = getDefaultValue(context, key, Boolean.class);
                return defaultBoolean != null ? defaultBoolean : false;
        }
    }

    /**
     * Precedence is stored value, then the key's XML item, then defaultValue. The default is
     * computed before getInt runs, so the XML is parsed even when the key is already stored.
     * Example: getWeekHead passes 1, but if the XML held a week_head item with 0, an unset key
     * would read 0.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return getAlmanacPreferences(context).getInt(key, getDefaultInt(context, key, defaultValue));
    }

    /**
     * An XML item for the key overrides the caller's defaultValue; defaultValue is used only when
     * the lookup returns null.
     */
    public static int getDefaultInt(Context context, String key, int defaultValue) {
        Integer defaultInt = getDefaultValue(context, key, Integer.class);
        return defaultInt != null ? defaultInt : defaultValue;
    }

    /**
     * The literal 0 is an int, so this call resolves to the int overload below; neither long
     * overload consults the XML defaults.
     */
    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    /**
     * The int default is widened to long; the result is the same as calling the long overload with
     * that number.
     */
    public static long getLong(Context context, String key, int defaultValue) {
        return getAlmanacPreferences(context).getLong(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getAlmanacPreferences(context).getLong(key, defaultValue);
    }

    /**
     * An unset key reads as the XML value attribute of its item, or null when no item matches.
     */
    public static String getString(Context context, String key) {
        return getAlmanacPreferences(context).getString(key, getDefaultString(context, key));
    }

    /**
     * Returns the XML value for the key, or null when there is none or parsing fails.
     */
    public static String getDefaultString(Context context, String key) {
        String defaultString = getDefaultValue(context, key, String.class);
        return defaultString != null ? defaultString : null;
    }

    /**
     * commit writes on the calling thread before returning; setInt and setLong use apply, which
     * returns at once and writes in the background. setString also commits.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        getAlmanacPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getAlmanacPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLong(Context context, String key, long value) {
        getAlmanacPreferences(context).edit().putLong(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        getAlmanacPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Backing store for every generic accessor. Unlike getdefaultSharePre and getSharedPreferences
     * it substitutes no fallback context, so a null context throws NullPointerException here.
     */
    public static SharedPreferences getAlmanacPreferences(Context context) {
        return context.getSharedPreferences("alc_preference", Context.MODE_PRIVATE);
    }

    // 从 alc_default_preference.xml 中查找 key 对应 item 的默认值
    public static <T> T getDefaultValue(Context context, String key, Class<T> t) {
        // A new parser is opened on each call; the finally block closes it on every path, the
        // early typed returns included.
        XmlResourceParser value = context.getResources().getXml(R.xml.alc_default_preference);
        try {
            // Events are walked in document order and the first item whose key attribute equals
            // key decides the result, so later items with the same key are never reached.
            int event = value.getEventType();
            while (event != XmlResourceParser.END_DOCUMENT) {
                switch (event) {
                    case XmlResourceParser.START_TAG:
                        String name = value.getName();
                        if (name.equals("item")) {
                            String keyData = value.getAttributeValue(null, "key");
                            // An item with no key attribute leaves keyData null, equals then
                            // throws, and the catch below turns the whole lookup into null.
                            if (keyData.equals(key)) {
                                // Only Boolean, Integer and String are handled; for any other
                                // class a matching item is passed over and the scan runs on to
                                // END_DOCUMENT and returns null.
                                if (t == Boolean.class) {
                                    // Boolean and Integer read the attribute at index 1 of the
                                    // item tag, not an attribute by name, with false or 0 as the
                                    // parser's default.
                                    return t.cast(value.getAttributeBooleanValue(1, false));
                                } else if (t == Integer.class) {
                                    return t.cast(value.getAttributeIntValue(1, 0));
                                } else if (t == String.class) {
                                    // String reads the attribute named value; String.valueOf turns
                                    // a missing attribute into the four-letter text null rather
                                    // than a null reference.
                                    return t.cast(String.valueOf(value.getAttributeValue(null, "value")));
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                // The cursor advances after every event, tags or not, which is what moves the loop
                // toward END_DOCUMENT.
                event = value.next();
            }

            // Reached when the document ends with no matching item.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            value.close();
        }

        return null;
    }

    /**
     * Both lunar reminder keys are special-cased in getDefaultBoolean to default to true.
     */
    private static final String KEY_NOTIFY_LUNAR_1_15 = "notify_lunar_1_15";//十五提醒
    private static final String KEY_NOTIFY_LUNAR_1_16 = "notify_lunar_1_16";//十六提醒
    /**
     * The seven switches from here to KEY_WNL_FESTIVAL_IMG live in alc_preference and are read
     * with an explicit default of true, so the XML file is never asked about them.
     */
    private static final String KEY_ENABLE_SALE_DIALOG = "key_enable_sale_dialog";//是否显示营销弹窗
    private static final String KEY_ENABLE_SPLASH_IMG = "key_enable_splash_img";//是否显示闪屏图片
    private static final String KEY_ENABLE_EXIT_STAY_ALERT = "key_enable_exit_stay_alert";//是否开启退出留存弹窗
    private static final String KEY_ENABLE_TODAY_DIALOG = "key_enable_today_dialog";//是否显示今日特权
    private static final String KEY_ENABLE_DAILY_NEWS_ALERT = "key_enable_daily_news_alert";//是否开启新闻弹窗
    private static final String KEY_HL_FESTIVAL_IMG = "key_hl_festival_img";//是否显示黄历节日图片
    private static final String KEY_WNL_FESTIVAL_IMG = "key_wnl_festival_img";//是否显示万年历节日图片

    /**
     * Both news timestamps live in the default store in whatever unit the caller passes, and read
     * 0 when unset.
     */
    private static final String KEY_NEWS_LAST_UPDATE_TIME = "news_module_last_update_time";
    private static final String KEY_NEWS_SERVER_LAST_UPDATE_TIME = "news_module_server_last_update_time";

    /**
     * The key name is the text 1.0 itself; getVersion and setVersion keep an int under it in
     * alc_preference.
     */
    private static final String KEY_VERSION = "1.0";
    /**
     * The keys from here to KEY_IS_LOCAL_WETH_BACK go through the generic accessors in
     * alc_preference, except the three voice and push keys below, which live in the default store.
     */
    private static final String KEY_LOCAL_AUTO_UPDATE = "enable_auto_update";    // 自动更新
    private static final String KEY_LANGUAGE = "language";                    // 语言
    private static final String KEY_PERSONALIZED = "enable_personalized";   // 个性化推荐内容
    private static final String KEY_SHOW_GANZHI = "show_ganzhi";                // 是否显示干支
    private static final String KEY_WEEK_HEAD = "week_head";                    // 星期开始
    private static final String KEY_REGION = "region";                        // 地区
    private static final String KEY_ANIMATION = "animation";              // 进入动画
    private static final String KEY_HOME_MODE = "home_mode";                    // 首页模式
    private static final String KEY_IS_LOCAL_WETH_BACK = "alc_key_weth_back";   //是否强制显示天气背景图片
    private static final String KEY_PUSH_ENABLE = "notify_push_info_enable";            //推送通知消息的展示
    private static final String KEY_VOICE_ENABLE = "notify_voice_enable";            //语音播报通知的展示
    private static final String KEY_LOCATE_VOICE_ENABLE = "today_voice_enalbe";            //当地黄历语音播报通知的展示

    //    老黄历……
    private static final String KEY_OLD_VERSION_ISOPEN = "key_old_version_is_open";
    /**
     * Both shake keys and KEY_OLD_VERSION_ISOPEN live in the default store and are written with
     * apply.
     */
    private static final String KEY_OLD_VERSION_ISOPEN_SHAKE = "key_lite_shake_is_open";
    private static final String KEY_OLD_VERSION_ISOPEN_SHAKE_VOICE = "key_lite_shake_voice_open";

//    黄历节日
    private static final String KEY_JR_TRADITIONAL = "belnetor_setting_traditional";
    private static final String KEY_JR_FOJIAO = "belnetor_setting_fo";
    private static final String KEY_JR_DAOJIAO = "belnetor_setting_dao";
    private static final String KEY_JR_INTERNATIONL = "belnetor_setting_internation";
    private static final String KEY_JR_NATIVE = "belnetor_setting_native";
    private static final String KEY_JR_JIEQI = "belnetor_setting_jieqi";

    private static final String KEY_WNL_JR_TRADITIONAL = "wnl_setting_traditional";
    private static final String KEY_WNL_JR_FOJIAO = "wnl_setting_fo";
    private static final String KEY_WNL_JR_DAOJIAO = "wnl_setting_dao";
    private static final String KEY_WNL_JR_INTERNATIONL = "wnl_setting_internation";
    private static final String KEY_WNL_JR_NATIVE = "wnl_setting_native";

    // 通知:
    private static final String KEY_NOTIFY_LOCAL = "enable_show_local_push"; // 每日展示通知栏
    /**
     * The notification switches are kept in alc_preference; only the month switch takes its
     * default from the XML file, the others default to false in code.
     */
    private static final String KEY_NOTIFY_LOCAL_MONTH = "enable_show_local_month";
    private static final String KEY_NOTIFY_WETH = "enable_show_local_weth"; // 天气开关
    private static final String KEY_NOTIFY_SHOW_LOCKSCREEN = "enable_show_lockscreen"; // 解锁界面
    private static final String KEY_NOTIFY_WETH_TEXT_COLOR = "enable_show_local_weth_text_color"; // 天气的文本颜色
    private static final String KEY_NOTIFY_LOCAL_NOTIFY = "enable_show_local_notify"; // 日历通知栏
    /**
     * From here on, keys are mostly read and written in the default store, not alc_preference.
     */
    private static final String KEY_ZHENYAN_POS = "zhenyan_pos";
    private static final String KEY_DISCOVERY_GET_TIME = "discovery_get_time"; // 发现页数据获取时间
    private static final String KEY_ZERI_IS_FIRST = "alc_zeri_first"; // 择日首次打开
    private static final String KEY_INSTALL_SHORTCUT = "alc_install_shortcut"; //是否是第一次安装快捷图标
    private static final String KEY_LUCKY_ITEM_TYPE = "almanac_lucky_item_type"; //吉利物品的类型
    private static final String KEY_UPDATE_NOTE = "alc_update_note";
    private static final String KEY_MESSAGE_COUNT = "Message_count"; //未读消息
    private static final String KEY_MESSAGE_CACHE = "Message_cache"; //未读消息cache
    private static final String KEY_TODAYHISTORY_CACHE = "todayhistory_cache"; //历史上的今天缓存
    private static final String KEY_MINGSU_CALRAVIO_CACHE = "mingsu_cache"; //缓存
    private static final String KEY_SUBSCRIBE_SYNC_DATA_STATE_RECORD = "alc_update_subscribe_state_record"; //是否需要同步订阅数据
    private static final String KEY_COMMET_UPDATE_STATE_RECORD = "alc_update_comment_state_record"; //评论数据更新状态

    /**
     * Stored as an int through setInt in alc_preference and compared against the running version
     * code by isSameAppVersion.
     */
    private static final String KEY_VERSION_APP_VERSION = "alc_version_app_version"; //纪录版本
    /**
     * Kept in the separate app_fisrt file, not in either of the other two stores.
     */
    private static final String KEY_APP_IS_FIRST = "first_install"; //第一次安装
    private static final String KEY_ALC_NEW_USER = "alc_new_user"; //新用户

    private static final String KEY_LAST_HOME_MODE = "last_home_mode"; // 上次打开的首页

    //新手引导
    private static final String KEY_IS_SHOWED_NEW_GUIDE = "isShowBelnetorNewGuide"; //是黄历新手引导引导
    private static final String KEY_IS_SHOWED_GET_COIN_GUIDE = "isShowBelnetorClickGetCoinGuide"; //点击领取福币/打开福利界面
    private static final String KEY_IS_SHOWED_FULI_TAB_GUIDE = "isShowFuliTabGuide"; //打开福利界面则认为是点击成功

    private static final String KEY_BELNETOR_TOP_AD = "alc_top_ad_local";//黄历顶部横幅广告本地数据
    private static final String KEY_BELNETOR_TOP_LEFT_AD = "alc_top_left_ad_show";//黄历顶部左小图广告是否已经展示
    /**
     * The consent flag is looked up under this exact name, so a different name would make every
     * user read as not yet agreed.
     */
    private static final String PRIVACY_VERSION = "privacy_policy_version_v2021.07.24"; //是否同意隐私政策

    private static final String KEY_HOME_AD_ISHOW = "home_ad_ishow";//首页的广告是否显示，true表示显示
    private static final String KEY_JOKE_PAGE = "alc_joke_page";
    private static final String KEY_ZIXUN_CHANGE_CHANGED = "almanac_zixun_change_show";
    private static final String KEY_DAILY_INTRODUCTION_SHOW = "alc_daily_introduction_show"; //今日简介是否显示

    /**
     * The lock-screen and request timestamps below are wall-clock milliseconds from
     * System.currentTimeMillis and read 0 when never set.
     */
    private static final String KEY_AUTO_REQUEST_LOCKSCREEN = "tag_auto_req_lock_screen_time";//自动请求锁屏数据的时间
    private static final String KEY_AUTO_LAST_REQUEST_LOCKSCREEN = "tag_last_req_lock_screen_time";//请求锁屏数据时间
    private static final String KEY_ALREADY_SHOW_LOCKSCREEN_TODAY = "tag_today_is_show_lock_screen"; //今天是否已经显示锁屏
    private static final String KEY_AUTO_LAST_REQUEST_MULTI_DATA = "tag_last_req_mc_time"; //请求综合多数据之间
    private static final String KEY_AUTO_LAST_REQUEST_DAILY_DATA = "tag_last_req_daily_time"; //请求黄历每天数据之间
    private static final String KEY_LAST_SHOW_LOCKSCREEN_TIME = "tag_last_show_lock_screen_time"; //上次显示锁屏的时间
    /**
     * Unlike the millisecond timestamps above, isNewDay stores seconds under this key, in
     * alc_preference.
     */
    private static final String KEY_NEW_DAY = "alc_is_new_day"; //是否是新的一天
    private static final String KEY_PUSH_NOTI_TIP_SHOWN = "almanac_noti_tip_shown";//通知权限提示只需要显示一次

    /**
     * The voice and push switches are read from the default store with inline defaults: voice and
     * push on, local-almanac voice off.
     */
    public static boolean getVoiceEnable(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_VOICE_ENABLE, true);
    }

    public static boolean getTodayVoiceEnable(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_LOCATE_VOICE_ENABLE, false);
    }

    public static boolean getPushInfoEnable(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_PUSH_ENABLE, true);
    }

    /**
     * Uses single-argument getBoolean, so an unset value is the XML item for enable_auto_update,
     * or false.
     */
    public static boolean getAutoUpdate(Context context) {
        return getBoolean(context, KEY_LOCAL_AUTO_UPDATE);
    }

    public static void setAutoUpdate(Context context, boolean isUpdate) {
        setBoolean(context, KEY_LOCAL_AUTO_UPDATE, isUpdate);
    }

    /**
     * An unset language reads as its XML item or 0; the setter writes with apply.
     */
    public static int getLanguage(Context context) {
        return getInt(context, KEY_LANGUAGE);
    }

    public static void setLanguage(Context context, int language) {
        setInt(context, KEY_LANGUAGE, language);
    }

    /**
     * Explicit default true, so the XML file is not consulted for this key.
     */
    public static boolean getPersonalizedEnable(Context context) {
        return getBoolean(context, KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnable(Context context, boolean enable) {
        setBoolean(context, KEY_PERSONALIZED, enable);
    }

    /**
     * An unset value comes from the XML item for show_ganzhi, or false.
     */
    public static boolean isShowGanzhi(Context context) {
        return getBoolean(context, KEY_SHOW_GANZHI);
    }

    public static void setShowGanzhi(Context context, boolean isShow) {
        setBoolean(context, KEY_SHOW_GANZHI, isShow);
    }

    /**
     * Reads 1 when unset unless the XML file supplies a week_head item.
     */
    public static int getWeekHead(Context context) {
        return getInt(context, KEY_WEEK_HEAD, 1);
    }

    public static void setWeekHead(Context context, int weekHead) {
        setInt(context, KEY_WEEK_HEAD, weekHead);
    }

    /**
     * The one-argument form falls back to the XML item or 0; the overload below lets the caller
     * choose the last fallback.
     */
    public static int getRegion(Context context) {
        return getInt(context, KEY_REGION);
    }

    public static int getRegion(Context context, int region) {
        return getInt(context, KEY_REGION, region);
    }

    public static void setRegion(Context context, int region) {
        setInt(context, KEY_REGION, region);
    }

    /**
     * An unset animation reads as its XML item or 0.
     */
    public static int getAnimation(Context context) {
        return getInt(context, KEY_ANIMATION);
    }

    public static void setAnimation(Context context, int animationResId) {
        setInt(context, KEY_ANIMATION, animationResId);
    }

    /**
     * The fallback is 1 when the online default tab reports isOpenCalendar, otherwise 0; an XML
     * item for home_mode would still win over either.
     */
    public static int getHomeMode(Context context) {
        return getInt(context, KEY_HOME_MODE, OnLineResourceKt.defaultTab().isOpenCalendar() ? 1 : 0);
    }

    /**
     * Reads -1 when nothing was ever saved and the XML has no last_home_mode item.
     */
    public static int getLastHomeMode(Context context) {
        return getInt(context, KEY_LAST_HOME_MODE, -1);
    }

    public static void setHomeMode(Context context, int homeMode) {
        setInt(context, KEY_HOME_MODE, homeMode);
    }

    public static void setLastHomeMode(Context context, int last) {
        setInt(context, KEY_LAST_HOME_MODE, last);
    }

    /**
     * Default store, default false; the setter commits.
     */
    public static boolean getLuckyItemType(Context context) {
        SharedPreferences preference = getdefaultSharePre(context);
        return preference.getBoolean(KEY_LUCKY_ITEM_TYPE, false);
    }

    public static void setLuckyItemType(Context context, boolean isType) {
        SharedPreferences preference = getdefaultSharePre(context);
        preference.edit().putBoolean(KEY_LUCKY_ITEM_TYPE, isType).commit();
    }

    /**
     * Reads the raw store with 0, skipping the XML default lookup that getInt would do for this
     * key.
     */
    public static int getVersion(Context context) {
        return getAlmanacPreferences(context).getInt(KEY_VERSION, 0);
    }

    public static void setVersion(Context context, int version) {
        getAlmanacPreferences(context).edit().putInt(KEY_VERSION, version).commit();
    }

    /**
     * Each calendar, daily and weather switch reads false when unset; the setters write through
     * setBoolean into alc_preference.
     */
    public static void setNotiftyCalendar(Context context, boolean isToday) {
        setBoolean(context, KEY_NOTIFY_LOCAL_NOTIFY, isToday);
    }

    public static boolean getNotifyCalendar(Context context) {
        return getBoolean(context, KEY_NOTIFY_LOCAL_NOTIFY, false);
    }

    public static void setNotifyDaily(Context context, boolean isToday) {
        setBoolean(context, KEY_NOTIFY_LOCAL, isToday);
    }

    public static boolean getNotifyDaily(Context context) {
        return getBoolean(context, KEY_NOTIFY_LOCAL, false);
    }

    public static void setNotifyWeather(Context context, boolean isNotifyWeth) {
        setBoolean(context, KEY_NOTIFY_WETH, isNotifyWeth);
    }

    public static boolean getNotifyWeather(Context context) {
        return getBoolean(context, KEY_NOTIFY_WETH, false);
    }

    public static void setNotifyMonth(Context context, boolean isNotifyMonth) {
        setBoolean(context, KEY_NOTIFY_LOCAL_MONTH, isNotifyMonth);
    }

    /**
     * The only notification switch read without an explicit default, so its unset value comes from
     * the XML item or false.
     */
    public static boolean getNotifyMonth(Context context) {
        return getBoolean(context, KEY_NOTIFY_LOCAL_MONTH);
    }

    public static void setWeaTextColor(Context context, int what) {
        setInt(context, KEY_NOTIFY_WETH_TEXT_COLOR, what);
    }

    /**
     * One form falls back to the XML item or 0, the other to the caller's value after the XML
     * item.
     */
    public static int getWeaTextColor(Context context) {
        return getInt(context, KEY_NOTIFY_WETH_TEXT_COLOR);
    }

    public static int getWeaTextColor(Context context, int what) {
        return getInt(context, KEY_NOTIFY_WETH_TEXT_COLOR, what);
    }

    public static void setEnableLockscreen(Context context, boolean enable) {
        setBoolean(context, KEY_NOTIFY_SHOW_LOCKSCREEN, enable);
    }

    /**
     * Reads alc_preference directly with true, so an unset lock-screen switch is on; the setter
     * writes the same store through setBoolean.
     */
    public static boolean getEnableLockscreen(Context context) {
        return getAlmanacPreferences(context).getBoolean(KEY_NOTIFY_SHOW_LOCKSCREEN, true);
    }

    /**
     * Only ever stores true, and nothing in this class clears the key, so getIsFirst reads true
     * from the first setIsFirst call onward.
     */
    public static void setIsFirst(Context context) {
        getFisrtSharedPreferences(context).edit().putBoolean(KEY_APP_IS_FIRST, true).commit();
    }

    public static boolean getIsFirst(Context context) {
        return getFisrtSharedPreferences(context).getBoolean(KEY_APP_IS_FIRST, false);
    }

    /**
     * Both news timestamps are written with apply to the default store.
     */
    public static void setNewsLastUpdateTime(Context context, long time) {
        getdefaultSharePre(context).edit().putLong(KEY_NEWS_LAST_UPDATE_TIME, time).apply();
    }

    public static void setNewsServerLastUpdateTime(Context context, long time) {
        getdefaultSharePre(context).edit().putLong(KEY_NEWS_SERVER_LAST_UPDATE_TIME, time).apply();
    }

    public static long getNewsLastUpdateTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_NEWS_LAST_UPDATE_TIME, 0);
    }

    public static long getNewsServerLastUpdateTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_NEWS_SERVER_LAST_UPDATE_TIME, 0);
    }

    /**
     * The marketing, splash, exit, today and news switches all read true until explicitly set to
     * false.
     */
    public static void setExitStayAlertEnable(Context context, boolean enable) {
        setBoolean(context, KEY_ENABLE_EXIT_STAY_ALERT, enable);
    }

    public static boolean getEnableExitStayAlert(Context context) {
        return getBoolean(context, KEY_ENABLE_EXIT_STAY_ALERT, true);
    }

    public static void setEnableSaleDialog(Context context, boolean enable) {
        setBoolean(context, KEY_ENABLE_SALE_DIALOG, enable);
    }

    public static boolean getEnableSaleDialog(Context context) {
        return getBoolean(context, KEY_ENABLE_SALE_DIALOG, true);
    }

    public static void setEnableSplashImg(Context context, boolean enable) {
        setBoolean(context, KEY_ENABLE_SPLASH_IMG, enable);
    }

    public static boolean getEnableSplashImg(Context context) {
        return getBoolean(context, KEY_ENABLE_SPLASH_IMG, true);
    }

    public static void setEnableTodayDialog(Context context, boolean enable) {
        setBoolean(context, KEY_ENABLE_TODAY_DIALOG, enable);
    }

    public static boolean getEnableTodayDialog(Context context) {
        return getBoolean(context, KEY_ENABLE_TODAY_DIALOG, true);
    }

    public static void setDailyNewsAlertEnable(Context context, boolean enable) {
        setBoolean(context, KEY_ENABLE_DAILY_NEWS_ALERT, enable);
    }

    public static boolean getEnableDailyNewsAlert(Context context) {
        return getBoolean(context, KEY_ENABLE_DAILY_NEWS_ALERT, true);
    }

    /**
     * Default store with apply; an unset value means not a new user.
     */
    public static void setIsNewUser(Context context, boolean isNew) {
        getdefaultSharePre(context).edit().putBoolean(KEY_ALC_NEW_USER, isNew).apply();
    }

    public static boolean isNewUser(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_ALC_NEW_USER, false);
    }

    /**
     * One-way flag: reads true until setZeriIsFirst stores false. While true it also makes
     * isShowRepoint return true.
     */
    public static boolean zeriIsFirst(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_ZERI_IS_FIRST, true);
    }

    public static void setZeriIsFirst(Context context) {
        getdefaultSharePre(context).edit().putBoolean(KEY_ZERI_IS_FIRST, false).commit();
    }

    /**
     * Default store, default false, written with commit.
     */
    public static void setFisrtShortCut(Context context, boolean isFirst) {
        getdefaultSharePre(context).edit().putBoolean(KEY_INSTALL_SHORTCUT, isFirst).commit();
    }

    public static boolean isFisrtShortCut(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_INSTALL_SHORTCUT, false);
    }

    /**
     * Both festival image switches read true when unset.
     */
    public static void setHLFestivalImg(Context context, boolean isEnable) {
        setBoolean(context, KEY_HL_FESTIVAL_IMG, isEnable);
    }

    public static boolean getHLFestivalImg(Context context) {
        return getBoolean(context, KEY_HL_FESTIVAL_IMG, true);
    }

    public static void setWNLFestivalImg(Context context, boolean isEnable) {
        setBoolean(context, KEY_WNL_FESTIVAL_IMG, isEnable);
    }

    public static boolean getWNLFestivalImg(Context context) {
        return getBoolean(context, KEY_WNL_FESTIVAL_IMG, true);
    }

    /**
     * The key is an inline literal, not a declared constant, so the getter and setter must keep
     * the same spelling.
     */
    public static boolean hasSuccessGetMessage(Context context) {
        return getdefaultSharePre(context).getBoolean("key_get_alc_message_success", false);
    }

    public static void setHasGetMessage(Context context, boolean haha) {
        getdefaultSharePre(context).edit().putBoolean("key_get_alc_message_success", haha).apply();
    }

    /**
     * Opens the app_fisrt file through getSharedPreferences, which substitutes the holder context
     * when context is null.
     */
    public static SharedPreferences getFisrtSharedPreferences(Context context) {
        return getSharedPreferences(context, "app_fisrt");
    }

    /**
     * Position read from the default store, 0 when unset.
     */
    public static int getZhenYanPos(Context context) {
        SharedPreferences shared = getdefaultSharePre(context);
        return shared.getInt(KEY_ZHENYAN_POS, 0);
    }

    public static void setZhenYanPos(Context context, int pos) {
        getdefaultSharePre(context).edit().putInt(KEY_ZHENYAN_POS, pos).commit();
    }

    public static void setDiscoveryGetTime(Context context, long time) {
        getdefaultSharePre(context).edit().putLong(KEY_DISCOVERY_GET_TIME, time).apply();
    }

    public static long getDiscoveryGetTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_DISCOVERY_GET_TIME, 0);
    }

    /**
     * pos 0 selects the key zeri_get_time and any other value selects zeshi_get_time, so pos 1 and
     * pos 7 share a slot.
     */
    public static void setZeriGetTime(Context context, long time, int pos) {
        getdefaultSharePre(context).edit().putLong((pos == 0 ? "zeri" : "zeshi") + "_get_time", time).apply();
    }

    public static long getZeriGetTime(Context context, int pos) {
        return getdefaultSharePre(context).getLong((pos == 0 ? "zeri" : "zeshi") + "_get_time", 0);
    }

    /**
     * Default store, committed; reads false when unset.
     */
    public static void setUpdateNote(Context context, boolean isDoing) {
        getdefaultSharePre(context).edit().putBoolean(KEY_UPDATE_NOTE, isDoing).commit();
    }

    public static boolean getIsUpateNote(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_UPDATE_NOTE, false);
    }

    /**
     * Read through single-argument getBoolean, so the unset value is the XML item for
     * alc_key_weth_back or false.
     */
    public static boolean getIsWethBack(Context context) {
        return getBoolean(context, KEY_IS_LOCAL_WETH_BACK);
    }

    public static void setWethBack(Context context, boolean isBack) {
        setBoolean(context, KEY_IS_LOCAL_WETH_BACK, isBack);
    }

    /**
     * Home ad flag reads false when unset; the setter commits.
     */
    public static void setShowHomeAd(Context context, boolean isShow) {
        getdefaultSharePre(context).edit().putBoolean(KEY_HOME_AD_ISHOW, isShow).commit();
    }

    public static boolean isShowHomeAd(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_HOME_AD_ISHOW, false);
    }

    /**
     * The history cache reads an empty string when absent, while the folk-custom cache below reads
     * null, so callers must test each differently.
     */
    public static void setTodayHistoryCache(Context context, String data) {
        getdefaultSharePre(context).edit().putString(KEY_TODAYHISTORY_CACHE, data).commit();
    }

    public static String getTodayHistoryCache(Context context) {
        return getdefaultSharePre(context).getString(KEY_TODAYHISTORY_CACHE, "");
    }

    public static void setMingsuCalravioCache(Context context, String data) {
        getdefaultSharePre(context).edit().putString(KEY_MINGSU_CALRAVIO_CACHE, data).commit();
    }

    public static String getMingsuCalravioCache(Context context) {
        return getdefaultSharePre(context).getString(KEY_MINGSU_CALRAVIO_CACHE, null);
    }

    /**
     * Goes through PreferenceManager directly rather than getdefaultSharePre; with a non-null
     * context this is the same store, but the null-context fallback is not applied.
     */
    public static void setMessageCache(Context context, String data) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_MESSAGE_CACHE, data).commit();
    }

    public static String getMessageCache(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_MESSAGE_CACHE, "");
    }

    /**
     * Marks a message read by storing 1 under message_ followed by the id, one key per message.
     */
    public static void setMessageReaded(Context context, String mid) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("message_" + mid, 1).commit();
    }


    /**
     * The version code itself is the key; for example version code 120 stores true under the key
     * 120 in the default store.
     */
    public static void setUpdateCardVersion(Context context) {
        String versionCode = String.valueOf(AppVersionUtil.getVersionCode(context));
        getdefaultSharePre(context).edit().putBoolean(versionCode, true).commit();
    }

    /**
     * Reads true only when setUpdateCardVersion ran under the current version code; after an
     * upgrade the new code's key is unset and this reads false.
     */
    public static boolean isUpdateCardVersion(Context context) {
        long startTime = System.currentTimeMillis();
        String versionCode = String.valueOf(AppVersionUtil.getVersionCode(context));

        new StringBuilder().append("耗时:").append(System.currentTimeMillis() - startTime);
        return getdefaultSharePre(context).getBoolean(versionCode, false);
    }

    /**
     * Voice, push and local-voice setters commit to the default store, matching their getters near
     * the top of the accessors.
     */
    public static void setVoiceEnable(Context context, boolean isEnable) {

        getdefaultSharePre(context).edit().putBoolean(KEY_VOICE_ENABLE, isEnable).commit();
    }

    public static void setPushInfoEnable(Context context, boolean isEnable) {

        getdefaultSharePre(context).edit().putBoolean(KEY_PUSH_ENABLE, isEnable).commit();
    }

    public static void setTodayVoiceEnable(Context context, boolean isEnable) {
        getdefaultSharePre(context).edit().putBoolean(KEY_LOCATE_VOICE_ENABLE, isEnable).commit();

    }

    /**
     * Global unread count from the default store, 0 when unset.
     */
    public static int getMessageUnreadCount(Context context) {
        return getdefaultSharePre(context).getInt(KEY_MESSAGE_COUNT, 0);
    }

    /**
     * A logged-out user always reads 0; otherwise the count is kept per user under un_confirm_
     * followed by the uid.
     */
    public static int getUserMessageUnreadCount(Context context) {
        SharedPreferences preference = getdefaultSharePre(context);
        if (!UserServiceBridge.isLogin(context)) {
            return 0;
        }
        return preference.getInt("un_confirm_" + UserServiceBridge.getUid(context), 0);
    }

    /**
     * When logged out nothing is written, so a count set then is lost rather than stored under an
     * empty uid.
     */
    public static void setUserMessageUnreadCount(Context context, int ucount) {
        if (!UserServiceBridge.isLogin(context)) {
            return;
        }
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putInt("un_confirm_" + UserServiceBridge.getUid(context), ucount).apply();
    }

    /**
     * Commits through PreferenceManager directly, the same store getMessageUnreadCount reads when
     * context is non-null.
     */
    public static void setMessageUnreadCount(Context context, int ucount) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_MESSAGE_COUNT, ucount).commit();
    }

    /**
     * Any of the three conditions shows the dot; evaluation stops at the first true one, so the
     * login check inside getUserMessageUnreadCount runs only when the other two are false.
     */
    public static boolean isShowRepoint(Context context) {
        return getMessageUnreadCount(context) > 0 || zeriIsFirst(context) || getUserMessageUnreadCount(context) > 0;
    }

    /**
     * The almanac festival switches are read without a default, so their unset values come from
     * the XML items or false.
     */
    public static boolean getJrTraditional(Context context) {
        return getBoolean(context, KEY_JR_TRADITIONAL);
    }

    public static void setJrTraditional(Context context, boolean ret) {
        setBoolean(context, KEY_JR_TRADITIONAL, ret);
    }

    public static boolean getJrFojiao(Context context) {
        return getBoolean(context, KEY_JR_FOJIAO);
    }

    public static void setJrFojiao(Context context, boolean ret) {
        setBoolean(context, KEY_JR_FOJIAO, ret);
    }

    public static boolean getJrDaoJiao(Context context) {
        return getBoolean(context, KEY_JR_DAOJIAO);
    }

    public static void setJrDaoJiao(Context context, boolean ret) {
        setBoolean(context, KEY_JR_DAOJIAO, ret);
    }

    public static boolean getJrInternational(Context context) {
        return getBoolean(context, KEY_JR_INTERNATIONL);
    }

    public static void setJrInternational(Context context, boolean ret) {
        setBoolean(context, KEY_JR_INTERNATIONL, ret);
    }

    public static boolean getJrNative(Context context) {
        return getBoolean(context, KEY_JR_NATIVE);
    }

    public static void setJrNative(Context context, boolean ret) {
        setBoolean(context, KEY_JR_NATIVE, ret);
    }

    public static boolean getJrJieqi(Context context) {
        return getBoolean(context, KEY_JR_JIEQI);
    }

    public static void setJrJieqi(Context context, boolean ret) {
        setBoolean(context, KEY_JR_JIEQI, ret);
    }

    /**
     * The calendar festival switches default to true in code, and the XML file is never asked
     * about them.
     */
    public static boolean getWNLJrTraditional(Context context) {
        return getBoolean(context, KEY_WNL_JR_TRADITIONAL, true);
    }

    public static void setWNLJrTraditional(Context context, boolean ret) {
        setBoolean(context, KEY_WNL_JR_TRADITIONAL, ret);
    }

    public static boolean getWNLJrFojiao(Context context) {
        return getBoolean(context, KEY_WNL_JR_FOJIAO, true);
    }

    public static void setWNLJrFojiao(Context context, boolean ret) {
        setBoolean(context, KEY_WNL_JR_FOJIAO, ret);
    }

    public static boolean getWNLJrDaoJiao(Context context) {
        return getBoolean(context, KEY_WNL_JR_DAOJIAO, true);
    }

    public static void setWNLJrDaoJiao(Context context, boolean ret) {
        setBoolean(context, KEY_WNL_JR_DAOJIAO, ret);
    }

    public static boolean getWNLJrInternational(Context context) {
        return getBoolean(context, KEY_WNL_JR_INTERNATIONL, true);
    }

    public static void setWNLJrInternational(Context context, boolean ret) {
        setBoolean(context, KEY_WNL_JR_INTERNATIONL, ret);
    }

    public static boolean getWNLJrNative(Context context) {
        return getBoolean(context, KEY_WNL_JR_NATIVE, true);
    }

    public static void setWNLJrNative(Context context, boolean ret) {
        setBoolean(context, KEY_WNL_JR_NATIVE, ret);
    }

    //黄历新手引导引导
    public static boolean getIsShowedBelnetorNewGuide(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_IS_SHOWED_NEW_GUIDE, false);
    }

    public static void setShowedBelnetorNewGuide(Context context) {
        getdefaultSharePre(context).edit().putBoolean(KEY_IS_SHOWED_NEW_GUIDE, true).commit();
    }

    public static boolean getIsShowedBelnetorClickGetCoinGuide(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_IS_SHOWED_GET_COIN_GUIDE, false);
    }

    public static void setShowedBelnetorClickGetCoinGuide(Context context) {
        getdefaultSharePre(context).edit().putBoolean(KEY_IS_SHOWED_GET_COIN_GUIDE, true).commit();
    }

    public static boolean getIsShowedFuliTabGuide(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_IS_SHOWED_FULI_TAB_GUIDE, false);
    }

    public static void setShowedFuliTabGuide(Context context) {
        getdefaultSharePre(context).edit().putBoolean(KEY_IS_SHOWED_FULI_TAB_GUIDE, true).commit();
    }

    /**
     * 男方
     */
    public static String getHunJiaShuMaleName(Context context, String key) {
        // The key is chosen by the caller, so the male and female names differ only in the key
        // passed; both read an empty string when unset.
        return getdefaultSharePre(context).getString(key, "");
    }

    public static void setHunJiaShuMaleName(Context context, String key, String name) {
        getdefaultSharePre(context).edit().putString(key, name).commit();
    }

    /**
     * 女方
     */
    public static String getHunJiaShuFemaleName(Context context, String key) {

        return getdefaultSharePre(context).getString(key, "");
    }

    /**
     * Same store and commit as the male setter; passing the same key to both would overwrite one
     * name with the other.
     */
    public static void setHunJiaShuFemaleName(Context context, String key, String name) {
        getdefaultSharePre(context).edit().putString(key, name).commit();
    }

    //老黄历数据
    public static void setOpenLiteAlamanac(Context context, boolean isOpen) {

        // The lite almanac reads on by default, shake off by default and shake sound on by
        // default; all three write with apply.
        getdefaultSharePre(context).edit().putBoolean(KEY_OLD_VERSION_ISOPEN, isOpen).apply();
    }

    public static boolean isOpenLiteAlmanac(Context context) {

        return getdefaultSharePre(context).getBoolean(KEY_OLD_VERSION_ISOPEN, true);

    }

    //开启/关闭摇一摇
    public static boolean isOpenShake(Context context) {

        return getdefaultSharePre(context).getBoolean(KEY_OLD_VERSION_ISOPEN_SHAKE, false);

    }

    public static void setOpenShake(Context context, boolean isOpen) {
        getdefaultSharePre(context).edit().putBoolean(KEY_OLD_VERSION_ISOPEN_SHAKE, isOpen).apply();
    }

    //开启/关闭摇一摇伴音
    public static boolean isOpenShakeVoice(Context context) {

        return getdefaultSharePre(context).getBoolean(KEY_OLD_VERSION_ISOPEN_SHAKE_VOICE, true);

    }

    public static void setOpenShakeVoice(Context context, boolean isOpen) {
        getdefaultSharePre(context).edit().putBoolean(KEY_OLD_VERSION_ISOPEN_SHAKE_VOICE, isOpen).apply();
    }

    /**
     * The top banner data is a string read as null when absent; the top-left shown flag defaults
     * to false.
     */
    public static void setBelneTorTopAd(Context context, String uri) {
        getdefaultSharePre(context).edit().putString(KEY_BELNETOR_TOP_AD, uri).apply();
    }

    public static String getBelnetorTopAd(Context context) {
        return getdefaultSharePre(context).getString(KEY_BELNETOR_TOP_AD, null);
    }

    public static void setBelneTorTopLeftAdShow(Context context, boolean isShow) {
        getdefaultSharePre(context).edit().putBoolean(KEY_BELNETOR_TOP_LEFT_AD, isShow).apply();
    }

    public static boolean isBelnetorTopLeftAdShow(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_BELNETOR_TOP_LEFT_AD, false);
    }

    /**
     * Reads -1 when the caller's key has no value, so a stored 0 stays distinguishable from never
     * set.
     */
    public static long getZeriHunYintime(Context context, String key) {
        return getdefaultSharePre(context).getLong(key, -1);
    }

    public static void setZeriHunYinTime(Context context, String key, long data) {
        getdefaultSharePre(context).edit().putLong(key, data).commit();
    }

    /**
     * Caller-supplied key in the default store, committed; reads false when unset.
     */
    public static void setZeriWithBirth(Context context, String key, boolean exist) {
        getdefaultSharePre(context).edit().putBoolean(key, exist).commit();
    }

    public static boolean isZeriWithBirth(Context context, String key) {
        return getdefaultSharePre(context).getBoolean(key, false);
    }

    /**
     * Reads false until setPrivacyPolicyArgeed stores true under the same key.
     */
    public static boolean getIsAgreedPrivacyPolicy(Context context) {
        return getdefaultSharePre(context).getBoolean(PRIVACY_VERSION, false);
    }

    /**
     * VIP state is kept under the literal key APP_VIP in the default store and written with apply.
     */
    public static boolean getIsVip(Context context) {
        return getdefaultSharePre(context).getBoolean("APP_VIP", false);
    }

    public static void setVip(Context context, boolean isVip) {
        getdefaultSharePre(context).edit().putBoolean("APP_VIP", isVip).apply();
    }

    /**
     * 上次请求综合多数据的时间
     */
    public static long getLastReqMultiChannelTime(Context context) {
        // Callers compare this against the current time; 0 means no request was ever recorded.
        return getdefaultSharePre(context).getLong(KEY_AUTO_LAST_REQUEST_MULTI_DATA, 0);
    }

    /**
     * Stamps the moment of the call, so it should run when the request happens, not when it is
     * scheduled.
     */
    public static void setReqMultiChannelLast(Context context) {
        getdefaultSharePre(context).edit().putLong(KEY_AUTO_LAST_REQUEST_MULTI_DATA, System.currentTimeMillis()).apply();
    }

    /**
     * 上次请求黄历每日数据的时间
     */
    public static long getLastReqDailyTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_AUTO_LAST_REQUEST_DAILY_DATA, 0);
    }

    /**
     * 设置上次请求黄历每日数据的时间
     */
    public static void setReqDailyLast(Context context) {
        // Same pattern as the multi-channel stamp: current milliseconds written with apply.
        getdefaultSharePre(context).edit().putLong(KEY_AUTO_LAST_REQUEST_DAILY_DATA, System.currentTimeMillis()).apply();
    }


    /**
     * 锁屏统计
     */
    public static long getAutoReqLockScreenTime(Context context) {
        // The auto-request and last-request lock-screen times are separate keys, each stamped with
        // the current time by its own setter.
        return getdefaultSharePre(context).getLong(KEY_AUTO_REQUEST_LOCKSCREEN, 0);
    }

    public static void setAutoReqLockScreen(Context context) {
        getdefaultSharePre(context).edit().putLong(KEY_AUTO_REQUEST_LOCKSCREEN, System.currentTimeMillis()).apply();
    }


    public static long getLastReqLockScreenTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_AUTO_LAST_REQUEST_LOCKSCREEN, 0);
    }

    public static void setReqLockScreenLast(Context context) {
        getdefaultSharePre(context).edit().putLong(KEY_AUTO_LAST_REQUEST_LOCKSCREEN, System.currentTimeMillis()).apply();
    }

    /**
     * Stored through setInt, so it lands in alc_preference, the same store isSameAppVersion reads.
     */
    public static void setAppVersion(Context context) {
        setInt(context, KEY_VERSION_APP_VERSION, AppVersionUtil.getVersionCode(context));
    }

    /**
     * On a first run the key is unset and reads as its XML item or 0, so this returns false unless
     * the version code is also 0; once setAppVersion runs, it returns true until the version code
     * changes.
     */
    public static boolean isSameAppVersion(Context context) {
        int lastVersion = getInt(context, KEY_VERSION_APP_VERSION);
        return lastVersion == AppVersionUtil.getVersionCode(context);

    }

    /**
     * Reads false until set; nothing here resets it by date, so callers must clear it themselves.
     */
    public static boolean isAlreadyShowLockScreenToday(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_ALREADY_SHOW_LOCKSCREEN_TODAY, false);
    }

    public static void setShowLockScreenToday(Context context, boolean isShow) {
        getdefaultSharePre(context).edit().putBoolean(KEY_ALREADY_SHOW_LOCKSCREEN_TODAY, isShow).apply();
    }

    public static long getLastShowLockScreenTime(Context context) {
        return getdefaultSharePre(context).getLong(KEY_LAST_SHOW_LOCKSCREEN_TIME, 0);
    }

    /**
     * Records the current milliseconds as the last lock-screen display time.
     */
    public static void setShowLockScreenLast(Context context) {
        getdefaultSharePre(context).edit().putLong(KEY_LAST_SHOW_LOCKSCREEN_TIME, System.currentTimeMillis()).apply();
    }

    // 与上次记录相差一天（秒）以上视为新的一天，并记录当前时间
    public static boolean isNewDay(Context context) {
        SharedPreferences preference = getAlmanacPreferences(context);
        SharedPreferences.Editor editor = preference.edit();
        long lastTime = preference.getLong(KEY_NEW_DAY, 0);
        // Seconds, to match the unit stored under KEY_NEW_DAY.
        long now = System.currentTimeMillis() / 1000;
        // Both differences must be under 86400 for a false result, so a clock moved back more than
        // a day also counts as new. Example: lastTime 1000 and now 87399 gives false; now 87400
        // gives true. The first call reads lastTime 0 and returns true.
        if (now - lastTime < 86400 && lastTime - now < 86400) {
            return false;
        }
        // The time is recorded only on a true result, so repeated calls within the day keep
        // comparing against the same stored second.
        editor.putLong(KEY_NEW_DAY, System.currentTimeMillis() / 1000).apply();
        return true;
    }

    // 保存的日期为今天则返回 true，否则记录今天的日期
    public static boolean isToday(Context context, String key) {
        SharedPreferences preference = getAlmanacPreferences(context);
        String savedDate = preference.getString(key, null);
        // Compares whole calendar-date strings, so a day boundary is crossed at midnight of the
        // formatter's time zone rather than 24 hours after the last call.
        String today = DateUtils.getDateFormat("yyyyMMdd");
        // A missing value is null, which never equals today, so the first call for a key returns
        // false and records the date.
        if (today.equals(savedDate)) {
            return true;
        }
        // Commits so the date is on disk before returning; the next call on the same date then
        // returns true.
        preference.edit().putString(key, today).commit();
        return false;
    }


    /**
     * Page number kept in alc_preference, 0 when unset; the setter commits.
     */
    public static int getJokePage(Context context) {
        return getAlmanacPreferences(context).getInt(KEY_JOKE_PAGE, 0);
    }

    public static void setJokePage(Context context, int page) {
        getAlmanacPreferences(context).edit().putInt(KEY_JOKE_PAGE, page).commit();
    }

    /**
     * Default store, committed; reads false when unset.
     */
    public static void setZiXunChangeTip(Context context, boolean changed) {
        getdefaultSharePre(context).edit().putBoolean(KEY_ZIXUN_CHANGE_CHANGED, changed).commit();
    }

    public static boolean getZiXunChangeTip(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_ZIXUN_CHANGE_CHANGED, false);
    }


    /**
     * Reads false when unset; the setter writes with apply.
     */
    public static boolean isDailyIntuoductionShow(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_DAILY_INTRODUCTION_SHOW, false);
    }

    public static void setDailyIntuoductionShow(Context context, boolean isShow) {
        getdefaultSharePre(context).edit().putBoolean(KEY_DAILY_INTRODUCTION_SHOW, isShow).apply();
    }

    //是否需要刷新订阅的数据

    public static void setNeedSyncSubscribeData(Context context, boolean isRefresh) {
        // Reads true when unset, so a fresh install asks for a sync until false is written.
        getdefaultSharePre(context).edit().putBoolean(KEY_SUBSCRIBE_SYNC_DATA_STATE_RECORD, isRefresh).commit();
    }

    public static boolean isNeedSyncSubscribeData(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_SUBSCRIBE_SYNC_DATA_STATE_RECORD, true);
    }

    /**
     * Any exception from the read, for example a ClassCastException when the key holds a non-long
     * value, is swallowed and 0 is returned.
     */
    public static long getLastupCommentDataTime(Context context) {
        long commentTime = 0l;
        try {
            commentTime = getdefaultSharePre(context).getLong(KEY_COMMET_UPDATE_STATE_RECORD, 0);
        } catch (Exception e) {

        }
        return commentTime;
    }

    public static void setLastupCommentDataTime(Context context, long lastUpTime) {
        getdefaultSharePre(context).edit().putLong(KEY_COMMET_UPDATE_STATE_RECORD, lastUpTime).commit();
    }

    /**
     * Stores the current milliseconds under an inline literal key; 0 means never visited.
     */
    public static long getLastVisit(Context context) {
        return getdefaultSharePre(context).getLong("almanac_newguide_last_visit_guide", 0);
    }

    public static void setLastVisit(Context context) {
        getdefaultSharePre(context).edit().putLong("almanac_newguide_last_visit_guide", System.currentTimeMillis()).apply();
    }

    /**
     * A null context is replaced by the one from AppContextHolder.me().alc() before opening the
     * named private file.
     */
    public static SharedPreferences getSharedPreferences(Context context, String tag) {
        return (context == null ? AppContextHolder.me().alc() : context).getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    /**
     * Same null-context substitution as above, for the package default store used by most
     * accessors in this class.
     */
    public static SharedPreferences getdefaultSharePre(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context == null ? AppContextHolder.me().alc() : context);
    }

    /**
     * One-way flag: the setter only stores true, committed.
     */
    public static boolean isNotiTipShown(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_PUSH_NOTI_TIP_SHOWN, false);
    }

    public static void setNotiTipShown(Context context) {
        getdefaultSharePre(context).edit().putBoolean(KEY_PUSH_NOTI_TIP_SHOWN, true).commit();
    }

    /**
     * The count reads 2 when never set; the setter writes with apply.
     */
    public static void setNewUserShowNormalTime(Context context, int num) {
        getdefaultSharePre(context).edit().putInt(KEY_NEW_USER_SHOW_TIME, num).apply();
    }

    public static int getNewUserShowNormalTime(Context context) {
        return getdefaultSharePre(context).getInt(KEY_NEW_USER_SHOW_TIME, 2);
    }

    public static void setShowNewUser(Context context, boolean isNew) {
        getdefaultSharePre(context).edit().putBoolean(KEY_NEW_USER_SHOW, isNew).apply();
    }

    public static boolean isShowNewUser(Context context) {
        return getdefaultSharePre(context).getBoolean(KEY_NEW_USER_SHOW, false);
    }

    /**
     * Each id gets its own key, for example id 3 gives almanac_newuser_show_id3, and only true is
     * ever stored.
     */
    public static void setNewUserShowId(Context context, int id) {
        getdefaultSharePre(context).edit().putBoolean(KEY_NEW_USER_SHOW_ID + id, true).apply();
    }

    public static boolean getIsNewUserShow(Context context, int id) {
        return getdefaultSharePre(context).getBoolean(KEY_NEW_USER_SHOW_ID + id, false);
    }

    /**
     * Declared after the methods that use them; this is legal because static final fields can be
     * referenced from method bodies in any order.
     */
    private static final String KEY_NEW_USER_SHOW_TIME = "almanac_newuser_show_time";
    private static final String KEY_NEW_USER_SHOW = "almanac_newuser_show";
    private static final String KEY_NEW_USER_SHOW_ID = "almanac_newuser_show_id";

    /**
     * Red-point flag in the default store under an inline literal key, false when unset.
     */
    public static void setUserRewardRedPoint(Context context, boolean visiable) {
        getdefaultSharePre(context).edit().putBoolean("almanac_user_reward_red_show", visiable).apply();
    }

    public static boolean getUserRewardRedPoint(Context context) {
        return getdefaultSharePre(context).getBoolean("almanac_user_reward_red_show", false);
    }

    /**
     * Caller-supplied time under an inline literal key, committed; reads 0 when unset.
     */
    public static void setYGGYShowTime(Context context, long currentTime) {
        getdefaultSharePre(context).edit().putLong("almanac_yggy_show_time", currentTime).commit();
    }

    public static long getYGGYShowTime(Context context) {
        return getdefaultSharePre(context).getLong("almanac_yggy_show_time", 0);
    }

    /**
     * The caller's class name is the key, so each widget class keeps its own alpha; unset reads
     * 20.
     */
    public static int getWidgetAlpha(Context context, String className) {
        return getdefaultSharePre(context).getInt(className, 20);
    }

    public static void setWidgetAlpha(Context context, String className, int alpha) {
        getdefaultSharePre(context).edit().putInt(className, alpha).commit();
    }

    /**
     * Writes true with apply under the same key getIsAgreedPrivacyPolicy reads; nothing here sets
     * it back to false.
     */
    public static void setPrivacyPolicyArgeed(Context context) {
        getdefaultSharePre(context).edit().putBoolean(PRIVACY_VERSION, true).apply();
    }

}
