/*
 * Holds an install-day threshold and the black_mingli list from the qiFuConfig lookup, and
 * combines them in isQifuOpen.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 祈福 黑名单
 */
class QifuEnable : ChannelVersion(), Serializable {

    private val install_app_day: Int= 2
    private var black_mingli: List<String>? = null

    fun isQifuOpen(): Boolean {
        // A false result from isInstallOfDay opens it regardless of the channel list.
        return if (!AppManager.isInstallOfDay(install_app_day)) true else !BrandUtils.hasChannel(black_mingli)
    }
}
