/*
 * Opt-in flag: isBelneTorExplainOpen is true only when BrandUtils.hasChannel matches the
 * new_belnetor_explain list, with no review gate.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class BelneTorExplainEnable(
    private val new_belnetor_explain: List<String>? = null
) : ChannelVersion(), Serializable {

    fun isBelneTorExplainOpen(): Boolean {
        return BrandUtils.hasChannel(new_belnetor_explain)
    }

}
