package com.velviria.quatator.bean

/**
 * 命盘解读：干支关系、喜用神、补全方案
 */
data class MingPanJieDu(
    val title: String? = null,
    val ganZhiGuanXi: MgGanZhiGuanXi? = null,
    val xiYongShenPart: MgXiYongShenPart? = null,
    val buQuanFangAn: MgBuQuanFangAn? = null
)
