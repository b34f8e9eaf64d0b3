package com.velviria.quatator.bean

/**
 * 排盘中的单个值：干支、十神等，subValue 为附注（如十神简称）
 */
data class SingleValueBean(
    val value: String?,
    val subValue: String?
)
