package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The head of a book's chapter list: the book's id and name.
 */
data class Catalog(
    val id: String? = null,
    val name: String? = null
) : Serializable
