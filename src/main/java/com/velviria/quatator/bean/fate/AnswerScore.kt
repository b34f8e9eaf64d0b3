/*
 * Holds a scored answer; its nested Dec holds one string, unlike the line list in AnswerSubDec.
 */
package com.velviria.quatator.bean.fate

/**
 * 解答的评分：标题、分数与一段说明
 */
data class AnswerScore(
    val title: String?,
    val score: DecScore?,
    val dec: Dec?
) {
    data class Dec(
        val title: String?,
        val dec: String?
    )
}
