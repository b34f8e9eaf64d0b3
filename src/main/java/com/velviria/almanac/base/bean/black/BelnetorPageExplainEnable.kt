/*
 * Deserializable flag for the belnetor page, open only when BrandUtils.hasChannel matches its
 * list.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class BelnetorPageExplainEnable(
    private val belnetor_page: List<String>? = null,
) : ChannelVersion(), Serializable {

    fun isOpen(): Boolean {
        return BrandUtils.hasChannel(belnetor_page)
    }

}
