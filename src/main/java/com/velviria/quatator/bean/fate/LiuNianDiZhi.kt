package com.velviria.quatator.bean.fate

/**
 * 流年地支：color 为 "#RRGGBB"，tag 为标签
 */
data class LiuNianDiZhi(
    val value: String?,
    val color: String?,
    val tag: String?
)
