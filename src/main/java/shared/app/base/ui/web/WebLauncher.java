/*
 * Static pass-through that opens a URL by handing it unchanged to AppLauncher.launchWeb.
 */
package shared.app.base.ui.web;

import app.navigation.AppLauncher;

/**
 * 打开网页：应用的网页页面（/base/activity/web）。
 */
public final class WebLauncher {

    private WebLauncher() {
    }

    public static void launchWeb(String url) {
        AppLauncher.launchWeb(url);
    }
}
