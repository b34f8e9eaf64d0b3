package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 老师（专辑、音频、问答的作者）
 */
@Parcelize
class Teacher(
    val uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val score: String? = null
) : Parcelable
