/*
 * Holds nullable connect-time, currency and usage values for one user, parcelable for passing
 * through Bundles.
 */
package com.velviria.almanac.user.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDuration(
  val free_connect_time: Int?,
  val has_connect_time: Int?,
  val has_currency: Double?,
  val used_connect_num: String?,
  val user_id: String?
) : Parcelable
