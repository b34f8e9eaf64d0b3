/*
 * Static helpers that change the Activity window's system UI flags and status bar colour.
 * setLightStatusBarIcon inverts its argument and delegates to setDarkStatusIcon, and the height
 * comes from ScreenUtils2.
 */
package app.unlock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：透明状态栏与状态栏图标的深浅
 */
public class StatusBarUtils {

    /**
     * 透明状态栏：内容画到状态栏下面，状态栏本身不再有底色
     */
    public static void setStatusTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status overrides setStatusBarColor, so it is cleared;
        // DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs into the current flags so the other system UI bits stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏图标：dark 为 true 时用深色图标（浅色背景），false 时用浅色图标
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-status bit and keeps the other flags as read above; the
            // light-status flag takes effect from API 23.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 状态栏图标：light 为 true 时用浅色图标（深色背景）
     */
    public static void setLightStatusBarIcon(Activity activity, boolean light) {
        setDarkStatusIcon(activity, !light);
    }

    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
