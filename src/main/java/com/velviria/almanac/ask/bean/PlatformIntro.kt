/*
 * Holds a description, a list of extra strings and a menu value, all nullable.
 */
package com.velviria.almanac.ask.bean

data class PlatformIntro(
    val desc: String?,
    val extend: List<String>?,
    val menu: String?
)
