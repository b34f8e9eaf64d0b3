package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * A course: its cover, the address of its introduction page and its classes.
 */
data class CourseDetailsData(
    val cover_image: String? = null,
    val introduction: String? = null,
    val data: List<CourseClass>? = null
) : Serializable
