package com.velviria.quatator.bean.fate

/**
 * 月运解说的一节标题
 */
data class MonthDescDec(
    val title: String?
)
