package com.velviria.quatator.bean.fate

/**
 * 流年总述
 */
data class LiuNianZongShu(
    val dec: String?
)
