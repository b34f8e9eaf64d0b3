package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One book or course shown on the course home. content_type and content say where a tap leads;
 * flag "1" on the first book marks the pure (book only) home.
 */
data class MainCourse(
    val name: String? = null,
    val img: String? = null,
    val isVip: Boolean = false,
    val flag: String? = null,
    val content_type: String? = null,
    val content: String? = null
) : Serializable
