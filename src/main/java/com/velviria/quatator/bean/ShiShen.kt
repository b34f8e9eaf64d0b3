package com.velviria.quatator.bean

/**
 * 十神（天干所带）
 */
data class ShiShen(
    val value: String?,
    val subValue: String?
)
