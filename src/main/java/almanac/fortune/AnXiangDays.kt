/*
 * Decides from a BelneTor record whether a day is favourable or unfavourable for an-xiang. The
 * favourable check runs four gates in order: the day cycle must be in YZJ_AN_XIANG, jinfujing must
 * be in JFJ_AN_XIANG, the day branch must not be in the JSQS row for the year stem, and the
 * unfavourable check must fail. The unfavourable check is phrase matching only.
 */
package almanac.fortune

import app.almanac.util3.textToSimpleContains
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.lunar.Lunar

/**
 * 安香日
 */
object AnXiangDays {

    // 宜安香的日干支序号
    val YZJ_AN_XIANG =
        intArrayOf(0, 1, 4, 5, 8, 11, 16, 21, 30, 31, 35, 39, 41, 43, 45, 51, 56)

    // 宜安香的金符经值
    val JFJ_AN_XIANG = intArrayOf(3, 4, 7)

    // 按年干索引的忌用日支
    val JSQS = arrayOf(
        intArrayOf(6, 7),
        intArrayOf(4, 5),
        intArrayOf(0, 1, 2, 3),
        intArrayOf(10, 11),
        intArrayOf(8, 9),
        intArrayOf(6, 7),
        intArrayOf(4, 5),
        intArrayOf(0, 1, 2, 3),
        intArrayOf(10, 11),
        intArrayOf(8, 9)
    )

    /**
     * 是否是安香日
     * @param isYi true-判断是否宜安香，false-判断是否忌安香
     * @param belnetor 当天皇历信息
     */
    @JvmStatic
    fun isAnXiangDay(isYi: Boolean, belnetor: BelneTor): Boolean {

        return if (isYi) {
            isAnXiangLuck(belnetor)
        } else {
            isAnXiangBad(belnetor)
        }
    }

    /**
     * 是否是宜安香
     */
    @JvmStatic
    fun isAnXiangLuck(belnetor: BelneTor): Boolean {
        // 日干支须在宜日集合中
        if (!YZJ_AN_XIANG.contains(belnetor.cyclicalDay)) {
            // The cheap set lookups run first, so a failing day returns before the text is
            // scanned.
            return false
        }

        // 金符经须在宜用集合中
        if (!JFJ_AN_XIANG.contains(belnetor.jinfujing)) {
            return false
        }

        // 年干对应的忌用日支
        val gan = Lunar.getTianGanIndex(belnetor.cyclicalYear)
        // The year stem selects one of the ten JSQS rows, and each row repeats five rows later.
        // For example, stem 2 rejects day branches 0 to 3. A stem outside 0 to 9 would overflow
        // the array.
        val zhi = Lunar.getDiZhiIndex(belnetor.cyclicalDay)
        if (JSQS[gan].contains(zhi)) {
            return false
        }

        // The result is also refused when any of the unfavourable phrases is present.
        return !isAnXiangBad(belnetor)
    }

    /**
     * 是否是忌安香
     */
    @JvmStatic
    fun isAnXiangBad(belnetor: BelneTor): Boolean {
        val yiStr = belnetor.yidata?.toString() ?: ""
        val jiStr = belnetor.jidata?.toString() ?: ""
        // Unlike the an-men check, 日值上朔 and the stem-branch pair are absent here, and 祈福 in the ji
        // text also counts as unfavourable.
        return (yiStr.textToSimpleContains("日值月破")
                || yiStr.textToSimpleContains("日值岁破")
                || yiStr.textToSimpleContains("日值四废")
                || yiStr.textToSimpleContains("日值四离")
                || yiStr.textToSimpleContains("日值四绝")
                || yiStr.textToSimpleContains("诸事不宜")
                || jiStr.textToSimpleContains("诸事不利")
                || yiStr.textToSimpleContains("大事勿用")
                || jiStr.textToSimpleContains("大事勿用")
                || belnetor.jidata?.toString().textToSimpleContains("祈福"))
    }
}
