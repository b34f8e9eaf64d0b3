/*
 * Holds the weather tool list and hands out only the tools whose own blackChannel list fails
 * BrandUtils.hasChannel. A null list yields null, not an empty list.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.base.bean.OnLineActionBean
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class WeatherToolsConfig(
    private var tools: List<OnLineActionBean>? = null
) : ChannelVersion(), Serializable {

    /**
     * 过滤掉被当前渠道屏蔽的工具
     */
    fun getTools() = tools?.filter { !BrandUtils.hasChannel(it.blackChannel) } as MutableList<OnLineActionBean>?

}
