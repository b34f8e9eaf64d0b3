/*
 * Serializable record of a room, its creator's ID and two integer time amounts.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class TeacherTimeBalance(
    var room_id: String? = null,
    var create_user_id: String? = null,
    var has_time: Int = 0,
    var free_time: Int = 0,
) : Serializable
