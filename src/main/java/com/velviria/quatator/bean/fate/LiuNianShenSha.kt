package com.velviria.quatator.bean.fate

/**
 * 流年神煞
 */
data class LiuNianShenSha(
    val title: String?,
    val dec: String?
)
