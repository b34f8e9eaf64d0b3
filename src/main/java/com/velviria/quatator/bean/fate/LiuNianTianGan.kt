package com.velviria.quatator.bean.fate

/**
 * 流年天干（也用于藏干、纳音、十神）：color 为 "#RRGGBB"，tag 为标签
 */
data class LiuNianTianGan(
    val value: String?,
    val color: String?,
    val tag: String?
)
