/*
 * Resolves colors, drawables, arrays and formatted strings through the application held by the
 * plugin manager singleton, and converts between dip and px using its display density. Every call
 * fetches the application anew; nothing is cached.
 */
package app.util4

import android.graphics.drawable.Drawable
import android.text.SpannableString
import app.fu.constant.DadePluginManager as PluginManager

object ResourceHelper {
    fun dip2px(dip: Int): Int {
        val scale = PluginManager.getInstance().application.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (dip * scale + 0.5f).toInt()
    }

    fun getColor(colorId: Int): Int {
        return PluginManager.getInstance().application.resources
            .getColor(colorId, PluginManager.getInstance().application.theme)
    }

    fun getDrawable(drawableId: Int): Drawable {
        return PluginManager.getInstance().application.resources
            .getDrawable(drawableId, PluginManager.getInstance().application.theme)!!
    }

    fun getIntArray(resId: Int): IntArray {
        return PluginManager.getInstance().application.resources.getIntArray(resId)
    }

    fun getString(resId: Int): String {
        return PluginManager.getInstance().application.resources.getString(resId)
    }

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> {
        return PluginManager.getInstance().application.resources.getStringArray(resId)
    }

    fun px2dip(px: Int): Int {
        val scale = PluginManager.getInstance().application.resources.displayMetrics.density
        // Same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5, truncated to
        // 10.
        return (px / scale + 0.5f).toInt()
    }

    fun setSpan(ss: SpannableString, what: Any, source: String, target: String, flag: Int): SpannableString {
        // Offsets found in source are applied to ss, so both texts must line up. Only the first
        // occurrence is spanned, and no match returns ss unchanged.
        val index = source.indexOf(target)
        if (index != -1) {
            ss.setSpan(what, index, index + target.length, flag)
        }
        return ss
    }

    /**
     * A call with exactly one extra argument resolves here rather than to the vararg overload, and
     * the value goes through as a single format argument.
     */
    fun getString(stringID: Int, args: Any?): String {
        return PluginManager.getInstance().application.getString(stringID, args)
    }

    fun getString(stringID: Int, vararg args: Any?): String {
        return PluginManager.getInstance().application.getString(stringID, *args)
    }
}
