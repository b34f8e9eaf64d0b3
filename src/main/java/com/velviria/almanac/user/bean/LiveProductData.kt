/*
 * Groups a list of LiveProduct entries with their display texts, and every field defaults to null,
 * so an instance can be built with no arguments.
 */
package com.velviria.almanac.user.bean

data class LiveProductData(
        val desc: String? = null,
        val list: List<LiveProduct>? = null,
        val title: String? = null,
        val title_add: String? = null,
        val default_product: String? = null,
        val remarks: List<String>? = null
)
