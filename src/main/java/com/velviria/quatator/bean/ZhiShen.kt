package com.velviria.quatator.bean

/**
 * 支神：地支藏干的十神（副星）
 */
data class ZhiShen(
    val value: String?,
    val subValue: String?
)
