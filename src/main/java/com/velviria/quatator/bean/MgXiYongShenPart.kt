package com.velviria.quatator.bean

/**
 * 喜用神：喜用的五行与说明，附名词释义
 */
data class MgXiYongShenPart(
    val title: String? = null,
    val wuXing: String? = null,
    val xiYonGShenDesc: String? = null,
    val mingCiShiYi: MgMingCiShiYi? = null
)
