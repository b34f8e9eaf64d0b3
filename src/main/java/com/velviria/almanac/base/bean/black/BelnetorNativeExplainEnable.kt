package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class BelnetorNativeExplainEnable(
        private val belnetor_native: List<String>? = null
) : ChannelVersion(), Serializable {

    /**
     * This is opt-in. It opens only when hasChannel matches belnetor_native.
     */
    fun isOpen(): Boolean {
        return BrandUtils.hasChannel(belnetor_native)
    }

}
