/*
 * Plain data holders for the day's five-element dress data; every field is nullable and defaults
 * to null.
 */
package com.velviria.almanac.dress.bean

/**
 * 五行穿衣数据: 当日五行与着装建议 (第一项为吉色, 最后一项为忌色)
 */
data class WuXingDressResp(
    val wuXingClothing: WuXingClothing? = null,
) {
    data class WuXingClothing(
        val wuXing: String? = null,
        val dec: List<WuXingDec>? = null,
    )
}
