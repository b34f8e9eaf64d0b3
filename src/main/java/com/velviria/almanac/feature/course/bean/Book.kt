package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One book of a category. A VIP book opens only for VIP users.
 */
data class Book(
    val id: String? = null,
    val name: String? = null,
    val img: String? = null,
    val isVip: Boolean = false
) : Serializable
