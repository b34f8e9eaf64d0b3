package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable
import kotlin.random.Random

/**
 * Enables splash video ads at random, and only for listed channels. Random.nextInt(100) gives
 * 0–99, so a videoPercentage of 30 succeeds for draws 0–29, about 30% of the time. Unlisted
 * channels always get false.
 */
data class AdvertSplashConfig(
    val channels: List<String>? = null,
    val videoPercentage: Int = 0
) : ChannelVersion(), Serializable {
    /**
     * 是否启用视频广告
     */
    fun videoEnable(): Boolean {
        if (BrandUtils.hasChannel(channels)) {
            val nextInt = Random.nextInt(100)
            return videoPercentage > nextInt
        }
        return false
    }

}
