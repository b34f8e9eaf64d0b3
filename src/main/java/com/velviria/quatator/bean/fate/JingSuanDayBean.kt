package com.velviria.quatator.bean.fate

/**
 * 精算每日运势（解密后的 JSON）：今日的提问
 */
data class JingSuanDayBean(
    val today: Today?
)
