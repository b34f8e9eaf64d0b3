package com.velviria.almanac.ask.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 一级咨询分类
 */
@Parcelize
open class AskCategory(
    val cate_name: String?,
    val cate_sign: String?,
    val is_open: String? = null
) : Parcelable
