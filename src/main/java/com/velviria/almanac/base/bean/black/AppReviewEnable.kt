/*
 * Treats the current channel being listed in inAppReview as the app being under review. In that
 * state isOpen returns false, so the forced review prompt is disallowed.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * App-审核
 */
data class AppReviewEnable(
    private val inAppReview: List<String>? = null
) : ChannelVersion(), Serializable {

    /**
     * 是否允许展示引导强制点评
     */
    fun isOpen(): Boolean {
        return !BrandUtils.hasChannel(inAppReview)
    }

    /**
     * app是否审核状态中
     */
    fun isReviewing(): Boolean {
        return isOpen().not()
    }


}
