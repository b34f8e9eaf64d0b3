package com.velviria.quatator.bean

/**
 * 干支关系：天干关系、地支关系、说明段落与古书释义
 */
data class MgGanZhiGuanXi(
    val title: String? = null,
    val tianGanGuanXi: String? = null,
    val diZhiGuanXi: String? = null,
    val desc: List<String> = emptyList(),
    val shiYi: MgShiYi? = null
)
