/*
 * Opens the store page for this app's own package and records in private preferences whether the
 * store actually opened.
 */
package fuutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 去应用市场评价本应用；从市场回来前记着“正在评价”
 */
public class MarketHelper {

    private static final String PREFS = "fy_market";

    public static void openMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the store.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            setMartketIng(context, true);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the link, the flag is written as false.
            setMartketIng(context, false);
        }
    }

    public static void setMartketIng(Context context, boolean marketing) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("marketing", marketing).apply();
    }
}
