/*
 * The VIP sale explanation switch is open exactly when BrandUtils.hasChannel(vip_sale_explain)
 * returns true, with no other condition.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 描述：控制vip说明书开关
 */
data class VipSaleExplainEnable(private val vip_sale_explain: List<String>? = null) : ChannelVersion(), Serializable {

    fun isVipNewSaleOpen() = BrandUtils.hasChannel(vip_sale_explain)

}
