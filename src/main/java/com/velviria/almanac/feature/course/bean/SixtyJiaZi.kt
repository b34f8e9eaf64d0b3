package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * One day of the sixty-day cycle, by its stem (gan) and branch (zhi).
 */
data class SixtyJiaZi(
    val gan: String? = null,
    val zhi: String? = null
) : Serializable
