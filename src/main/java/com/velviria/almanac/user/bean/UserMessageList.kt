/*
 * Gson model for one page of interaction messages. SerializedName maps the snake_case JSON keys to
 * camelCase properties; unannotated fields bind by their own names. The JvmName pair gives Java
 * callers getIsConfirm/setIsConfirm instead of Kotlin's default isConfirm/setConfirm for an "is"
 * property.
 */
package com.velviria.almanac.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 互动消息列表（分页）的应答
 */
class UserMessageList {

    /** 这一页的消息 */
    var list: List<MessageBean>? = null

    /**
     * 一条互动消息：别人对用户评论的回复
     */
    class MessageBean {
        /** 所回复的评论（评论详情的编号） */
        @SerializedName("comment_id")
        var commentId: String? = null
        /** 被回复的评论的内容 */
        @SerializedName("comment_body")
        var commentBody: String? = null
        var avatar: String? = null
        /**
         * The key differs from the property only in case, so this annotation is what binds them.
         */
        @SerializedName("nickname")
        var nickName: String? = null
        /** 回复里所回复的人（回复的是一条回复时） */
        @SerializedName("reply_uid")
        var replyUid: String? = null
        @SerializedName("reply_nickname")
        var replyNickname: String? = null
        var body: String? = null
        /** 回复时间（秒） */
        @SerializedName("created_at")
        var createdAt: Long = 0
        /** 1 未读，0 已读 */
        @SerializedName("is_confirm")
        @get:JvmName("getIsConfirm")
        @set:JvmName("setIsConfirm")
        var isConfirm: Int = 0
    }
}
