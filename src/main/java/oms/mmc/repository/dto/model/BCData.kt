package oms.mmc.repository.dto.model

import extend.ExtendJsonHelper
import text.extensions.dp
import java.io.Serializable

/**
 * One pop-up item returned by the modal endpoint.
 */
class BCData : Serializable {
    var id: String? = null

    /**
     * "0" 单个弹窗，"1" 组合弹窗
     */
    var type: String? = null
    var title: String? = null
    var img: String? = null
    var content: String? = null
    var contentType: String? = null
    var trackPoint: String? = null
    var pageId: String? = null
    var extendStr: String? = null

    /**
     * 宽高，单位 dp
     */
    var width: Int = 0
    var height: Int = 0
    var isCloseButtonShow: Boolean = true
    var isDismissOnBackPressed: Boolean = false
    var isDismissOnTouchOutside: Boolean = false

    @Transient
    var json: ExtendJsonHelper? = null

    /**
     * Width in px; the given default when the server sends none.
     */
    fun getWidthDp(default: Int): Int = if (width > 0) width.dp else default

    fun getHeightDp(default: Int): Int = if (height > 0) height.dp else default
}
