package com.velviria.quatator.bean.fate

/**
 * 感情（有伴侣）的一段：dec 为文字列表，或为双方排盘（见 LiuNianEmotionDec）
 */
data class LiuNianGangQingDec(
    val title: String,
    val dec: Any?
)
