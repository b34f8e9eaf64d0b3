package com.velviria.quatator.bean

/**
 * 纳音
 */
data class NaYin(
    val value: String?
)
