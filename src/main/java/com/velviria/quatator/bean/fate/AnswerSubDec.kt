package com.velviria.quatator.bean.fate

/**
 * 解答的一段：标题、标题后缀与各行文字
 */
data class AnswerSubDec(
    val title: String?,
    val titleSuffix: String?,
    val dec: List<String>?
)
