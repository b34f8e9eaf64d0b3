package com.velviria.quatator.bean

/**
 * 五行的一项分析
 * @param biZhong 该五行所占的比重（百分数）
 */
data class DecX(
    val biZhong: Float? = null
)
