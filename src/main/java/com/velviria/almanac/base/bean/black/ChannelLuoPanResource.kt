/*
 * Applies compass options only to listed channels. A listed channel gets the stored click and
 * simple-style values, while any other channel always gets clicking enabled and the simple style
 * off.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class ChannelLuoPanResource : ChannelVersion(), Serializable {
    private var compassSimpleStyle: Boolean = false  //简洁版罗盘样式开关
    private var channels: List<String>? = null
    /**
     * Because this is fixed at true, clickEnable() returns true whether or not the channel is
     * listed.
     */
    private val clickEnable = true //点击能否操作明星家宅灵位

    /**
     * 点击能否操作明星家宅灵位
     * true 可以点击操作  false 不可以
     */
    fun clickEnable(): Boolean {
        if (BrandUtils.hasChannel(channels)) {
            return clickEnable
        }
        return true
    }

    /**
     * 简洁版罗盘样式开关
     * true 简洁版罗盘样式  false 不可以
     */
    fun simpleStyleEnable(): Boolean {
        if (BrandUtils.hasChannel(channels)) {
            return compassSimpleStyle
        }
        return false
    }

}
