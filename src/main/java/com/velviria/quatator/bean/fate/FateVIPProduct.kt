/*
 * Mutable, Serializable product record; every field has a default, so parsed JSON may omit any.
 */
package com.velviria.quatator.bean.fate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FateVIPProduct(
    var title: String? = null,
    @SerializedName("duration_format")
    var desc: String? = null,
    var pay_point: String? = null,
    var amount: String? = null,
    var tag: String? = null,
    var recommend: Int = 0,
    var duration: String? = null,
) : Serializable {
}
