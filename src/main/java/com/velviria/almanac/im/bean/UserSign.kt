/*
 * Read-only holder of three nullable strings, including an expiry kept as text.
 */
package com.velviria.almanac.im.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSign(
    val im_usersig: String? = null,
    val cloud_username: String? = null,
    val im_usersig_expire: String? = null,
) : Parcelable
