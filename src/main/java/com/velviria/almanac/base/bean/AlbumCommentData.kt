/*
 * Comment on an audio track. Its identity, author, text and time fields are read-only outside the
 * class.
 */
package com.velviria.almanac.base.bean

class AlbumCommentData {
    var id: String? = null
        private set
    var audio_id: String? = null
        private set
    var audio_name: String? = null
        private set
    var uid: String? = null
        private set
    var nickname: String? = null
        private set
    var avatar: String? = null
        private set
    var popup_time: String? = null
        private set
    var content: String? = null
        private set
    var created_at: Long = 0
        private set
    /**
     * The like flag and count have public setters, so they can be updated in place.
     */
    var is_zan: Boolean = false
    var zan_total: Int = 0
}
