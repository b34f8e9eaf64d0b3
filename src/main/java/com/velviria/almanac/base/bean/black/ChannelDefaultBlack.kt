/*
 * Holds one publicly readable channel blacklist and reports open unless the current channel is in
 * it.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class ChannelDefaultBlack : ChannelVersion(), Serializable {
    var blackChannel: List<String>? = null
        private set

    fun isOpen(): Boolean {
        return !BrandUtils.hasChannel(blackChannel)
    }
}
