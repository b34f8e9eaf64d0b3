/*
 * Holds one order record as six nullable strings, so the amount and the creation time stay
 * unparsed text.
 */
package com.velviria.almanac.user.bean

data class ConnectOrder(
        val amount: String?,
        val order_id: String?,
        val room_id: String?,
        val anchor_nickname: String?,
        val anchor_avatar: String?,
        val created_at: String?
)
