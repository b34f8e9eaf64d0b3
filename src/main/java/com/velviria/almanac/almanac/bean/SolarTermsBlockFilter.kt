package com.velviria.almanac.almanac.bean

/**
 * 广告位 extend 中的节气限制: 只在列出的节气 map_id 下展示
 */
data class SolarTermsBlockFilter(
    val show_solar_terms: List<String>? = null,
)
