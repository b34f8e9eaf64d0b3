/*
 * Groups a full set of chart values into one immutable data class, reusing the nested types
 * declared in ColorBaZiPan so both models hold the same element types.
 */
package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.ColorBaZiPan

/**
 * Only zhiShen is non-null, so every construction must pass a list for it; shenSha, zangGan and
 * zhiShen are nested per-entry lists.
 */
data class WealthColorBaZiPan(
    val daYun: List<ColorBaZiPan.DaYun>?,
    val diShi: List<String>?,
    val diZhi: List<ColorBaZiPan.DiZhi>?,
    val gender: String?,
    val kongWang: List<String>?,
    val lunarText: String?,
    val mingGong: String?,
    val naYin: List<ColorBaZiPan.NaYin>?,
    val qiDaYun: String?,
    val riKong: String?,
    val riZhuWangRuo: String?,
    val shenSha: List<List<ColorBaZiPan.ShenSha>>?,
    val shengGong: String?,
    val shengXiao: String?,
    val shiShen: List<ColorBaZiPan.ShiShen>?,
    val solarText: String?,
    val taiYuan: String?,
    val tianGan: List<ColorBaZiPan.TianGan>?,
    val wangXiangXiuQiuSi: String?,
    val wuXingCount: List<ColorBaZiPan.WuXingCount>?,
    val xiYongShen: String?,
    val zangGan: List<List<ColorBaZiPan.ZangGan>>?,
    val zhiShen: List<List<ColorBaZiPan.ZhiShen>>
)
