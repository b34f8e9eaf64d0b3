package notification.dto

import androidx.annotation.DrawableRes

/**
 * 消息中心的一行：type 0 为系统消息、1 为闪测消息、2 为悬赏消息
 */
class NotificationMsgBean(
    val type: Int,
    @DrawableRes val resId: Int,
    val title: String,
    val content: String,
    val time: String
)
