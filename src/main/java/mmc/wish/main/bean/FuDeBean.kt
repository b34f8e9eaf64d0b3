/*
 * Nullable response holder for a user's fude total; msg carries the server message.
 */
package mmc.wish.main.bean

import java.io.Serializable

/**
 * 用户福德总值的返回；fude 为字符串，可能带单位
 */
data class FuDeBean(
    val data: Data? = null,
    val msg: String? = null
) : Serializable {

    data class Data(
        val fude: String? = null
    ) : Serializable
}
