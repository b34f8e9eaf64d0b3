/*
 * Sends the user to a permission screen for this app. It tries MIUI's permission editor first and
 * falls back to the standard app details settings when no activity resolves that intent.
 */
package app.unlock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的权限设置页，让用户开启"桌面快捷方式"权限后再添加小组件
 */
public class ShortcutCreator {

    private final Context context;

    public ShortcutCreator(Context context) {
        this.context = context;
    }

    /**
     * MIUI 打开它自己的应用权限编辑页；其他系统（或 MIUI 打不开时）打开应用详情页
     */
    public void start() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any exception is only printed, and start returns normally.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
