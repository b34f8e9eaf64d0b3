package oms.mmc.app;

import android.app.Application;
import android.content.Context;

import version.VersionHelper;

/**
 * Base of the MMC framework's application: holds the registry of the app's version features.
 */
public class MMCApplication extends Application {

    private VersionHelper mmcVersionHelper;

    public VersionHelper getMMCVersionHelper() {
        if (mmcVersionHelper == null) {
            mmcVersionHelper = new VersionHelper();
        }
        return mmcVersionHelper;
    }

    /**
     * The registry of the running application, which must be an MMCApplication.
     */
    public static VersionHelper getMMCVersionHelper(Context context) {
        return ((MMCApplication) context.getApplicationContext()).getMMCVersionHelper();
    }
}
