package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One explanation of an entry: a title and its lines.
 */
class BelneTorBookDec(
    val title: String? = null,
    private val dec: List<String>? = null
) : Serializable {
    fun getDec(): List<String>? = dec
}
