/*
 * Extends BaseConfig with popup settings: a close-button drawable, an intercept flag that is on by
 * default, whether the image was tapped, an optional factory for the combined dialog and a click
 * listener for its ad block.
 */
package app.bcdialog

import androidx.fragment.app.FragmentActivity
import app.quatebex.BaseConfig
import oms.mmc.bcview.R
import oms.mmc.bcdialog.BCDialog
import ad.block.AdBlockClickListener
import oms.mmc.repository.dto.model.BCData

/**
 * 弹窗配置
 */
class DialogConfig : BaseConfig() {
    /**
     * 关闭按钮图片
     */
    var closeRes: Int = R.drawable.bc_view_close

    /**
     * 点击拦截：开启后，点过图片就不再弹出
     */
    var clickIntercept: Boolean = true

    /**
     * 是否点击过图片
     */
    var clickImage: Boolean = false

    /**
     * A read-only mirror of clickImage, which gives Java callers an isClickImage() getter.
     */
    val isClickImage: Boolean
        get() = clickImage

    /**
     * 组合弹窗的自定义实例
     */
    var bcAssembleDialogInstance: ((FragmentActivity, DialogConfig, BCData) -> BCDialog?)? = null

    /**
     * 组合弹窗中广告块的点击回调
     */
    var bcPageListener: AdBlockClickListener? = null
}
