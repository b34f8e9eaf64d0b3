/*
 * Serializable dialog settings whose defaults are a 1:1 ratio, square corners and a null list.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class PagerDialogData(val widthRatio: Int = 1,
                           val heightRatio: Int = 1,
                           val roundSize: Float = 0f,
                           val list: List<DialogData>? = null) : Serializable
