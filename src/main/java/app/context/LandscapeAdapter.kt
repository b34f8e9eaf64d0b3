package app.context

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * 横屏页面适配
 */
object LandscapeAdapter {

    /**
     * Puts the activity in landscape; called before its layout is inflated.
     */
    @JvmStatic
    fun adaptLandscapeActivity(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
