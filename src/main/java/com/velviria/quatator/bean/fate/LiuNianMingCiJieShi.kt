package com.velviria.quatator.bean.fate

/**
 * 流年名词解释
 */
data class LiuNianMingCiJieShi(
    val title: String?,
    val dec: List<String?>?
)
