/*
 * The VIP sp price switch is open exactly when BrandUtils.hasChannel(vip_sale_sp) returns true,
 * with no other condition.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 描述：控制vip的sp价格开关
 */
data class VipSaleSpEnable(private val vip_sale_sp: List<String>? = null) : ChannelVersion(), Serializable {

    fun isVipSaleSpOpen() = BrandUtils.hasChannel(vip_sale_sp)

}
