package com.velviria.almanac.utils

/**
 * dp to px with the application's display density.
 */
object DensityUtils {

    @JvmStatic
    fun getDp(dp: Int): Int = getDp(dp.toFloat())

    @JvmStatic
    fun getDp(dp: Float): Int {
        val density = Utils.getApp().resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
