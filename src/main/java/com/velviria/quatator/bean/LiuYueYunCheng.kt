package com.velviria.quatator.bean

/**
 * 一年的流月运程：年份（农历年，文字数字）与各月运程
 */
data class LiuYueYunCheng(
    val nian_fen: String? = null,
    val yun_cheng: List<YunChengMonth>? = null
)
