/*
 * Parcelable audio item that also implements MediaAudio, mapping its id, name, url, teacher
 * nickname and cover onto the source properties. The favorite flag is stored as the string "1" or
 * "0" and changed only through set_favorite.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 专辑中的一条音频
 */
@Parcelize
class Audio(
    val id: String? = null,
    val audio_id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val cover: String? = null,
    /** 时长，单位秒 */
    val duration: Long = 0,
    /** 上架时间，秒 */
    val created_at: Long = 0,
    var comment_total: String? = null,
    val play_total: String? = null,
    val sort_id: String? = null,
    val teacher_uid: String? = null,
    private var is_favorite: String? = null,
    val album: Album? = null,
    val teacher: Teacher? = null
) : Parcelable, MediaAudio {

    /** 是否已点赞，"1" 为是 */
    fun is_favorite(): Boolean = is_favorite == "1"

    /**
     * After this call is_favorite() matches the argument; before any call a null or other value
     * reads as false.
     */
    fun set_favorite(favorite: Boolean) {
        is_favorite = if (favorite) "1" else "0"
    }

    override val sourceId: String?
        get() = id

    override val sourceTitle: String?
        get() = name

    override val sourceUrl: String?
        get() = url

    /**
     * Null when the audio has no teacher.
     */
    override val sourceAuthor: String?
        get() = teacher?.nickname

    /**
     * Falls back to the album's background image only when cover is null; an empty cover string is
     * kept.
     */
    override val sourceCover: String?
        get() = cover ?: album?.background_image
}
