package com.velviria.quatator.bean.fate

/**
 * 流年财运
 */
data class LiuNianCaiYun(
    val title: String?,
    val dec: List<LiuNianDecX>?
)
