package core.common.module.treasury.baoku.download;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the treasury (宝库) SDK's app helper, not served anywhere: opens an installed app
 * by its launcher entry.
 */
public class ApplicationUtil {

    /** Starts the app's launcher activity; an app that is not installed is not opened. */
    public static void openApplication(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
