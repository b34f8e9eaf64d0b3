package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The book categories of /fees/lhl/guji/category. The course home puts its own almanac-data
 * category in front, so the list is mutable.
 */
data class BookCategoryData(
    val result: MutableList<BookCategory>? = null
) : Serializable
