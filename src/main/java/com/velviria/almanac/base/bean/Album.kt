/*
 * Parcelable album record. Only its constructor fields travel through a Parcel. show_title_date,
 * teacher and continue_play are marked @IgnoredOnParcel, so they come back null after unparceling.
 * Favorite state is stored as a "1"/"0" string and exposed as a Boolean.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Album constructor(
    val id: String? = null,
    val teacher_uid: String? = null,
    val name: String? = null,
    val audio_total: String? = null,
    val background_image: String? = null,
    val comment_total: String? = null,
    val description: String? = null,
    val favorite_total: String? = null,
    val introduction:String?=null,
    var is_favorite: String? = null,
    val share_url: String? = null,
    val show_title_type: String? = null,
    val type: String? = null
) : Parcelable {

    /** 数据结构 */
    @IgnoredOnParcel
    var show_title_date: ShowTitleDate? = null
        private set
    @IgnoredOnParcel
    var teacher: Teacher? = null
        private set
    @IgnoredOnParcel
    var continue_play: ContinuePlay? = null
        private set

    /**
     * Any value except "1" reads as false, including null. Setting writes "1" or "0" back into
     * is_favorite, so the two views never disagree.
     */
    var isFavorite: Boolean
        get() = is_favorite == "1"
        set(value) {
            is_favorite = if (value) "1" else "0"
        }

    /**
     * @brief 标题日期
     */
    class ShowTitleDate {
        var day: String? = null
            private set
        var month: String? = null
            private set
    }

    /**
     * @brief 继续播放信息
     */
    class ContinuePlay {
        var id: String? = null
            private set
        var name: String? = null
            private set
        /**
         * Stays 0 unless set inside this class.
         */
        var play_duration: Long = 0
            private set
    }
}
