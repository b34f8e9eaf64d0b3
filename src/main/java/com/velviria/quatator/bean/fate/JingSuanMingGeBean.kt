/*
 * Wraps the chart one level deep, so readers reach it through data?.colorBaZiPan.
 */
package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.ColorBaZiPan

/**
 * 精算命格（解密后的 JSON）：彩色八字排盘
 */
data class JingSuanMingGeBean(
    val data: Data?
) {
    data class Data(
        val colorBaZiPan: ColorBaZiPan?
    )
}
