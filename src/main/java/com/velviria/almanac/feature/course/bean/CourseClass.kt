package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One class of a course and its videos.
 */
data class CourseClass(
    val title: String? = null,
    val url: String? = null,
    val isVip: Boolean = false,
    val list: List<CourseChapter>? = null
) : Serializable
