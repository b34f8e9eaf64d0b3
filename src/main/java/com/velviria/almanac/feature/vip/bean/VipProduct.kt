/*
 * Holds one purchasable VIP option whose prices are kept as strings. It derives display text from
 * them: the percent off the original price and the absolute saving, each null when a price is
 * missing or cannot be parsed.
 */
package com.velviria.almanac.feature.vip.bean

import java.io.Serializable

class VipProduct(

    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 描述
     */
    val desc: String? = null,

    /**
     * 支付埋点
     */
    val pay_point: String? = null,

    /**
     * 价格
     */
    val amount: String? = null,

    /**
     * 原价
     */
    val origin_amount: String? = null,

    /**
     * 是否永久
     */
    val is_forever: String? = null,
) : Serializable {
    fun isForever() = is_forever == "1"

    fun discount(): String? {
        val amount = this.amount
        if (amount.isNullOrEmpty()) return null
        val originAmount = this.origin_amount
        if (originAmount.isNullOrEmpty()) return null
        return try {
            val amountD = amount.toDouble()
            val originD = originAmount.toDouble()
            // This is the fraction saved; for example, amount "68" and origin "198" give 1 - 0.343
            // = 0.657, shown as "65%" because toInt truncates.
            val d = 1.0f - amountD / originD
            "${(d * 100).toInt()}%"
        } catch (t: Throwable) {
            null
        }
    }

    fun discountAmount(): String? {
        // Only integers parse here, so "68.5" yields null, while "198" and "68" give "130".
        val amount = amount?.toIntOrNull() ?: return null
        val originAmount = origin_amount?.toIntOrNull() ?: return null
        val d = originAmount - amount
        return "$d"
    }
}
