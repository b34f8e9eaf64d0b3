package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The courses block of the course home and its "more" link.
 */
data class CourseBlock(
    val list: List<MainCourse>? = null,
    val more: CourseBlockMore? = null
) : Serializable
