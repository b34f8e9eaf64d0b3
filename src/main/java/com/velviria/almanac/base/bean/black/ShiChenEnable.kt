/*
 * Holds the homeShiChen channel list, and isShiChenOpen is true whenever BrandUtils.hasChannel
 * returns false for it.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 首页时辰信息
 */
data class ShiChenEnable(private val homeShiChen: List<String>? = null) : ChannelVersion(), Serializable {
    val isShiChenOpen: Boolean
        get() = !BrandUtils.hasChannel(homeShiChen)
}
