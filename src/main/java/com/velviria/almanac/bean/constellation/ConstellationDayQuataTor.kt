package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * 某一天的星座运势：综合、感情、工作、财运的星级（0~5）
 */
data class ConstellationDayQuataTor(
    val generalStar: Float = 0f,
    val emotionStar: Float = 0f,
    val careerStar: Float = 0f,
    val wealthStar: Float = 0f
) : Serializable
