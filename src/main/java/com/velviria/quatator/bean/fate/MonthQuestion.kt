package com.velviria.quatator.bean.fate

/**
 * 一组当月问题
 */
data class MonthQuestion(
    val questions: List<Question>?
)
