package com.velviria.quatator.bean

/**
 * 一个流月的运程：月名、月序（农历月，文字数字）、对应公历日期段（读入后按年份算出）及五项分析
 */
data class YunChengMonth(
    val yue_fen: String? = null,
    val yue_fen_num: String? = null,
    var solar_yue_fen_range: String? = null,
    val zhong_ti_yun_cheng: List<String>? = null,
    val cai_yun_fen_xi: List<String>? = null,
    val gan_qing_hun_yin_qing_kuang: List<String>? = null,
    val zhang_bei_shang_si_guan_xi: List<String>? = null,
    val zi_nv_xia_shu_guan_xi: List<String>? = null
)
