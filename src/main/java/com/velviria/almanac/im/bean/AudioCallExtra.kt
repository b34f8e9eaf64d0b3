package com.velviria.almanac.im.bean

import java.io.Serializable

/**
 * 音视频通话的ext字段
 */
data class AudioCallExtra(
    var freeTime: Int = 0
):Serializable
