/*
 * Holds every user-file field as a nullable string, including flag-like and numeric ones such as
 * is_solar and income, so callers must null-check and parse each value themselves.
 */
package com.velviria.almanac.user.bean

data class AddUserFileResultData(
    val birthday: String?,
    val blood: String?,
    val career: String?,
    val career_state: String?,
    val clear_hour: String?,
    val device: String?,
    val edu: String?,
    val emotion_state: String?,
    val file_user_id: String?,
    val gender: String?,
    val income: String?,
    val is_solar: String?,
    val user_id: String?,
    val username: String?,
    val wed_day: String?
)
