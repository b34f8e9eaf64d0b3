package com.velviria.quatator.bean.fate

/**
 * 一个问题的解答：评分、卦象与分段解说
 */
data class TenQuestionAnswer(
    val score: AnswerScore?,
    val guaXiang: TenQuestionGuaXiang?,
    val dec: List<AnswerDec>?
)
