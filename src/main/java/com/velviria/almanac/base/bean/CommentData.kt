/*
 * Mutable bean whose fields all have defaults, so a new instance has null strings, zero time and
 * likes, and is_zan false.
 */
package com.velviria.almanac.base.bean

/**
 * 音频下的一条评论；is_zan与zan_total在点赞后于本地更新
 */
class CommentData {
    var id: String? = null
    var uid: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var content: String? = null
    var created_at: Long = 0
    var is_zan: Boolean = false
    var zan_total: Int = 0
}
