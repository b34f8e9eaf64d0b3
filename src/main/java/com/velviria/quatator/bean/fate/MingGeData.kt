package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.ColorBaZiPan

/**
 * 命格：彩色八字排盘（含大运）
 */
data class MingGeData(
    val colorBaZiPan: ColorBaZiPan?
)
