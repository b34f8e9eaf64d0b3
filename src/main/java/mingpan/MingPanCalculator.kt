/*
 * Turns nullable chart beans into values for display. Star-list strings become counts and a
 * percentage, the main-star label becomes one space-joined line, and daily items give their lucky
 * text. Each function that takes a bean accepts null beans and missing fields, returning 0, null
 * or an empty string.
 */
package mingpan

import app.config2.YearRange
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean

/**
 * 从紫微数据算出卡片上显示的文字和比例
 */
object MingPanCalculator {

    /**
     * Splits on runs of 、 or full- or half-width commas or whitespace, so "A、 B,C" yields three
     * names.
     */
    private val STAR_SEPARATORS = Regex("[、，,\\s]+")

    /**
     * 宫里吉星占吉星、凶星总数的百分比（0~100）；没有星时为 0
     */
    fun getMingPanJiXiongPercent(detail: ElreVanMingPanDetailBean?): Float {
        val ji = countStars(detail?.part_midle?.ji_xing)
        val xiong = countStars(detail?.part_midle?.xiong_xing)
        // Guards the division. With 3 ji and 1 xiong the result is 3 × 100 / 4 = 75.
        if (ji + xiong == 0) return 0f
        return ji * 100f / (ji + xiong)
    }

    /**
     * A leading separator gives an empty first piece, which the blank filter drops. Null text
     * counts as 0.
     */
    private fun countStars(stars: String?): Int =
        stars?.split(STAR_SEPARATORS)?.count { it.isNotBlank() } ?: 0

    /**
     * 流月运程可看的月份：MIN_YEAR 年 1 月到 MAX_YEAR 年 12 月
     */
    fun getLiuYueRangeDate(): String = "${YearRange.MIN_YEAR}.01-${YearRange.MAX_YEAR}.12"

    fun getJiXing(detail: ElreVanMingPanDetailBean?): String? = detail?.part_midle?.ji_xing

    fun getXiongXing(detail: ElreVanMingPanDetailBean?): String? = detail?.part_midle?.xiong_xing

    fun getJiXiong(detail: ElreVanMingPanDetailBean?): String? = detail?.part_midle?.gong_wei_ji_xiong

    /**
     * 主星和它的标签，如「紫微 稳重 有领导力」
     */
    fun getZhuXing(lable: ElreVanZhuXingLableBean?): String? {
        if (lable == null) return null
        // A null zhu_xing is left out and a null label list counts as empty, so zhu_xing "A" with
        // labels ["b","c"] gives "A b c".
        return (listOfNotNull(lable.zhu_xing) + (lable.lable ?: emptyList())).joinToString(" ")
    }

    /**
     * 今天第 index 项运势的吉凶字；没有这一项时为空
     */
    fun getQuataTorLabel(index: Int, daily: ElreVanDailyYunChengBean?): String =
        daily?.seft_info?.getOrNull(index)?.luckyText ?: ""
}
