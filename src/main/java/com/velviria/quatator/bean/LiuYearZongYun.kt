package com.velviria.quatator.bean

/**
 * 流年总运：标题、评分（0-4 星）、吉凶与各段分析
 */
data class LiuYearZongYun(
    val title: String? = null,
    val score: Int = 0,
    val jiXiong: String? = null,
    val dec: List<Dec>? = null
)
