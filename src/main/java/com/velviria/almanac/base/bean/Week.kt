package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 八字周运（QuataTorData 的 week）
 * @param tag 本周标签
 * @param figures 本周各项的逐日曲线，依次为综合、感情、事业、财运、出行、健康；scores 为周一到周日
 * @param mostTime 本周各项最佳、最差的时候，依次对应 figures 的 1 到 5
 */
data class Week(
    val tag: String? = null,
    val figures: List<FigureX>? = null,
    val mostTime: List<FortuneData.FortuneWeekMostTime>? = null
) : Serializable
