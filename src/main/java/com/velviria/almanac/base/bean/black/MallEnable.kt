/*
 * Gates the home mall module: either a reviewing state or a hasChannel match on homeTab closes it.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * Description：商城的黑白渠道
 */
class MallEnable : ChannelVersion(), Serializable {

    private var homeTab: List<String>? = null

    /**
     * 首页商城模块：黑白渠道
     */
    fun isHomeOpen(): Boolean {
        // The review check runs first, so the list is ignored while reviewing.
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(homeTab)
    }

}
