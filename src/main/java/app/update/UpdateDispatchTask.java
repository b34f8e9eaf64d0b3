/*
 * Runs on the UI thread after UpdateSetupTask has configured the UpdateManager singleton. It picks
 * the next update step, which is install handling, a download or the update dialog, and passes the
 * silent flag on in every branch.
 */
package app.update;

import java.io.File;

public class UpdateDispatchTask implements Runnable {
    public final UpdateSetupTask setupTask;

    public UpdateDispatchTask(UpdateSetupTask setupTask) {
        this.setupTask = setupTask;
    }
//分发：升级 关闭 提示
    @Override
    public void run() {
        // fetchVersion creates the progress dialog only for non-silent checks, so it is dismissed
        // only then.
        if (!setupTask.silent) {
            VersionUpdater.progressDialogOf(setupTask.versionUpdater).dismiss();
        }
        if (setupTask.directInstall) {
            UpdateManager.getInstance().handleUpgrade(setupTask.context, setupTask.silent);
        } else {
            // guideType 1 remains only when launchUpdateThread saw Wi-Fi; a missing or invalid APK
            // is downloaded first, otherwise the dialog offers the ready file.
            if (VersionUpdater.guideTypeOf(setupTask.versionUpdater) == 1) {
                //wifi下自动下载
                //没下载，下载
                if (!ApkUtils.isLegalApk(setupTask.installPath + File.separator + setupTask.fileName)) {
                    UpdateManager.getInstance().downloadFile(setupTask.context, setupTask.silent);
                } else {
                    //已经下载好，提示更新
                    UpdateManager.getInstance().showDialog(setupTask.context, setupTask.silent);
                }
            } else {
                UpdateManager.getInstance().showDialog(setupTask.context, setupTask.silent);
            }
        }

    }
}
