package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 运势页的热门问题
 * @param people_number 已提问的人数
 * @param list 问题
 */
data class QuestionData(
    val people_number: Int? = null,
    val list: List<Question>? = null
) : Serializable {

    data class Question(
        val name: String? = null
    ) : Serializable
}
