package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限的申请：getPermissions 发起，界面的 onRequestPermissionsResult 交给 dealResult。
 */
public class ActivityHelper {

    private Activity activity;
    private PermissionListener listener;
    private int requestCode = -1;

    public ActivityHelper withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ActivityHelper setPermissionsListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Permissions already held are granted at once; the others are asked for under requestCode.
     */
    public void getPermissions(Activity activity, int requestCode, String... permissions) {
        if (activity != null) {
            this.activity = activity;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        this.requestCode = requestCode;
        ActivityCompat.requestPermissions(this.activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Asks like getPermissions. tips names, for the user, what each permission is for; the helper
     * itself does not show them.
     */
    public void getPermissionsWithTips(Activity activity, int requestCode, String[] tips, String... permissions) {
        getPermissions(activity, requestCode, permissions);
    }

    /**
     * Only the answer to this helper's own request reaches the listener.
     */
    public void dealResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        this.requestCode = -1;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty() && permissions.length > 0) {
            listener.onGranted();
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }
}
