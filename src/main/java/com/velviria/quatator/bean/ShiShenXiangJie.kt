package com.velviria.quatator.bean

/**
 * 十神详解：年、月、日、时柱的十神说明
 */
data class ShiShenXiangJie(
    val nianZhuStr: String? = null,
    val yueZhuStr: String? = null,
    val riZhuStr: String? = null,
    val shiZhuStr: String? = null
)
