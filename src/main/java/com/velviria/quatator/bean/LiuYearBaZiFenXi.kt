package com.velviria.quatator.bean

/**
 * 流年八字分析：命盘与流年的排盘
 */
data class LiuYearBaZiFenXi(val dec: LiuYearDec? = null)
