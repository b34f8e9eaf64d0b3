package com.velviria.quatator.bean

/**
 * 流年分析的一段：小标题与整段文字
 */
data class LiuYearDecStr(
    val dec: String? = null,
    val title: String? = null
)
