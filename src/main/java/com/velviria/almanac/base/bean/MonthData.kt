package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 八字月运（QuataTorData 的 month）
 * @param positiveType 本月利好的种类，如 emotion、career
 * @param positiveEnergy 利好的两条说明
 * @param negativeType 本月不利的种类
 * @param negativeEnergy 不利的两条说明
 * @param liuYueYunCheng 各项月运，依次为感情、事业、财运、出行、健康
 * @param scores 本月各项分数，同今日的 scores：综合、感情、事业、财运、出行、健康
 */
data class MonthData(
    val positiveType: String? = null,
    val positiveEnergy: List<String>? = null,
    val negativeType: String? = null,
    val negativeEnergy: List<String>? = null,
    val liuYueYunCheng: List<LiuYueYunCheng>? = null,
    val scores: List<Score>? = null
) : Serializable
