/*
 * A hasChannel match on the close list turns the old-style home off; otherwise isOpen returns
 * true.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class OldStyleEnable(
    private val close: List<String>? = null,//不兼容历法主页
) : ChannelVersion(), Serializable {

    fun isOpen(): Boolean {
        return !BrandUtils.hasChannel(close)
    }

}
