package app.quatebex

import android.view.Gravity
import android.widget.LinearLayout
import oms.mmc.bcview.R
import text.extensions.getSp

/**
 * 底部导航的配置
 */
class NavigationConfig {
    /**
     * 方向
     */
    var orientation: Int = LinearLayout.HORIZONTAL

    /**
     * 布局资源
     */
    var layoutRes: Int = R.layout.view_bc_navigation

    /**
     * 背景资源
     */
    var backgroundRes: Int = R.drawable.bc_navigation_bg

    /**
     * Gravity
     */
    var gravity: Int = Gravity.BOTTOM

    /**
     * 文本大小
     */
    var textSize: Float = getSp(11.0f)

    /**
     * 文本颜色
     */
    var textColorRes: Int = R.color.bc_navigation_tab_color_selector
}
