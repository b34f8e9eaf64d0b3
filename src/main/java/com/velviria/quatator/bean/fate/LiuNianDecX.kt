package com.velviria.quatator.bean.fate

/**
 * 流年分析的一段：小标题与整段文字
 */
data class LiuNianDecX(
    val title: String?,
    val dec: String?
)
