package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One video of a class. A VIP video plays only for VIP users.
 */
data class CourseChapter(
    val title: String? = null,
    val url: String? = null,
    val isVip: Boolean = false
) : Serializable
