package com.velviria.quatator.bean.fate

/**
 * 今日的问题列表
 */
data class Today(
    val questions: List<Question>?
)
