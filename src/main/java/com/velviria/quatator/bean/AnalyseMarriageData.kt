/*
 * Models the marriage-analysis data in three nullable sections: the chart with its readings
 * (yinYuan), peach-blossom counts (ganQing), and the destined partner's traits and likely years
 * (zhengYuan). Counts and levels arrive as text and must be parsed before they are drawn.
 */
package com.velviria.quatator.bean

/**
 * 八字姻缘分析：八字姻缘与解读、感情桃花、正缘特征与正缘年份
 */
data class AnalyseMarriageData(
    val yinYuan: YinYuan? = null,
    val ganQing: GanQing? = null,
    val zhengYuan: ZhengYuan? = null
) {
    /**
     * Nests a YinYuanX, so the chart is reached through yinYuan.yinYuan.pan.
     */
    data class YinYuan(val yinYuan: YinYuanX? = null, val jieDu: JieDu? = null)

    data class YinYuanX(val title: String? = null, val pan: ColorBaZiPan? = null, val dec: List<Dec>? = null)

    /**
     * 一段释义：dec 为正文段落，guide 为指引段落
     */
    data class Dec(val dec: List<String>? = null, val guide: List<String>? = null, val title: String? = null)

    data class JieDu(val title: String? = null, val dec: List<String>? = null)

    /**
     * Only wraps Peach, whose counts are strings, so whoever parses them must handle a null or
     * non-numeric count.
     */
    data class GanQing(val peach: Peach? = null)

    /**
     * 桃花：正、负桃花的个数（文字数字，满数为 6）与说明
     */
    data class Peach(
        val positiveCount: String? = null,
        val positiveDesc: String? = null,
        val negativeCount: String? = null,
        val negativeDesc: String? = null,
        val dec: List<PeachDec>? = null
    )

    data class PeachDec(val title: String? = null, val image: String? = null, val dec: String? = null, val explain: List<String>? = null)

    data class ZhengYuan(
        val title: String? = null,
        val zongShu: ZongShu? = null,
        val teZhen: TeZhen? = null,
        val year: Year? = null
    )

    /**
     * ZongShu, JieDu and Explain share the title-plus-paragraphs shape but are separate types.
     */
    data class ZongShu(val title: String? = null, val dec: List<String>? = null)

    data class TeZhen(
        val title: String? = null,
        val yueFen: String? = null,
        val zhangXiang: String? = null,
        val shenGao: String? = null,
        val xingGe: String? = null,
        val shengXiao: String? = null
    )

    /**
     * 正缘年：years 每项为一年及其可能程度（level，文字数字，每级 25 分）
     */
    data class Year(
        val title: String? = null,
        val dec: List<String>? = null,
        val explain: Explain? = null,
        val years: List<YearLevel>? = null
    )

    /**
     * level is text; with the 25-point step stated on Year, a level of "3" stands for 75.
     */
    data class YearLevel(val year: String? = null, val level: String? = null)

    data class Explain(val title: String? = null, val dec: List<String>? = null)
}
