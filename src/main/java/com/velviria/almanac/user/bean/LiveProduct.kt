/*
 * Describes one product entry in which every field, including amount and quantity, is a nullable
 * string that defaults to null.
 */
package com.velviria.almanac.user.bean

data class LiveProduct(
        val amount: String? = null,
        val currency: String? = null,
        val description: String? = null,
        val id: String? = null,
        val name: String? = null,
        val product_id: String? = null,
        val quantity: String? = null
)
