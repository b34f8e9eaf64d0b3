/*
 * Opens the camera module's main screen by navigating to its fixed route path.
 */
package app.camera;

import android.content.Context;

import app.provider.RouteBuilder;

public class CameraLauncher {
    /**
     * 启动相机模块首页
     */
    public static void launchCameraMain(Context context) {
        RouteBuilder.newInstance("/ar/act/main").navigation(context);
    }

}
