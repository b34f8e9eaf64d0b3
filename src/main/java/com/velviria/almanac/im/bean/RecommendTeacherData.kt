/*
 * Holds one recommended teacher's profile, with every field nullable and defaulting to null so a
 * partly filled instance can be built; counts, times and prices are kept as strings, and tags as a
 * list.
 */
package com.velviria.almanac.im.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can travel
 * in Android bundles and intents; Serializable is also implemented.
 */
@Parcelize
data class RecommendTeacherData(
    val avatar: String? = null,
    val consult_num: String? = null,
    val consult_time: String? = null,
    val free_mike_time: String? = null,
    val has_first_free: String? = null,
    val has_free_mike: String? = null,
    val id: String? = null,
    val introduction: String? = null,
    val label: List<String>? = null,
    val mike_num: String? = null,
    val mike_price: String? = null,
    val mike_time: String? = null,
    val nickname: String? = null,
    val practice_time: String? = null,
    val status: String? = null,
    val user_id: String? = null
) : Serializable, Parcelable
