/*
 * Holds one app entry: package, url, name and icon strings, plus an out flag. The public fields
 * and the underscore-named get/set pairs read and write the same storage.
 */
package app.push4;

/**
 * Used as the element type of the list held by PushConfig2.
 */
public class AppItem {
    public String appPkg;
    public String appUrl;
    public String appName;
    public String appIcon;
    public boolean appIsOut;

    public String getApp_pkg() {
        return appPkg;
    }

    public void setApp_pkg(String app_pkg) {
        this.appPkg = app_pkg;
    }

    public String getApp_url() {
        return appUrl;
    }

    public void setApp_url(String app_url) {
        this.appUrl = app_url;
    }

    public String getApp_name() {
        return appName;
    }

    public void setApp_name(String app_name) {
        this.appName = app_name;
    }

    public String getApp_icon() {
        return appIcon;
    }

    public void setApp_icon(String app_icon) {
        this.appIcon = app_icon;
    }

    public boolean isApp_isout() {
        return appIsOut;
    }

    public void setApp_isout(boolean app_isout) {
        this.appIsOut = app_isout;
    }
}
