/*
 * Parcelable question entry; only cate and cate_name are var, so they can change after
 * construction.
 */
package com.velviria.almanac.ask.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HotAsk(
    val id: String?,
    val content: String?, //问题描述
    var cate: String?, //问题类型
    val record_type: String?,
    val sign_id: String?,
    var cate_name: String?
) : Parcelable
