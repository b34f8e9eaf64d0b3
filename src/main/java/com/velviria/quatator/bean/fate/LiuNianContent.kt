package com.velviria.quatator.bean.fate

/**
 * 家居布局的一条内容：多段文字（可含 HTML）
 */
data class LiuNianContent(
    val title: String?,
    val dec: MutableList<String>?
)
