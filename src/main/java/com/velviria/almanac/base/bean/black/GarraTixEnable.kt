/*
 * Holds four channel lists, each gating one lingqian entry point; every check returns the negation
 * of BrandUtils.hasChannel, so a match on a list closes that entry.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * Description：灵签黑渠道
 */
data class GarraTixEnable(
    private val dailyDialog: List<String>? = null,//灵签每日一签弹窗
    private val homeTitleIcon: List<String>? = null,//首页灵签icon
    private val homeTab: List<String>? = null,//首页灵签模块
    private val todayQuataTor: List<String>? = null//灵签今日运势
) : ChannelVersion(), Serializable {

    /**
     * 每日一签弹窗
     */
    fun isDailyDialogOpen(): Boolean {
        // The review state is checked first, so while reviewing the dialog stays closed whatever
        // the list holds.
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(dailyDialog)
    }

    /**
     * 首页灵签入口
     */
    fun isHomeTabOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(homeTab)
    }

    /**
     * 首页灵签icon入口
     */
    fun isHomeTitleIconOpen(): Boolean {
        // Unlike the other three checks, this one ignores the review state.
        return !BrandUtils.hasChannel(homeTitleIcon)
    }

    /**
     * 灵签今日运势
     */
    fun isTodayQuataTorOpen(): Boolean {
        // The review state is checked first, as for the dialog and home tab.
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(todayQuataTor)
    }
}
