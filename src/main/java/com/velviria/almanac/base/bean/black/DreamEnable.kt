/*
 * Two block-list flags sharing one rule: each closes while inAppReviewEnable() reports reviewing,
 * and otherwise opens unless BrandUtils.hasChannel matches its own list, homeTab or todayQuataTor.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class DreamEnable(
    private val homeTab: List<String>? = null,
    private val todayQuataTor: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isHomeTabOpen(): Boolean {
        // Review takes precedence: hasChannel is not called while reviewing, whatever homeTab
        // holds.
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(homeTab)
        }
    }

    fun isTodayQuataTorOpen(): Boolean {
        // The same review gate applies. Outside review, a todayQuataTor match closes the feature.
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(todayQuataTor)
        }
    }
}
