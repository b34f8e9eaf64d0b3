package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The answer of /fees/lhl/course/home.
 */
data class CourseMainBean(
    val list: CourseMainData? = null
) : Serializable
