package com.velviria.almanac.im.bean

import java.io.Serializable

/**
 * 用户剩余时长信息
 */
data class UserSurplusDuration(
    val free_time: Int = 0,
    val has_time: Int = 0
) : Serializable
