/*
 * Models the coloured four-pillar chart that several analysis beans share. No property has a
 * default, so every argument must be supplied, though each may be null. tianGan, diZhi, naYin and
 * shiShen hold one cell per pillar, while shenSha, zangGan and zhiShen hold a list per pillar
 * because one pillar can carry several entries. Each cell pairs its text with a colour string for
 * display.
 */
package com.velviria.quatator.bean

/**
 * 彩色八字排盘：四柱的天干、地支、藏干、十神、纳音等，每一项带显示颜色
 * Each list holds one entry per pillar (year, month, day, hour); colours are "#RRGGBB" strings.
 */
data class ColorBaZiPan(
    val daYun: List<DaYun>?,
    val diShi: List<String>?,
    val diZhi: List<DiZhi>?,
    val gender: String?,
    val kongWang: List<String>?,
    val lunarText: String?,
    val mingGong: String?,
    val naYin: List<NaYin>?,
    val qiDaYun: String?,
    val riKong: String?,
    val riZhuWangRuo: String?,
    val shenSha: List<List<ShenSha>>?,
    val shengGong: String?,
    val shengXiao: String?,
    val shiShen: List<ShiShen>?,
    val solarText: String?,
    val taiYuan: String?,
    val tianGan: List<TianGan>?,
    val wangXiangXiuQiuSi: String?,
    val wuXingCount: List<WuXingCount>?,
    val xiYongShen: String?,
    val zangGan: List<List<ZangGan>>?,
    val zhiShen: List<List<ZhiShen>>?
) {
    /**
     * 大运：起运年份和该步大运的干支
     */
    data class DaYun(
        val year: String?,
        val tgdz: List<TianGan>?
    )

    /**
     * Has the same shape as TianGan, including the optional tag that defaults to null.
     */
    data class DiZhi(val value: String?, val color: String?, val tag: String? = null)

    data class NaYin(val value: String?, val color: String?)

    data class ShenSha(val value: String?, val color: String?)

    /**
     * mark 为 "1" 时该十神要标出
     */
    data class ShiShen(val value: String?, val color: String?, val mark: String? = null, val wuxing: String? = null)

    data class TianGan(val value: String?, val color: String?, val tag: String? = null)

    /**
     * 五行占比：count 为 0 到 1 的比例
     */
    data class WuXingCount(val value: String?, val count: Double?, val color: String?, val percent: String? = null, val img: String? = null)

    /**
     * ZangGan and ZhiShen share a shape; wuxing defaults to null in both.
     */
    data class ZangGan(val value: String?, val color: String?, val wuxing: String? = null)

    data class ZhiShen(val value: String?, val color: String?, val wuxing: String? = null)
}
