package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AlbumDetails constructor(
    val album: Album? = null,
    val audio: PagerParcelableBean<Audio>? = null,
    var groupNameStr: String? = null
) : MediaSourceGroup, Parcelable {

    override fun getGroupId(): String? = album?.id

    /**
     * A non-null groupNameStr overrides the album name; if both are null, the result is null.
     */
    override fun getGroupName(): String? = groupNameStr ?: album?.name

    override fun getAudioList(): List<Audio>? = audio?.list

}
