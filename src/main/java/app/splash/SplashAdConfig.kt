/*
 * Mutable splash-ad settings extending AdSlotConfig. Every field starts with a default: a 5000
 * wait limit, the click bar on and Huawei splash off. Callers set values directly, and nothing
 * here checks them.
 */
package app.splash

import ad.slot.AdSlotConfig
import oms.mmc.pangle.api.config.PlatformType

/**
 * Declared open, so callers may subclass it to add more splash settings.
 */
open class SplashAdConfig : AdSlotConfig() {
    /**
     * 最大等待广告时间
     */
    var maxSplashTime = 5000

    /**
     * This starts as null until it is assigned. It is set independently of lastAppId and
     * lastAdCodeId, and nothing here keeps the three consistent.
     */
    var lastAdPlatform: PlatformType? = null
    /**
     * app id
     */
    var lastAppId: String? = null

    /**
     * adCode
     */
    var lastAdCodeId: String? = null


    /**
     * 全局的App name 给广告使用
     */
    var appName: String? = null

    /**
     * 全局的App描述 给广告使用
     */
    var appDesc: String? = null

    /**
     * 穿山甲点击条的开关，默认是开的
     */
    var clickBar: Boolean = true

    /**
     * 如需把视屏广告当开屏用，请APP使用视屏广告加载器去加载广告
     */
    @Deprecated("如需把视屏广告当开屏用，请APP使用视屏广告加载器去加载广告")
    var videoScreenEnable = false

    /**
     * 是否开启华为开屏广告,(默认是false)
     */
    var huaweiScreenEnable = false
}
