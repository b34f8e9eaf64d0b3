/*
 * The discover tab opens unless BrandUtils.hasChannel matches tab; review state is not consulted.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class DiscoverTabEnable: ChannelVersion(), Serializable {
    private var tab: List<String>? = null

    fun isDiscoverTabOpen(): Boolean {
        return !BrandUtils.hasChannel(tab)
    }
}
