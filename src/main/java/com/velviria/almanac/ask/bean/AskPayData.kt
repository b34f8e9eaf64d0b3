/*
 * Describes one paid product offer: price, text, durations and ids, all optional strings that
 * default to null, so it can be passed as a Parcelable or Serializable.
 */
package com.velviria.almanac.ask.bean

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AskPayData(
    val amount: String? = null,
    val description: String? = null,
    val duration: String? = null,
    val effect_duration: String? = null,
    val name: String? = null,
    val id: String? = null,
    val product_id: String? = null,
): Serializable, Parcelable
