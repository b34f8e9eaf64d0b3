package com.velviria.quatator.bean

/**
 * 一条补全方案：段落，及按序号配对的图标地址 url 与图标说明 urlDesc
 */
data class MgContent(
    val title: String? = null,
    val content: List<String>? = null,
    val url: List<String>? = null,
    val urlDesc: List<String>? = null
)
