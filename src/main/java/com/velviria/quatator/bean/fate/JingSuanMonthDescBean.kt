/*
 * Nests the chart two levels deep, as data?.answer?.colorBaZiPan, and each of those levels is
 * nullable.
 */
package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.ColorBaZiPan

/**
 * 精算当月运势（解密后的 JSON）：解答中带彩色八字排盘
 */
data class JingSuanMonthDescBean(
    val data: Data?
) {
    data class Data(
        val answer: Answer?
    )

    data class Answer(
        val colorBaZiPan: ColorBaZiPan?
    )
}
