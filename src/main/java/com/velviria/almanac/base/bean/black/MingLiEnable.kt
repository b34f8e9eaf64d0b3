/*
 * Three independent channel lists, one per home entry; each check returns the negation of
 * BrandUtils.hasChannel on its own list, and none of them consults the review state.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

/**
 * Description：命理的黑白渠道
 */
class MingLiEnable : ChannelVersion(), Serializable {

    private var homeFeiXing: List<String>? = null
    private var homeJiXiong: List<String>? = null
    private var homeXingYao: List<String>? = null

    /**
     * 首页飞星入口：黑白渠道
     */
    fun isHomeFeiXingOpen(): Boolean {
        // A match on homeFeiXing closes only this entry; the other two entries are unaffected.
        return !BrandUtils.hasChannel(homeFeiXing)
    }

    /**
     * 首页吉凶入口：黑白渠道
     */
    fun isHomeJiXiongOpen(): Boolean {
        return !BrandUtils.hasChannel(homeJiXiong)
    }

    /**
     * 首页星曜入口：黑白渠道
     */
    fun isHomeXingYaoOpen(): Boolean {
        return !BrandUtils.hasChannel(homeXingYao)
    }

}
