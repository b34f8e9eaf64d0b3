/*
 * Two channel lists that enable, rather than block, the today-saying dialog and home interstitial
 * on a hasChannel match, plus an interstitial count cap.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

data class MainDialogEnable(
    private val todaySayingDialog: List<String>? = null,//明日宜行弹窗
    private val mainInterstitial: List<String>? = null,//是否展示首页插屏
    private val interstitialCount: Int? = 1,//插屏最大数量
) : ChannelVersion(), Serializable {

    fun isTodaySayingDialogOpen(): Boolean {
        return BrandUtils.hasChannel(todaySayingDialog)
    }

    fun isMainInterstitialOpen(): Boolean {
        return BrandUtils.hasChannel(mainInterstitial)
    }

    /**
     * An explicit null count gives 0, while an omitted one keeps the constructor default of 1.
     */
    fun getInterstitialMaxCount() = interstitialCount ?: 0
}
