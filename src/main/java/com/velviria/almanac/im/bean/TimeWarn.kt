/*
 * Serializable pair of a nullable room ID and a nullable message text.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class TimeWarn(
    var room_id: String? = null,
    var msg: String? = null
) : Serializable
