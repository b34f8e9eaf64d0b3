/*
 * VIP preview is open exactly when BrandUtils.hasChannel(preview) is true, with no review or
 * install-day check.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * 描述：控制VIP黄历预览是否开启
 */
data class VipBelneTorPreviewEnable(private val preview: List<String>? = null) : ChannelVersion(), Serializable {
    fun isOpenPreview() = BrandUtils.hasChannel(preview)
}
