/*
 * Groups a title, description, footer and an untyped list, all nullable.
 */
package com.velviria.almanac.ask.bean

data class Graphic(
    val desc: String?,
    val foot: Foot?,
    val list: List<Any>?,
    val title: String?
)
