package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The almanac reference books.
 */
data class BelneTorData(
    val books: List<BelneTorBook>? = null
) : Serializable
