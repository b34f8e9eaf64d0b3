package com.velviria.quatator.bean

/**
 * 付费点附带的内容图标与标题
 */
data class BzPayPointExtend(
    val img: String? = null,
    val title: String? = null
)
