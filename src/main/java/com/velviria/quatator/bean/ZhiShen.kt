package com.velviria.quatator.bean

/**
 * 支神：地支藏干的十神（副星）
 * @param zangGan 藏干
 * @param wuxing 藏干的五行
 * @param color 藏干五行的颜色，如 #FF0000
 */
data class ZhiShen(
    val value: String?,
    val subValue: String?,
    val zangGan: String? = null,
    val wuxing: String? = null,
    val color: String? = null
)
