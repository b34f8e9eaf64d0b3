/*
 * Turns per-feature channel lists and one install-day threshold into open or closed decisions for
 * several tabs and features. Each check runs in order: a review in progress forces false where it
 * is tested, a list for which BrandUtils.hasChannel is false means open, and otherwise the feature
 * is open only when AppManager.isInstallOfDay(install_app_day) is false.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class QuataTorEnable : ChannelVersion(), Serializable {
    private var homeTab: List<String>? = null//首页tab开关
    private var calendarTab: List<String>? = null//万年历tab
    private var calendarTab_week: List<String>? = null//一周老黄历
    private var daily: List<String>? = null //宜忌
    private var newsXingZuo: List<String>? = null //星座配对
    private var install_app_day: Int = 0

    fun isHomeTabOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        // VIP status is tested before the channel list, so a VIP gets the home tab whatever
        // hasChannel or the install-day check returns.
        return if (ServicePayManager.isVip()) true else if (!BrandUtils.hasChannel(homeTab)) true else !AppManager.isInstallOfDay(
            install_app_day
        )
    }

    /**
     * 万年历tab
     */
    fun isCalendarTabOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return if (!BrandUtils.hasChannel(calendarTab)) true else !AppManager.isInstallOfDay(install_app_day)
    }

    /**
     * 日宜忌
     */
    fun isDailyOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return if (!BrandUtils.hasChannel(daily)) true else !AppManager.isInstallOfDay(install_app_day)
    }

    /**
     * 周宜忌
     */
    fun isCalendarTabWeekOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return if (!BrandUtils.hasChannel(calendarTab_week)) true else !AppManager.isInstallOfDay(install_app_day)
    }

    /**
     * 星座配对
     */
    fun isNewsXingZuoOpen(): Boolean {
        // There is no review check here, so this can return true while the other checks return
        // false during a review.
        return if (!BrandUtils.hasChannel(newsXingZuo)) true else !AppManager.isInstallOfDay(install_app_day)
    }
}
