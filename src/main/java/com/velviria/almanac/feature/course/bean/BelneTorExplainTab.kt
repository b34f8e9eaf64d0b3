package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One tab of the explanation screen: its title and the book it shows.
 */
data class BelneTorExplainTab(
    val title: String? = null,
    val bookId: String? = null
) : Serializable
