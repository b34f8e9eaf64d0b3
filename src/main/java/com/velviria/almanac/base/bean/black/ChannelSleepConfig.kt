/*
 * Carries per-channel ad sleep settings; the defaults are no channels, Int.MAX_VALUE sleep and a
 * count of zero.
 */
package com.velviria.almanac.base.bean.black

import java.io.Serializable

data class ChannelSleepConfig(
    val channels: List<String>? = null,
    val sleepTime: Int = Int.MAX_VALUE,//广告睡眠时间，maxCount最大次数
    val maxCount: Int = 0
) : ChannelVersion(), Serializable
