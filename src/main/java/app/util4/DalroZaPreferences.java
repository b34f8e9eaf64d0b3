/*
 * Keeps the DalroZa module's flags and the requester's details in one private SharedPreferences
 * file. Each getter supplies its own default. A fresh install therefore reads true for the
 * first-use, first-click and first-load flags, false for the upload flag and null for the saved
 * message. Writes go through apply(), which updates the in-memory values at once and saves to disk
 * in the background, so a read right after a write already sees the new value.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 灵符的本地设置，全部存在同一个私有文件里
 */
public class DalroZaPreferences {

    private static final String PREFS_NAME = "dalroza_preferences";

    /**
     * This key is a prefix: isFirstUseApp and saveFirstUseApp append the version, so "2017" uses
     * the key "first_use_app_2017" and each version keeps its own flag.
     */
    private static final String KEY_FIRST_USE_APP = "first_use_app_";
    private static final String KEY_FIRST_CLICK_MY_DALROZA = "first_click_my_dalroza_from_dade";
    private static final String KEY_UPLOAD_ALL_USER_LABEL = "want_to_upload_all_user_label";
    private static final String KEY_USER_LABEL_VERSION = "user_label_version";
    private static final String KEY_FIRST_LOAD_DINGDAN = "first_load_dingdan";
    private static final String KEY_USER_MESSAGE = "user_message";

    /**
     * Each call looks the file up by name; within a process Android hands back the same cached
     * SharedPreferences for the same name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 每个版本号（如 "2017"）各自记录一次首次使用，未记录过时为 true
     */
    public static boolean isFirstUseApp(Context context, String version) {
        return prefs(context).getBoolean(KEY_FIRST_USE_APP + version, true);
    }

    public static void saveFirstUseApp(Context context, String version, boolean first) {
        prefs(context).edit().putBoolean(KEY_FIRST_USE_APP + version, first).apply();
    }

    /**
     * 我的灵符角标：从未点过时为 true
     */
    public static boolean getIsFirstClickMyDalroZaFromDaDe(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_CLICK_MY_DALROZA, true);
    }

    public static void setIsFirstClickMyDalroZaFromDaDe(Context context, boolean first) {
        prefs(context).edit().putBoolean(KEY_FIRST_CLICK_MY_DALROZA, first).apply();
    }

    /**
     * 本地标签是否还要全部上传到服务端，默认不需要
     */
    public static boolean getIsWantToUploadAllUserLabelToService(Context context) {
        return prefs(context).getBoolean(KEY_UPLOAD_ALL_USER_LABEL, false);
    }

    public static void setIsWantToUploadAllUserLabelToService(Context context, boolean upload) {
        prefs(context).edit().putBoolean(KEY_UPLOAD_ALL_USER_LABEL, upload).apply();
    }

    public static void setUserLabelVersionFromService(Context context, String version) {
        prefs(context).edit().putString(KEY_USER_LABEL_VERSION, version).apply();
    }

    public static boolean isFirstToLoadDingDan(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_LOAD_DINGDAN, true);
    }

    public static void saveFirstToLoadDingDan(Context context, boolean first) {
        prefs(context).edit().putBoolean(KEY_FIRST_LOAD_DINGDAN, first).apply();
    }

    /**
     * 保存请符人的信息，格式：姓名,年,月,日,时[,地址]；地址为空时不写；愿望不在这条信息里
     */
    public static void SaveUserMessage(Context context, String name, String year, String month, String day, String hour, String addr, String wish) {
        StringBuilder message = new StringBuilder();
        // Fields are joined with commas in a fixed order: name "A", year "1990", month "1", day
        // "2", hour "3" and address "B" give "A,1990,1,2,3,B". A null field appends the text
        // "null", as StringBuilder does.
        message.append(name).append(',').append(year).append(',').append(month).append(',').append(day).append(',').append(hour);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the message at five
        // fields.
        if (!TextUtils.isEmpty(addr)) {
            message.append(',').append(addr);
        }
        // Each save replaces the previous message, so only one requester is kept.
        prefs(context).edit().putString(KEY_USER_MESSAGE, message.toString()).apply();
    }

    /**
     * 没保存过时为 null
     */
    public static String GetUserMessage(Context context) {
        return prefs(context).getString(KEY_USER_MESSAGE, null);
    }
}
