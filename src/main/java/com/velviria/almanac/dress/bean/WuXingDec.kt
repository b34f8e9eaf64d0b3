package com.velviria.almanac.dress.bean

/**
 * 着装建议的一项: wuXingId 为五行序号 (alc_wu_xing_text_str 的下标)
 */
data class WuXingDec(
    val wuXingId: Int = 0,
)
