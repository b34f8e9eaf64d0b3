/*
 * Holds a description, raw and formatted price, and title, all nullable.
 */
package com.velviria.almanac.ask.bean

data class Foot(
    val desc: String?,
    val price: String?,
    val price_format: String?,
    val title: String?
)
