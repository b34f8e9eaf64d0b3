package app.statusbar

import android.app.Activity
import android.graphics.Color
import app.unlock.StatusBarUtils

object StatusBarHelper {
    @JvmStatic
    @JvmOverloads
    fun setupFullTranslateStyle(activity: Activity, dark: Boolean = true, isFullMode: Boolean = true) {
        // The status bar is made transparent first (content drawn under it), then restyled.
        StatusBarUtils.setStatusTransparent(activity)
        setLightStatusBar(activity, dark, isFullMode)
    }

    /**
     * 设置浅色或深色状态栏
     *
     * @param dark true 深色（即状态栏图标、文字颜色为深色；false 浅色
     */
    fun setLightStatusBar(activity: Activity, dark: Boolean = true, isFullMode: Boolean = true) {
        val window = activity.window
        // Made transparent so page content shows behind the bar.
        window.statusBarColor = Color.TRANSPARENT
        StatusBarUtils.setDarkStatusIcon(activity, dark)
    }
}
