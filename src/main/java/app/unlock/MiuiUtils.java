package app.unlock;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

public class MiuiUtils {

    /**
     * MIUI 的"桌面快捷方式"权限（AppOps 10017）
     */
    private static final int OP_INSTALL_SHORTCUT = 10017;

    /**
     * Returns the AppOps mode of the MIUI shortcut permission: 0 (allowed) on other systems or
     * when MIUI gives no answer, otherwise the mode that MIUI reports (1 denied, 5 ask).
     */
    public static int checkOnMIUI(Context context) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return AppOpsManager.MODE_ALLOWED;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(manager, OP_INSTALL_SHORTCUT, Process.myUid(), context.getPackageName());
            return mode instanceof Integer ? (Integer) mode : AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return AppOpsManager.MODE_ALLOWED;
        }
    }
}
