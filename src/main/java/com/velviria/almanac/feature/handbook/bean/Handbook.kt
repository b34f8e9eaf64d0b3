/*
 * Holds one handbook category with its name, sort, sign and essays.
 */
package com.velviria.almanac.feature.handbook.bean

data class Handbook(
    val id: String?,
    val name: String?,
    val sort: String?,
    val cate_sign: String?,
    val manual: List<HandbookEssay>?
)
