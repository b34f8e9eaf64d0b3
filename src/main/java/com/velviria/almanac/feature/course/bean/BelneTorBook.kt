package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One almanac reference book; identifier picks the screen that opens it.
 */
data class BelneTorBook(
    val identifier: String? = null,
    val name: String? = null,
    val items: List<BelneTorBookItem>? = null
) : Serializable
