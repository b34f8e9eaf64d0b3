/*
 * VIP quick pay is on exactly when BrandUtils.hasChannel(quick_pay) is true, and the list defaults
 * to null.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 描述：控制vip是否开启快捷支付
 */
data class VipQuickPayEnable(private val quick_pay: List<String>? = null) : ChannelVersion(), Serializable {
    fun isOpenQuickPay() = BrandUtils.hasChannel(quick_pay)
}
