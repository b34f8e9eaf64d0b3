/*
 * Gson and Serializable model for the zeri_extra object; being Serializable keeps GotoParams
 * serializable as a whole.
 */
package com.velviria.almanac.util

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 跳转到择日时带的事项：target 为要查的事项名，title 为显示的名字
 */
class ZeriExtraModel : Serializable {
    @SerializedName("target")
    var target: String? = null

    @SerializedName("title")
    var title: String? = null
}
