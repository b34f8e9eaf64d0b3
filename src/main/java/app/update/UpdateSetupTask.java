/*
 * Runs on a worker thread started by launchUpdateThread. It copies the parsed version data from a
 * VersionUpdater into the UpdateManager singleton and checks whether a usable APK already exists
 * at installPath plus fileName. It then hands control to UpdateDispatchTask on the UI thread. The
 * file check runs off the UI thread, and the manager is fully configured before the dispatch task
 * reads it.
 */
package app.update;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class UpdateSetupTask implements Runnable {
    public final String fileName;
    public final String installPath;
    public final Context context;
    public final boolean silent;
    public final boolean directInstall;
    public final VersionUpdater versionUpdater;

    /**
     * Holds values captured when the thread is launched; directInstall carries the isDealDetect
     * flag from fetchVersion.
     */
    public UpdateSetupTask(VersionUpdater versionUpdater, String fileName, String installPath, Context context, boolean silent, boolean directInstall) {
        this.versionUpdater = versionUpdater;
        this.fileName = fileName;
        this.installPath = installPath;
        this.context = context;
        this.silent = silent;
        this.directInstall = directInstall;
    }

    @Override
    public void run() {

        UpdateManager.getInstance()
                .setType(VersionUpdater.guideTypeOf(versionUpdater))
                .setIsMyself(VersionUpdater.isMyselfOf(versionUpdater))
                .setUrl(VersionUpdater.urlOf(versionUpdater))
                .setTitleText(VersionUpdater.titleTextOf(versionUpdater))
                .setUpdateMessage(VersionUpdater.updateMessageOf(versionUpdater))
                .setAppversion(VersionUpdater.appVersionOf(versionUpdater))
                .setFileName(fileName)
                .setIsDownload(ApkUtils.isLegalApk(installPath + File.separator + fileName))

                .setBackgroundType(VersionUpdater.backgroundTypeOf(versionUpdater))
                .setBackgroundUrl(VersionUpdater.backgroundUrlOf(versionUpdater))
                .setBackgroundWidth(VersionUpdater.backgroundWidthOf(versionUpdater))
                .setBackgroundHeight(VersionUpdater.backgroundHeightOf(versionUpdater))
                .setBackgroundLoadListener(VersionUpdater.backgroundLoadListenerOf(versionUpdater));


        // The context must be an Activity, otherwise this cast throws ClassCastException on the
        // worker thread and no dispatch happens.
        Activity activity = (Activity) context;
        activity.runOnUiThread(new UpdateDispatchTask(this));
    }
}
