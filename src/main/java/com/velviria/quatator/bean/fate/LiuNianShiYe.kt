package com.velviria.quatator.bean.fate

/**
 * 流年事业
 */
data class LiuNianShiYe(
    val title: String?,
    val dec: List<LiuNianDecX>?
)
