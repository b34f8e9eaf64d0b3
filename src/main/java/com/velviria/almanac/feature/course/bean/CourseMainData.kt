package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * The course home: the classic books (guji) and the courses block.
 */
data class CourseMainData(
    val guji: List<MainCourse>? = null,
    val course: CourseBlock? = null
) : Serializable
