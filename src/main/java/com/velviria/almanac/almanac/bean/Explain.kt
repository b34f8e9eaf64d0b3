package com.velviria.almanac.almanac.bean

import java.io.Serializable

/**
 * 一段解释: 标题与内容
 */
data class Explain(
    val title: String? = null,
    val content: String? = null,
) : Serializable
