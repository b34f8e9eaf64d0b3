/*
 * Holds a flag, name and image id plus a settable rating that isYi tests.
 */
package com.velviria.almanac.bean.jiaju

import java.io.Serializable

data class ShiJingBottomLocationInfoBean(val flag: String, val name: String, val imgId: Int) : Serializable {
var goodOrBad: String? = null

fun isYi(): Boolean {
    // Null or any other rating text yields false.
    return "吉利" == goodOrBad || "不好不坏" == goodOrBad
}
}
