/*
 * Opens news only when BrandUtils.hasChannel matches newsChannels, the reverse of the negated
 * checks in most of these classes.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class NewsEnable(
    private val newsChannels: List<String>? = null,//资讯黑白渠道
) : ChannelVersion(), Serializable {

    fun isOpen(): Boolean {
        return BrandUtils.hasChannel(newsChannels)
    }

}
