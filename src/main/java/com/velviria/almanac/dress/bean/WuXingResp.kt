package com.velviria.almanac.dress.bean

/**
 * 五行穿衣接口结果: color 为五种五行各自的颜色系列, data 为当日穿衣数据
 */
data class WuXingResp(
    val color: MutableList<MutableList<WuXingColor>>? = null,
    val data: WuXingDressResp? = null,
)
