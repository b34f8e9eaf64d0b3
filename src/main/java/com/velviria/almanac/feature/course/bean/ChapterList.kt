package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * A book's chapter list: the book (catalog) and its chapters.
 */
data class ChapterList(
    val catalog: Catalog? = null,
    val list: List<Chapter>? = null
) : Serializable
