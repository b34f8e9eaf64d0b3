/*
 * Groups a title and description with nullable lists of image and tag strings.
 */
package com.velviria.almanac.ask.bean

data class Statement(
    val desc: String?,
    val img: List<String>?,
    val tag: List<String>?,
    val title: String?
)
