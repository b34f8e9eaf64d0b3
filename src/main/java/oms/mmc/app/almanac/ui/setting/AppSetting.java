/*
 * Holds the user's app settings as 0/1 ints that map to the server's JSON option keys, and keeps
 * one shared instance in a static field. getInstance fills that field lazily. If JSON is cached in
 * preferences for the current user's id, it is parsed; otherwise an instance is built from
 * individual preference values, handed to NoteSyncManager.sync, and followed by a settings fetch
 * when a user is logged in. A successful fetch replaces the shared instance with the server's
 * copy, caches that JSON for the user and broadcasts UPDATE_SETTING. Getters read the ints as
 * booleans that are true only for 1; setters only assign a field and persist nothing.
 */
package oms.mmc.app.almanac.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.base.http.HttpCallback;
import com.velviria.base.http.error.HttpError;
import com.velviria.json.GsonUtils;

import java.io.Serializable;

import oms.mmc.app.almanac.data.AlmanacPreferences;
import oms.mmc.app.almanac.util.IntentResolver;
import oms.mmc.app.almanac.ui.note.sync.NoteSyncManager;
import oms.mmc.liba_login.model.LoginManager;

/**
 * 用户配置信息
 */
public class AppSetting implements Serializable {
    /**
     * Intent action broadcast after a fetched settings JSON has been parsed and cached, so
     * receivers know to read getInstance again.
     */
    public static final String UPDATE_SETTING = "update_setting";
    /**
     * Process-wide cache returned by getInstance. It is set once when null, and is then replaced
     * only by the fetch callback in getFromNet.
     */
    private static AppSetting settings;

    private static final String KEY_LOCAL_SETTING_SING = "user_local_setting_data_sign";
    private static final String KEY_LOCAL_SETTING = "user_local_setting_data";

    /**
     * Each serialized name is the JSON key for its field, and the initializer is the value kept
     * when that key is absent. Switches use 1 for on and 0 for off.
     */
    @Expose
    @SerializedName("OPTION_WEEK")
    private int firstWeek = 0;
    @Expose
    @SerializedName("OPTION_HOMEPAGE")
    private int homeMode = 0;
    @Expose
    @SerializedName("OPTION_LANGUAGE")
    private int firstLanguage = 0;
    @Expose
    @SerializedName("OPTION_AREA")
    private int defaultArea = 0;
    @Expose
    @SerializedName("SWITCH_CSNOFITY")
    private int csNofity = 0;
    @Expose
    @SerializedName("SWITCH_PUSH")
    private int enablePush = 1;
    @Expose
    @SerializedName("SWITCH_VOICE")
    private int enableVoice = 1;
    @Expose
    @SerializedName("SWITCH_NOTE")
    private int noteWindow = 1;
    @Expose
    @SerializedName("SWITCH_FESTIVAL")
    private int fesWindow = 1;
    @Expose
    @SerializedName("SWITCH_BAD_WEATHER")
    private int badWeaWindow = 1;
    @Expose
    @SerializedName("SWITCH_EVERYDAY")
    private int isNotifyErevy = 1;
    @Expose
    @SerializedName("SWITCH_QUATATOR")
    private int isNotifyQuataTor = 1;
    @Expose
    @SerializedName("SWITCH_CALEANDAY")
    private int isPermanentCaleanday = 0;
    @Expose
    @SerializedName("SWITCH_WEATHER")
    private int isPermanentWeather = 1;
    @Expose
    @SerializedName("SWITCH_INTERNATIONAL")
    private int isShowInternational = 1;
    @Expose
    @SerializedName("SWITCH_buddhism")
    private int isShowBuddhism = 1;
    @Expose
    @SerializedName("SWITCH_TAOISM")
    private int isShowTaoism = 1;
    @Expose
    @SerializedName("SWITCH_traditional")
    private int isSHowtraditional = 1;
    @Expose
    @SerializedName("SWITCH_DOMESTIC")
    private int isShowDomestic = 1;
    @Expose
    @SerializedName("SWITCH_SOLARTERMS")
    private int isShowSolarterms = 1;
    private int enableCheckUpdate = 1;

    /**
     * Used by Gson when reading JSON, so the field initializers above apply to values the JSON
     * does not carry.
     */
    private AppSetting() {
    }

    private AppSetting(Context context) {
        //首次进入本地保存一份最新的内容
        fesWindow = IntentResolver.isMainland(context) ? 0 : 1;
        // saveLocal must run first so the instance holds preference values before getFromNet
        // starts. The fetch result is stored in the static field, not in this object.
        saveLocal(context);
        getFromNet(context);
    }

    private void saveLocal(Context context) {

        // Copies each preference into its field, turning booleans into 1 or 0 (for example
        // isPushEnabled true gives enablePush = 1). Nothing is written back to preferences here.
        firstWeek = AlmanacPreferences.getFirstWeek(context);
        homeMode = AlmanacPreferences.getHomeMode(context);
        firstLanguage = AlmanacPreferences.getFirstLanguage(context);
        defaultArea = AlmanacPreferences.getDefaultArea(context);
        csNofity = AlmanacPreferences.getBoolean(context, "notify_lunar_1_15") ? 1 : 0;//常识通知
        enablePush = AlmanacPreferences.isPushEnabled(context) ? 1 : 0;//push通知
        enableVoice = AlmanacPreferences.isVoiceEnabled(context) ? 1 : 0;//声音通知
        // Unlike the lunar notice key above, this read defaults to true, so an unset note-window
        // preference becomes 1.
        noteWindow = AlmanacPreferences.getBoolean(context, "notify_notes_window", true) ? 1 : 0;//记事提醒窗口通知
        //内地和海外默认开关不一样
        fesWindow = IntentResolver.isMainland(context) ? (AlmanacPreferences.getBoolean(context, "notify_festival_window", false) ? 1 : 0) :
                (AlmanacPreferences.getBoolean(context, "notify_festival_window", true) ? 1 : 0);//节日提醒窗口
        badWeaWindow = AlmanacPreferences.getBoolean(context, "notify_bad_weather_window", true) ? 1 : 0;//恶劣天气提醒窗口
        isNotifyErevy = AlmanacPreferences.isNotifyEveryday(context) ? 1 : 0;//每日推送
        // Set to 1 no matter what the preferences hold.
        isNotifyQuataTor = 1;
        isPermanentCaleanday = AlmanacPreferences.isPermanentCalendar(context) ? 1 : 0;//农历常驻通知
        isPermanentWeather = AlmanacPreferences.isPermanentWeather(context) ? 1 : 0;//天气常驻通知
        isShowInternational = AlmanacPreferences.isShowInternational(context) ? 1 : 0;//世界节假日
        isSHowtraditional = AlmanacPreferences.isShowTraditional(context) ? 1 : 0;
        isShowTaoism = AlmanacPreferences.isShowTaoism(context) ? 1 : 0;//道教
        isShowBuddhism = AlmanacPreferences.isShowBuddhism(context) ? 1 : 0;//佛教
        isShowDomestic = AlmanacPreferences.isShowDomestic(context) ? 1 : 0;//国内节假日
        isShowSolarterms = AlmanacPreferences.isShowSolarterms(context) ? 1 : 0;
        // The filled instance is passed to NoteSyncManager.sync only for a logged-in user. Guests
        // skip the sync step.
        if (LoginManager.getInstance(context).isLogin()) {
            NoteSyncManager.getInstance(context).sync(context, this, null);
        }
    }

    private void getFromNet(Context context) {

        // Runs only for a logged-in user, so a guest keeps the preference-built settings.
        if (LoginManager.getInstance(context).isLogin()) {
            NoteSyncManager.getInstance(context).fetchSetting(context, new HttpCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    // A null body is ignored. Any exception in parsing, caching or broadcasting is
                    // swallowed. If fromJson throws, the shared instance stays as it was and no
                    // broadcast is sent. If a later step throws, the parsed instance is already in
                    // place.
                    if (s != null) {
                        try {
                            settings = GsonUtils.getInstance().fromJson(s, AppSetting.class);
                            // Stores the raw response under KEY_LOCAL_SETTING plus the user id.
                            // For an id of 42 the key is user_local_setting_data42. The next
                            // getInstance with an empty cache parses it instead of rebuilding from
                            // preferences.
                            AlmanacPreferences.getPreferences(context).edit()
                                    .putString(KEY_LOCAL_SETTING + LoginManager.getInstance(context).getUser().getId(), s)
                                    .apply();
                            context.sendBroadcast(new Intent(UPDATE_SETTING));
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(HttpError error) {
                    super.onError(error);
                }
            });
        }
    }

    public static AppSetting getInstance(Context context) {
        if (settings == null) {
            // The lookup key is per user and follows the same pattern as in getFromNet. Once the
            // static field is set, this branch is skipped and preferences are not read again.
            String json = AlmanacPreferences.getPreferences(context).getString(KEY_LOCAL_SETTING + LoginManager.getInstance(context).getUser().getId(), null);
            if (json == null) {
                settings = new AppSetting(context);
            } else {
                // Cached JSON takes precedence over individual preferences, and this path starts
                // no network fetch and no sync.
                settings = GsonUtils.getInstance().fromJson(json, AppSetting.class);
            }
        }
        return settings;
    }

    /**
     * The four option fields come back as raw ints. Every switch getter below returns true only
     * when its field equals 1.
     */
    public int getFirstWeek() {
        return firstWeek;
    }

    /**
     * Even though homeMode is an option, its getter reports it as a boolean: 1 is true and every
     * other value is false.
     */
    public boolean getHomeMode() {
        return homeMode == 1;
    }

    public int getFirstLanguage() {
        return firstLanguage;
    }

    public int getDefaultArea() {
        return defaultArea;
    }

    public boolean getCsNofity() {
        return csNofity == 1;
    }

    public boolean getEnablePush() {
        return enablePush == 1;
    }

    public boolean getEnableVoice() {
        return enableVoice == 1;
    }

    public boolean getNoteWindow() {
        return noteWindow == 1;
    }

    public boolean getFesWindow() {
        return fesWindow == 1;
    }


    public boolean getBadWeaWindow() {
        return badWeaWindow == 1;
    }

    public boolean getIsNotifyErevy() {
        return isNotifyErevy == 1;
    }

    public boolean getIsNotifyQuataTor() {
        return isNotifyQuataTor == 1;
    }

    public boolean getIsPermanentCaleanday() {
        return isPermanentCaleanday == 1;
    }

    public boolean getIsPermanentWeather() {
        return isPermanentWeather == 1;
    }

    public boolean getIsShowInternational() {
        return isShowInternational == 1;
    }

    public boolean getIsShowBuddhism() {
        return isShowBuddhism == 1;
    }

    public boolean getIsShowTaoism() {
        return isShowTaoism == 1;
    }

    public boolean getIsSHowtraditional() {
        return isSHowtraditional == 1;
    }

    public boolean getIsShowDomestic() {
        return isShowDomestic == 1;
    }

    public boolean getIsShowSolarterms() {
        return isShowSolarterms == 1;
    }

    public boolean getEnableCheckUpdate() {
        return enableCheckUpdate == 1;
    }

    ///////////////////////////////////////////////set//////////////////////////////////////

    public void setFirstWeek(int firstWeek) {
        this.firstWeek = firstWeek;
    }

    /**
     * Setters store any int unchecked. Since getters compare with 1, setHomeMode(2) makes
     * getHomeMode() return false. None of the setters saves to preferences or updates the cached
     * JSON.
     */
    public void setHomeMode(int homeMode) {
        this.homeMode = homeMode;
    }

    public void setFirstLanguage(int firstLanguage) {
        this.firstLanguage = firstLanguage;
    }

    public void setDefaultArea(int defaultArea) {
        this.defaultArea = defaultArea;
    }

    public void setCsNofity(int csNofity) {
        this.csNofity = csNofity;
    }

    public void setEnablePush(int enablePush) {
        this.enablePush = enablePush;
    }

    public void setEnableVoice(int enableVoice) {
        this.enableVoice = enableVoice;
    }

    public void setNoteWindow(int noteWindow) {
        this.noteWindow = noteWindow;
    }

    public void setFesWindow(int fesWindow) {
        this.fesWindow = fesWindow;
    }

    public void setBadWeaWindow(int badWeaWindow) {
        this.badWeaWindow = badWeaWindow;
    }

    public void setIsNotifyErevy(int isNotifyErevy) {
        this.isNotifyErevy = isNotifyErevy;
    }

    public void setIsNotifyQuataTor(int isNotifyQuataTor) {
        this.isNotifyQuataTor = isNotifyQuataTor;
    }

    public void setIsPermanentCaleanday(int isPermanentCaleanday) {
        this.isPermanentCaleanday = isPermanentCaleanday;
    }

    public void setIsPermanentWeather(int isPermanentWeather) {
        this.isPermanentWeather = isPermanentWeather;
    }

    public void setIsShowInternational(int isShowInternational) {
        this.isShowInternational = isShowInternational;
    }

    public void setIsShowBuddhism(int isShowBuddhism) {
        this.isShowBuddhism = isShowBuddhism;
    }

    public void setIsShowTaoism(int isShowTaoism) {
        this.isShowTaoism = isShowTaoism;
    }

    public void setIsSHowtraditional(int isSHowtraditional) {
        this.isSHowtraditional = isSHowtraditional;
    }

    public void setIsShowDomestic(int isShowDomestic) {
        this.isShowDomestic = isShowDomestic;
    }

    public void setIsShowSolarterms(int isShowSolarterms) {
        this.isShowSolarterms = isShowSolarterms;
    }

    public void setEnableCheckUpdate(int enableCheckUpdate) {
        this.enableCheckUpdate = enableCheckUpdate;
    }

    @Override
    public String toString() {
        // Lists every field as its raw int, for example enablePush=1, after a Chinese label
        // prefix.
        return "应用配置信息：" + "AppSetting{" +
                "firstWeek=" + firstWeek +
                ", homeMode=" + homeMode +
                ", firstLanguage=" + firstLanguage +
                ", defaultArea=" + defaultArea +
                ", csNofity=" + csNofity +
                ", enablePush=" + enablePush +
                ", enableVoice=" + enableVoice +
                ", noteWindow=" + noteWindow +
                ", fesWindow=" + fesWindow +
                ", badWeaWindow=" + badWeaWindow +
                ", isNotifyErevy=" + isNotifyErevy +
                ", isNotifyQuataTor=" + isNotifyQuataTor +
                ", isPermanentCaleanday=" + isPermanentCaleanday +
                ", isPermanentWeather=" + isPermanentWeather +
                ", isShowInternational=" + isShowInternational +
                ", isShowBuddhism=" + isShowBuddhism +
                ", isShowTaoism=" + isShowTaoism +
                ", isSHowtraditional=" + isSHowtraditional +
                ", isShowDomestic=" + isShowDomestic +
                ", isShowSolarterms=" + isShowSolarterms +
                ", enableCheckUpdate=" + enableCheckUpdate +
                '}';
    }
}
