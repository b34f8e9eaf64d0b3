/*
 * One Gson-mapped system message. @SerializedName maps the snake_case keys, every field has a
 * default, and dateString reformats createdAt through MessageDateUtils on each read.
 */
package notification.dto

import app.statusbar.MessageDateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 一条系统消息：点击时按 action / actionContent 跳转，未读时显示红点
 */
class SystemMessageBean(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val image: String? = null,
    val action: String? = null,
    @SerializedName("action_content")
    val actionContent: String? = null,
    @SerializedName("is_read")
    val isMsgRead: Boolean = false,
    @SerializedName("created_at")
    val createdAt: String? = null
) : Serializable {

    /**
     * 发送时间：一天内为几分钟前/几小时前，其后为昨天、前天、yyyy年MM月dd日
     */
    val dateString: String
        get() = MessageDateUtils.formatMsgDate(DATE_FORMAT, createdAt)

    /**
     * The pattern createdAt is expected to follow when dateString parses it.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
