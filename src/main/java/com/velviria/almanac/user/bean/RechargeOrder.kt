package com.velviria.almanac.user.bean

/**
 * 充值记录
 */
data class RechargeOrder(
        val order_id: String?,
        val title: String?,
        val amount: String?,
        val paid_at: String?
)
