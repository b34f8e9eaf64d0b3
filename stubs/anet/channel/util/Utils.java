package anet.channel.util;

import android.content.Context;

/**
 * Stand-in for the Umeng push channel's (anet) utilities: the application context of the process.
 */
public class Utils {

    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
