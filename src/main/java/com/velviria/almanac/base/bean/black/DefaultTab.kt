/*
 * isOpenCalendar passes calendarTab to BrandUtils.hasChannel, so a channel match opens it; no
 * review check applies.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class DefaultTab(
    private val calendarTab: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isOpenCalendar(): Boolean {
        return BrandUtils.hasChannel(calendarTab)
    }

}
