package com.velviria.quatator.bean.fate

/**
 * 感情（有伴侣）的排盘：天干、地支与日支藏干
 */
data class LiuNianEmotionDec(
    val tianGan: List<LiuNianTianGan>?,
    val diZhi: List<LiuNianDiZhi>?,
    val riZangGan: List<LiuNianTianGan>?
)
