/*
 * Models the ten-year luck data. In DaYunPan, index i of age, year, tg, tgColor, dz, dzColor and
 * shiShen all describe the same luck step, and zangGanShiShen holds one list per step; nothing
 * here checks that these lists have equal length. ShiNianDaYun adds the coloured chart, term notes
 * and one DaYunYearDec per step. Every property is nullable and defaults to null.
 */
package com.velviria.quatator.bean

/**
 * 十年大运：大运排盘（每步大运一项的年龄、年份、干支与颜色、十神、藏干十神）与各步大运的分析
 */
data class DaYunData(
    val dayunpan: DaYunPan? = null,
    val shiniandayun: ShiNianDaYun? = null
) {
    /**
     * 大运排盘；各列表每步大运一项，颜色为 "#RRGGBB"
     */
    data class DaYunPan(
        val age: List<String>? = null,
        val year: List<String>? = null,
        val tg: List<String>? = null,
        val tgColor: List<String>? = null,
        val dz: List<String>? = null,
        val dzColor: List<String>? = null,
        val shiShen: List<String>? = null,
        val zangGanShiShen: List<List<String>>? = null
    )

    data class ShiNianDaYun(
        val daYunPaiPan: DaYunPaiPan? = null,
        val liuNianQuataTor: LiuNianQuataTor? = null
    )

    /**
     * 起运排盘与起大运的名词释义
     */
    data class DaYunPaiPan(
        val colorBaZiPan: ColorBaZiPan? = null,
        val qiDaYun: QiDaYun? = null
    )

    /**
     * A different type from AnalyseMingGeData.QiDaYun; it carries only the term notes.
     */
    data class QiDaYun(val mingCiShiYi: MgMingCiShiYi? = null)

    /**
     * 各步大运的分析，每步一项
     */
    data class LiuNianQuataTor(val dec: List<DaYunYearDec>? = null)

    /**
     * 一步大运：标题、年份、综合评价、诗、十神位、吉象、凶象、备注与分析
     */
    data class DaYunYearDec(
        val title: String? = null,
        val nianFen: String? = null,
        val pingJia: String? = null,
        val poem: String? = null,
        val shiShen: String? = null,
        val jiXiang: String? = null,
        val xiongXiang: String? = null,
        val beiZhu: String? = null,
        val analysis: List<String>? = null
    )
}
