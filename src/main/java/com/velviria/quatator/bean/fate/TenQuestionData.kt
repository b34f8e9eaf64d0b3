package com.velviria.quatator.bean.fate

/**
 * 问答解答（解密后的 JSON）
 */
data class TenQuestionData(
    val answer: TenQuestionAnswer?
)
