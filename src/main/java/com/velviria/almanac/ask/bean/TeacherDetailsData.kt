/*
 * Carries one teacher's profile fields, all nullable, and nests Sort and Statement values.
 */
package com.velviria.almanac.ask.bean

/**
 * Only is_follow is a var, so follow state can change in place, which also changes equals and
 * hashCode. Counts such as consult_num and the has_ flags are strings, while first_free is a
 * Boolean.
 */
data class TeacherDetailsData(
    val authentication: List<Authentication>?,
    val avatar: String?,
    val background_image: List<String>?,
    val consult_num: String?,
    val consult_time: String?,
    val evaluate_num: String?,
    val first_free: Boolean?,
    val first_free_time: String?,
    val free_mike_time: String?,
    val graphic: Graphic?,
    val has_first_free: String?,
    val has_free_mike: String?,
    val id: String?,
    val introduction: String?,
    var is_follow: Boolean?,
    val label: List<String>?,
    val live_sharing: List<String>?,
    val mike_price: String?,
    val nickname: String?,
    val positive_case: List<String>?,
    val practice_time: String?,
    val sort: List<Sort>?,
    val statement: Statement?,
    val status: String?,
    val user_id: String?
)
