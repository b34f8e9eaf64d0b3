package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 八字运势数据
 * @param today 今日运势
 * @param week 本周运势
 * @param month 本月运势
 */
data class QuataTorData(
    val today: QuatatorToday? = null,
    val week: Week? = null,
    val month: MonthData? = null
) : Serializable {

    /**
     * 运势分数的种类，index 为其在 scores 中的位置
     */
    enum class ScoreType(val index: Int) {
        Zonghe(0),
        ShiYe(1),
        CaiYun(2),
        GanQing(3),
        JianKang(4)
    }
}
