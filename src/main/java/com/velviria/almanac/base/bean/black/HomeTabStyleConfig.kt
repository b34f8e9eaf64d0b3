/*
 * Config bean for the home tabs: isShowTab2 combines a channel block list with
 * AppManager.isInstallOfDay, and isXingZuoStyle is an opt-in check on style2_channels.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class HomeTabStyleConfig(
    val style1: String? = null,
    val style2: String? = null,
    val style2_channels: List<String>? = null,
    val install_app_day: Int = 3,
    val blackChannel: List<String>? = null
) : ChannelVersion(), Serializable {

    /**
     * 是否显示第二个 tab
     * 满足其一即显示：
     *  1、非黑名单中的渠道
     *  2、AppManager.isInstallOfDay(install_app_day) 不成立
     */
    fun isShowTab2(): Boolean {
        // channel  黑名单渠道
        val h1 = BrandUtils.hasChannel(blackChannel)
        // 安装时间
        val h2 = AppManager.isInstallOfDay(install_app_day)
        // Tab 2 hides only when both hold: for example, a blackChannel match with
        // isInstallOfDay(3) true gives !true || !true = false.
        return !h1 || !h2
    }

    /**
     * 是否是星座样式的 tab1
     * 渠道在 style2_channels 列表中时为星座样式
     */
    fun isXingZuoStyle(): Boolean {
        return BrandUtils.hasChannel(style2_channels)
    }
}
