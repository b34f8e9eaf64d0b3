package com.velviria.quatator.bean

import java.io.Serializable

/**
 * 解释的一段：小标题与各段文字
 */
data class Dec(
    val title: String? = null,
    val dec: List<String>? = null
) : Serializable
