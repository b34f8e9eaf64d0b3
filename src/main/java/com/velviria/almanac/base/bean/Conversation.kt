/*
 * Serializable, mutable bean whose fields default to null strings, zero create_time and zero
 * unread count.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 私聊会话列表的一项：对方头像与昵称、最后一条消息、时间（秒）与未读数
 */
class Conversation : Serializable {
    var room_id: String? = null

    var from_uid: String? = null

    var avatar: String? = null

    var nickname: String? = null

    var text: String? = null

    var create_time: Long = 0

    /**
     * 未读消息数
     */
    var notice: Int = 0
}
