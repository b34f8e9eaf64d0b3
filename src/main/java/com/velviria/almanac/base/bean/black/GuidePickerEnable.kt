/*
 * Two opt-in flags read from independent lists: each picker opens only when BrandUtils.hasChannel
 * matches its list, with no review gate.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class GuidePickerEnable(
    private val belnetorPickerShow: List<String>? = null,
    private val calendarPickerShow: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isCalendarPickerOpen(): Boolean {
        return BrandUtils.hasChannel(calendarPickerShow)
    }

    /**
     * Reads belnetorPickerShow, not calendarPickerShow.
     */
    fun isBelneTorPickerOpen(): Boolean {
        return BrandUtils.hasChannel(belnetorPickerShow)
    }

}
