/*
 * Readers reach the questions through month?.questions; either level may be null.
 */
package com.velviria.quatator.bean.fate

/**
 * 精算月运（解密后的 JSON）：当月的锦囊问题
 */
data class JingSuanMonthBean(
    val month: Month?
) {
    data class Month(
        val questions: List<MonthQuestion>?
    )
}
