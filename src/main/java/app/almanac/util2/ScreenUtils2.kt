/*
 * Screen-size helpers. The dp/px conversions and windowWidth read the system display metrics,
 * while getWindowHeight asks the given Context's WindowManager.
 */
package app.almanac.util2

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

import kotlin.jvm.JvmStatic

object ScreenUtils2 {

    val windowWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * dp转px
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5f before toInt() rounds: 5f at density 2.75 gives 14.25, so 14. The truncating
        // 5f.dp gives 13 instead.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(pxValue: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getWindowHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }
}
