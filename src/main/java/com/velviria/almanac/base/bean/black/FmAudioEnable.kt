/*
 * Six block-list flags, one private list per feature: a check opens unless BrandUtils.hasChannel
 * matches its list. Five checks also return false while inAppReviewEnable() reports reviewing,
 * before the list is consulted; isDayLookOverOpen alone ignores review state.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class FmAudioEnable: ChannelVersion(), Serializable {
    /**
     * All six lists start null and have no setter in this class.
     */
    private var dayLookOver: List<String>? = null
    private var homeTab: List<String>? = null
    private var homeWuXing: List<String>? = null
    private var luopan: List<String>? = null
    private var mingliDialog: List<String>? = null
    private var newsTab: List<String>? = null

    /**
     * Unlike the other five checks, this one can open during review; only a dayLookOver match
     * closes it.
     */
    fun isDayLookOverOpen(): Boolean {
        return !BrandUtils.hasChannel(dayLookOver)
    }

    fun isHomeTabOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(homeTab)
        }
    }

    fun isHomeWuXingOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(homeWuXing)
        }
    }

    fun isLuopanOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(luopan)
        }
    }

    fun isMingLiDialogOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(mingliDialog)
        }
    }

    fun isNewsTabOpen(): Boolean {
        return if (inAppReviewEnable().isReviewing()) {
            false
        } else {
            !BrandUtils.hasChannel(newsTab)
        }
    }

}
