/*
 * A single channel list for the home luck entry; a BrandUtils.hasChannel match closes it, and the
 * review state is not checked.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * Description：运势模块黑白渠道
 */
data class LuckEnable(
    private val homeLuck: List<String>? = null,//运势首页入口
) : ChannelVersion(), Serializable {

    /**
     * 首页运势入口
     */
    fun isLuckOpen(): Boolean {
        return !BrandUtils.hasChannel(homeLuck)
    }

}
