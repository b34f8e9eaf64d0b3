/*
 * Adds or clears the window's FLAG_FULLSCREEN; the flag stays until the other branch runs on the
 * same window.
 */
package util

import android.app.Activity
import android.view.WindowManager

/**
 * 页面全屏（隐藏状态栏）或退出全屏
 */
fun setFullEnable(activity: Activity, enable: Boolean) {
    if (enable) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
