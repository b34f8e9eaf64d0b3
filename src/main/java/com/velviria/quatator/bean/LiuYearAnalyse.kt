package com.velviria.quatator.bean

/**
 * 流年分析的一项（财运、事业、健康、感情）：标题、各段内容与简介
 */
data class LiuYearAnalyse(
    val key: String? = null,
    val value: List<Any>? = null,
    val intro: String? = null
)
