package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * 罗盘皮肤，来自 /luopan/pic。tag 是解锁和选中记录用的键；type "3" 是高清罗盘。
 * extend 是服务端给的 JSON 串，parse() 从中读出颜色说明和是否有详情。
 */
@Parcelize
class Compass constructor(
    val id: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val img: String? = null,
    val thumbnail: String? = null,
    val type: String? = null,
    val sort: String? = null,
    val extend: String? = null,
    var colorText: String? = null,
    var isHaveDetails: Boolean = false
) : Parcelable {

    /**
     * Reads color and details from extend. A missing or malformed extend leaves both as they are.
     */
    fun parse() {
        if (extend.isNullOrEmpty()) return
        try {
            val json = JSONObject(extend)
            colorText = json.optString("color", colorText ?: "")
            isHaveDetails = json.optInt("have_details", if (isHaveDetails) 1 else 0) == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
