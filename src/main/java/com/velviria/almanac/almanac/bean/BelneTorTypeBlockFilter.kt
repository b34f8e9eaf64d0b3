package com.velviria.almanac.almanac.bean

/**
 * 广告位 extend 中的黄历详解分类限制: 只在列出的分类 (AlmanacType.action) 下展示
 */
data class BelneTorTypeBlockFilter(
    val show_type: List<String>? = null,
)
