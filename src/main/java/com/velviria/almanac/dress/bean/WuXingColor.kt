package com.velviria.almanac.dress.bean

/**
 * 五行色: 颜色名称与颜色值 (#RRGGBB)
 */
data class WuXingColor(
    val dec: String? = null,
    val color: String? = null,
)
