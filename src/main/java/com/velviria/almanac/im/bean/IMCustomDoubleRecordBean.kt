/*
 * Serializable pair of birth records, one male and one female, each with a required Boolean hour
 * flag.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class IMCustomDoubleRecordBean(
    val maleName: String?,
    val maleBirthday: String?,
    val maleDefaultHour: Boolean,
    val femaleName: String?,
    val femaleBirthday: String?,
    val femaleDefaultHour: Boolean
) :
    Serializable
