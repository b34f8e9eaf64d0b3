/*
 * Pairs a room ID with a connect-time count, which defaults to zero.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class TimeBalance(
    var room_id: String? = null,
    var has_connect_time: Int = 0,
) : Serializable
