package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The "more" link of a course block: its text and where it leads.
 */
data class CourseBlockMore(
    val name: String? = null,
    val content_type: String? = null,
    val content: String? = null
) : Serializable
