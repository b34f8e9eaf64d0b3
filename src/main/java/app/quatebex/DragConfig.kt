package app.quatebex

import android.view.Gravity
import oms.mmc.bcview.R

/**
 * 拖动View的配置
 */
class DragConfig : BaseConfig() {
    /**
     * 左边距
     */
    var leftMargin: Int = 0

    /**
     * 上边距
     */
    var topMargin: Int = 0

    /**
     * 右边距
     */
    var rightMargin: Int = 0

    /**
     * 下边距
     */
    var bottomMargin: Int = 0

    /**
     * 布局资源
     */
    var layoutId: Int = R.layout.view_bc_drag

    /**
     * 关闭图标
     */
    var closeRes: Int = R.drawable.bc_view_close

    /**
     * 是否靠边
     */
    var isAttach: Boolean = true

    /**
     * 是否可拖动
     */
    var isDrag: Boolean = true

    /**
     * Gravity
     */
    var gravity = Gravity.END or Gravity.BOTTOM
}
