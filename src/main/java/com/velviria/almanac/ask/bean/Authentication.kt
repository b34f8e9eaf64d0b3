/*
 * Groups a titled, typed entry with an optional list of url strings.
 */
package com.velviria.almanac.ask.bean

data class Authentication(
    val title: String?,
    val type: String?,
    val url: List<String>?
)
