/*
 * Records when a free request was last used, as epoch milliseconds in a private preferences file.
 * The synchronized, lazily built singleton opens the preferences through the application context.
 */
package freetime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 限免记录：最近一次免费请符的时间
 */
public class FreeTimeManager {

    private static FreeTimeManager instance;

    private final SharedPreferences prefs;

    private FreeTimeManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("fy_free_time", Context.MODE_PRIVATE);
    }

    public static synchronized FreeTimeManager getInstance(Context context) {
        if (instance == null) {
            instance = new FreeTimeManager(context);
        }
        return instance;
    }

    public void setXianmianTime() {
        // apply writes to disk in the background, and the new value can be read back at once.
        prefs.edit().putLong("xianmian_time", System.currentTimeMillis()).apply();
    }
}
