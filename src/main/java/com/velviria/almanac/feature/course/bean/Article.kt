package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The text of one chapter and the book (category) it belongs to.
 */
data class Article(
    val title: String? = null,
    val contextText: String? = null,
    val category: Catalog? = null
) : Serializable
