package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 八字运势：今日与本周
 * @param today 今日运势
 * @param week 本周运势
 */
data class FortuneData(
    val today: Today? = null,
    val week: Week? = null
) : Serializable {

    /**
     * 运势分数的种类，index 为其在 scores / figures 中的位置
     */
    enum class ScoreType(val index: Int) {
        Zonghe(0),
        GanQing(1),
        ShiYe(2),
        CaiYun(3),
        JianKang(5)
    }

    /**
     * 今日运势
     */
    data class Today(
        val figures: List<Figure>? = null,
        val generalComment: String? = null,
        val labels: List<Label>? = null,
        val scores: List<Score>? = null,
        val tag: String? = null,
        val tips: List<Tips>? = null,
        val positiveEnergy: List<String>? = null,
        val negativeEnergy: List<String>? = null
    ) : Serializable {

        /**
         * scores 中没有该项时为 null
         */
        fun getScore(key: ScoreType): Score? = scores?.getOrNull(key.index)
    }

    /**
     * 今日的一条提示，如幸运色、幸运数字、财位
     * @param title 提示名称
     * @param value 提示内容
     * @param analysis 提示说明
     */
    data class Tips(
        val title: String? = null,
        val value: String? = null,
        val analysis: String? = null
    ) : Serializable

    /**
     * 本周运势
     * @param figures 各种类的本周曲线，序号同 ScoreType
     * @param quataTor 本周各项运势
     * @param mostTime 本周各项最佳、最差的时候
     */
    data class Week(
        val tag: String? = null,
        val figures: List<WeekFigure>? = null,
        val quataTor: List<FortuneWeekQuataTor>? = null,
        val mostTime: List<FortuneWeekMostTime>? = null
    ) : Serializable {

        /**
         * figures 中没有该项时为 null
         */
        fun getFigures(key: ScoreType = ScoreType.Zonghe): WeekFigure? = figures?.getOrNull(key.index)
    }

    /**
     * 本周一种运势的曲线：labels 与 scores 按序号对应，comment 为逐条评语
     */
    data class WeekFigure(
        val title: String? = null,
        val labels: List<String>? = null,
        val scores: List<Int>? = null,
        val comment: List<String>? = null
    ) : Serializable

    /**
     * 本周一项运势
     */
    data class FortuneWeekQuataTor(
        val title: String? = null,
        val content: String? = null
    ) : Serializable

    /**
     * 本周一项运势的最佳、最差时候
     */
    data class FortuneWeekMostTime(
        val title: String? = null,
        val bestTime: String? = null,
        val bestAnalysis: String? = null,
        val worstTime: String? = null,
        val worstAnalysis: String? = null
    ) : Serializable
}
