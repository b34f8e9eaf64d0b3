package com.velviria.quatator.bean.fate

/**
 * 流年八字分析
 */
data class LiuNianBaZiFenXi(
    val dec: LiuNianDec?
)
