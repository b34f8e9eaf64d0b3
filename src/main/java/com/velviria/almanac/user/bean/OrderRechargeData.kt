/*
 * Holds a list of recharge orders alongside counter, page and total fields, all nullable strings.
 */
package com.velviria.almanac.user.bean

data class OrderRechargeData(
        val list: List<RechargeOrder>?,
        val free_connect_count: String?,
        val has_connect_time: String?,
        val has_currency: String?,
        val used_connect_count: String?,
        val current_page: String?,
        val total: String?
)
