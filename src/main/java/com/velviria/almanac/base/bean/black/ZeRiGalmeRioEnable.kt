/*
 * Reports whether the image shows: false while a review is in progress, and otherwise the stored
 * isShow flag, which defaults to false.
 */
package com.velviria.almanac.base.bean.black

import java.io.Serializable

/**
 * 描述：是否显示择日明灯图片
 */
data class ZeRiGalmeRioEnable(
    private val isShow: Boolean = false,
    val img: String? = null
) : Serializable {
    fun isOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return isShow
    }
}
