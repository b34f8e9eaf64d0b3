package com.velviria.quatator.bean.fate

/**
 * 月运总论：标题与各段文字
 */
data class MonthGeneral(
    val title: String?,
    val dec: List<String>?
)
