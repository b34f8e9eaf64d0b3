/*
 * Opt-in flag: isFeiXingExplainOpen is true only when BrandUtils.hasChannel matches
 * feixing_explain; review state plays no part.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class FeiXingExplainEnable(
    private val feixing_explain: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isFeiXingExplainOpen(): Boolean {
        return BrandUtils.hasChannel(feixing_explain)
    }

}
