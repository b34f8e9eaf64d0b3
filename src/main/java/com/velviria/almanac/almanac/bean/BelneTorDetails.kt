package com.velviria.almanac.almanac.bean

import java.io.Serializable

/**
 * 黄历详解的一条: 名称与解释(解释可为空串). A single-line entry shows its explanation after the name.
 */
data class BelneTorDetails(
    val title: String? = null,
    val description: String? = null,
    val isSingleLine: Boolean = false,
) : Serializable
