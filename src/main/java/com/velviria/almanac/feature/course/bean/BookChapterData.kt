package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The answer of a chapter request.
 */
data class BookChapterData(
    val article: Article? = null
) : Serializable
