/*
 * Holds an agreement's title and content, both nullable; @Parcelize generates the Parcelable code.
 */
package com.velviria.almanac.user.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Agreement(
    val content: String?,
    val title: String?
) :Parcelable
