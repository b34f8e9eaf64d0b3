package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One chapter of a book.
 */
data class Chapter(
    val id: String? = null,
    val title: String? = null
) : Serializable
