package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.utils.Utils;

/**
 * 在线参数: the online configuration values of the app, kept in their own preference file and read
 * by key. A key that is missing or empty gives the caller's default.
 */
public class ConfigStore {

    private static final String PREFS_NAME = "online_config";

    private static volatile ConfigStore instance;

    private String appId;

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * 设置应用的AppId, the id the online values belong to.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKey(String key, String defValue) {
        return getKey(Utils.getApp(), key, defValue);
    }

    public String getKey(Context context, String key, String defValue) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(key, null);
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
