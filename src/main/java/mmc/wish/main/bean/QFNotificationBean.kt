/*
 * Nested, nullable response holder: content.data lists the broadcast items, each holding one line
 * of text, and any level may be null.
 */
package mmc.wish.main.bean

import java.io.Serializable

/**
 * 祈福台轮播的返回（/api/v4/broadcast/show）：每条一句文案
 */
data class QFNotificationBean(
    val content: Content? = null
) : Serializable {

    data class Content(
        val data: List<Item>? = null
    ) : Serializable

    data class Item(
        val content: String? = null
    ) : Serializable
}
