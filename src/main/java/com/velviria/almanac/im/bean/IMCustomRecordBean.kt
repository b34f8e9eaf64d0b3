/*
 * Serializable birth record of one person; defaultHour is a required Boolean.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class IMCustomRecordBean(
    val name: String?,
    val gender: String?,
    val birthday: String?,
    val defaultHour: Boolean,
) :
    Serializable
