package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The last chapter read, kept so the book list can offer to go on reading.
 */
data class BookHistory(
    val chapterId: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val chapterName: String? = null,
    val time: Long = 0
) : Serializable
