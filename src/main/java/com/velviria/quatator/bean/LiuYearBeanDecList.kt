package com.velviria.quatator.bean

/**
 * 流年运势的名词解释：标题与各段文字（以 "*" 开头的是附注）
 */
data class LiuYearBeanDecList(
    val title: String? = null,
    val dec: List<String>? = null
)
