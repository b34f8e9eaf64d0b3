/*
 * Feature flag bean: isWuXingOpen returns false while inAppReviewEnable() reports reviewing;
 * otherwise the feature opens unless BrandUtils.hasChannel matches wuxing.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class BelneTorEnable(
    private val wuxing: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isWuXingOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(wuxing)
        }
    }

}
