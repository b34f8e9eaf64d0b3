/*
 * Parcelable contract for a named group of audio items, with every field nullable.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable

interface MediaSourceGroup: Parcelable {

    val groupId: String?
    val groupName: String?
    val audioList: List<MediaAudio>?
}
