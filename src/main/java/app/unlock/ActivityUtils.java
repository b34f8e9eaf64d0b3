/*
 * Activity helpers for hiding the soft keyboard, relaunching the app from its launch intent,
 * checking whether an activity is gone, and getting the Play Store's launch intent.
 */
package app.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import app.navigation.BaseServiceProxy;
import oms.mmc.util.AndroidVersionUtils;

public class ActivityUtils {

    public static void hideKeyboard(Context context) {
        try {
            // The context must be an Activity with a focused view; otherwise the cast or
            // getCurrentFocus fails, and the catch turns the call into a no-op.
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(
                        ((Activity) context).getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            new StringBuilder().append("hide keyboard is error ==> ").append(e.toString());
        }
    }

    public static void restartApp(Activity context) {
        // Service proxies are cleared and released before the activity finishes, and the
        // zero-animation transitions keep the restart from showing a visible switch.
        BaseServiceProxy.clearAll();
        BaseServiceProxy.release(context);
        //noinspection deprecation
        context.overridePendingTransition(0, 0);
        context.finish();
        Intent intent = context.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(context.getBaseContext().getPackageName());
        if (AndroidVersionUtils.hasHoneycomb()) {
            // CLEAR_TASK together with NEW_TASK replaces the whole task with a fresh launch
            // activity; on older versions a restart broadcast is sent before launching instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent i = new Intent("oms.mmc.action_restart_application");
            context.sendBroadcast(i);
            context.startActivity(intent);
        }
        //noinspection deprecation
        context.overridePendingTransition(0, 0);
    }

    /**
     * 页面已不存在、正在关闭或已销毁
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Google Play 的启动 Intent，未安装时返回 null
     */
    public static Intent getGooglePlayIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
    }
}
