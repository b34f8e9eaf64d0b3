package appkit.base.feature.store.treasury.download;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import oms.mmc.util.AlbumUtils;

/**
 * Stand-in for the app helper of the treasury (宝库) SDK's later version, not served anywhere:
 * opens an installed app by its launcher entry, or a downloaded apk in the installer.
 */
public class AppUtil {

    /** Starts the app's launcher activity; an app that is not installed is not opened. */
    public static void openApplication(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The launcher intent of an installed app (for a new task); null when the app is not installed. */
    public static Intent getApplicationIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** An intent that hands the apk file (through the app's file provider) to the package installer (for a new task). */
    public static Intent getInstallApplicationIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(AlbumUtils.getUriFromFile(context, apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
