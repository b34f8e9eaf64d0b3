/*
 * Reads the system navigation_bar_height dimension by name; a null context gives 0, and so does a
 * missing resource, for which getIdentifier returns 0.
 */
package util

import android.content.Context

/**
 * 屏幕尺寸的取值
 */
object ResponseParser {

    /**
     * 系统导航栏的高度(px)；系统没有这个尺寸时为 0
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
