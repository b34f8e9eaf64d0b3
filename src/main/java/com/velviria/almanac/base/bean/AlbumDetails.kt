/*
 * Adapts an album and a page of its audio to MediaSourceGroup.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AlbumDetails constructor(
    val album: Album? = null,
    val audio: PagerParcelableBean<Audio>? = null,
    var groupNameStr: String? = null
) : MediaSourceGroup, Parcelable {

    override val groupId: String?
        get() = album?.id

    /**
     * Prefers groupNameStr and falls back to the album name, then null.
     */
    override val groupName: String?
        get() = groupNameStr ?: album?.name

    override val audioList: List<Audio>?
        get() = audio?.list

}
