/*
 * Gson card payload: text maps to JSON key Text, other fields use their own names, and every field
 * defaults to null.
 */
package com.velviria.almanac.im.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IMCustomCardBean(
    @SerializedName("Text") val text: String? = null,
    val action: String? = null,
    val actioncontent: String? = null,
    val title: String? = null,
    val is_teacher: String? = null,
    val extend: Any? = null,
    val type: String? = null
):Serializable
