/*
 * Gates the omen feature by review state, a channel list and install age read from AppManager.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * Description：兆撒黑渠道对象
 */
data class OmenEnable(
    private val install_app_day: Int = 0,//安装大于多少天不打开
    private val blackChannel: List<String>? = null//黑渠道集合
) : ChannelVersion(), Serializable {

    /**
     * Closed while reviewing; otherwise a matched blackChannel closes it only if
     * isInstallOfDay(install_app_day) also returns true, so either condition failing keeps it
     * open.
     */
    fun isOpen(): Boolean {
        if (inAppReviewEnable().isReviewing()) return false
        //不在黑渠道，或未满足服务器配置的安装天数时打开
        return !BrandUtils.hasChannel(blackChannel) || !AppManager.isInstallOfDay(install_app_day)
    }

}
