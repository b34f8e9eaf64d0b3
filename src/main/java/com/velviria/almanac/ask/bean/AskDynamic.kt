package com.velviria.almanac.ask.bean

/**
 * 提问动态
 */

data class AskDynamic(
    val cate: String?,
    val cate_name: String?,
    val created_at: String?,
    val gender: String?,
    val id: String?,
    val portrait: String?,
    val question: String?,
    val question_desc: String?,
    val record_name: String?,
    val record_type: String?,
)
