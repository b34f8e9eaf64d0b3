package com.velviria.quatator.bean

/**
 * 补全方案：各条方案与备注
 */
data class MgBuQuanFangAn(
    val title: String? = null,
    val remark: String? = null,
    val content: List<MgContent>? = null
)
