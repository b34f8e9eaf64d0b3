package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One entry of a reference book and its explanations.
 */
data class BelneTorBookItem(
    val title: String? = null,
    val decList: List<BelneTorBookDec>? = null
) : Serializable
