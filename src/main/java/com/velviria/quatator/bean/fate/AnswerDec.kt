package com.velviria.quatator.bean.fate

/**
 * 解答的一节：标题与其下各段
 */
data class AnswerDec(
    val title: String?,
    val dec: List<AnswerSubDec>?
)
