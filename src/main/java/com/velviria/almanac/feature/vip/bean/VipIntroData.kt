package com.velviria.almanac.feature.vip.bean

import java.io.Serializable

/**
 * 会员购买相关数据
 */
class VipIntroData(

    /**
     * 福利列表
     */
    val weal_list: List<VipWeal>? = null,

    /**
     * 支付列表
     */
    val pay_point: List<VipProduct>? = null,

    /**
     * 用户评价内容
     */
    val user_content: List<String>? = null,

    /**
     * 年费转终身的次年价
     */
    val renew_pay_point: VipProduct? = null,
) : Serializable
