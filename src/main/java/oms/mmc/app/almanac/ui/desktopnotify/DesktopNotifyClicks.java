/*
 * Attaches click handlers to the dialog activity's content and background views; both handlers end
 * by finishing the activity.
 */
package oms.mmc.app.almanac.ui.desktopnotify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 桌面弹窗的点击：点内容打开应用并关闭弹窗，点空白处只关闭弹窗
 */
class DesktopNotifyClicks {

    static void bind(final Activity dialog, View content, View background) {
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the app's launcher entry; if the package has none, the result is null
                // and only the dialog closes.
                Intent launch = dialog.getPackageManager().getLaunchIntentForPackage(dialog.getPackageName());
                if (launch != null) {
                    // NEW_TASK lets the launch start or bring forward the app's own task from this
                    // activity.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dialog.startActivity(launch);
                }
                dialog.finish();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.finish();
            }
        });
    }
}
