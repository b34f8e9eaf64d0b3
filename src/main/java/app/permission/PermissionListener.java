/*
 * ActivityHelper's request outcome: onGranted, or onDenied with the refused permissions.
 */
package app.permission;

public interface PermissionListener {

    void onGranted();

    void onDenied(String[] deniedPermissions);
}
