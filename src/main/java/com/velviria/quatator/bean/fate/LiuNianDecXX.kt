package com.velviria.quatator.bean.fate

/**
 * 流年分析的一段：小标题与多行文字
 */
data class LiuNianDecXX(
    val title: String?,
    val dec: MutableList<String>?
)
