/*
 * Decides whether three home-page and news items show. Each item is hidden while the object from
 * inAppReviewEnable() reports reviewing. Otherwise an item shows unless its list holds the channel
 * and the install check returns true.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 测算黑名单
 */
class CalraVioEnable : ChannelVersion(), Serializable {
    /**
     * Starts at 0 and has no setter in this class; it is the day count given to every install
     * check.
     */
    private var install_app_day = 0

    private var newsXingZuo: List<String>? = null //根据渠道判断资讯页面是否显示星座标题
    private var homeTab: List<String>? = null
    private var homeTitleIcon: List<String>? = null

    //是否展示首页保姆级工具tab
    fun isHomeTabOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        // For example, a listed channel still gets true while the install check is false; only a
        // listed channel with the check true gets false.
        return !BrandUtils.hasChannel(homeTab) || !AppManager.isInstallOfDay(install_app_day)
    }

    //是否展示首页标题栏icon
    fun isHomeTitleIconOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(homeTitleIcon) || !AppManager.isInstallOfDay(install_app_day)
    }

    /**
     * 资讯页面是否显示星座标题
     */
    fun isNewsXingZuoOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        return !BrandUtils.hasChannel(newsXingZuo) || !AppManager.isInstallOfDay(install_app_day)
    }
}
