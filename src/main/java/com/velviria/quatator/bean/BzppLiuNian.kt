package com.velviria.quatator.bean

/**
 * 八字排盘大运里的一个流年
 */
data class BzppLiuNian(
    /** 公历年份，十进制数字文字（如 "2024"） */
    val liuNianYear: String? = null,
    /** 这一年的流月 */
    val liuYue: List<BzppLiuYue>? = null
)
