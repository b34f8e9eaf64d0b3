/*
 * Carries the text fields of one custom report entry as a Serializable value.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

/**
 * All six fields default to null, so any subset may be supplied.
 */
data class IMCustomReportBean(
    val button: String? = null,
    val desc: String? = null,
    val icon: String? = null,
    val module: String? = null,
    val title: String? = null,
    val action: String? = null
) : Serializable
