/*
 * Serializable wrapper holding only a nullable room ID, which defaults to null.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class UserOffLineNotice(
    var room_id: String? = null, // 房间ID
) : Serializable
