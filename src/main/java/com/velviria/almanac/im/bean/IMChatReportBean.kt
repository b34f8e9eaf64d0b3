/*
 * Serializable report data; its text fields default to null and isPay defaults to true.
 */
package com.velviria.almanac.im.bean

data class IMChatReportBean(
    var module: String? = null,
    var ciphertext: String? = null,
    var isPay: Boolean = true
):java.io.Serializable
