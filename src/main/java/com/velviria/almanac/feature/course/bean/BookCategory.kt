package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One book category: its id, name, icon and the books in it.
 */
data class BookCategory(
    var id: String? = null,
    var name: String? = null,
    var img_url: String? = null,
    val children: List<Book>? = null
) : Serializable
