/*
 * Answers, for each ad placement, whether that ad may download apps. Each method returns false
 * exactly when BrandUtils.hasChannel finds the current channel in that placement's list.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.util.alc.BrandUtils

class ChannelAdDownloadIntercept : ChannelVersion() {
    private var screen: List<String>? = null
    /**
     * The list named full backs fullDownloadEnable, which its doc ties to galleries; screen backs
     * full-screen video.
     */
    private var full: List<String>? = null
    private var feed: List<String>? = null
    private var splash: List<String>? = null

    /**
     * 图集是否允许下载app
     */
    fun fullDownloadEnable() = !BrandUtils.hasChannel(full)

    /**
     * 全屏视频是否允许下载app
     */
    fun screenDownloadEnable() = !BrandUtils.hasChannel(screen)

    /**
     * 信息流是否允许下载所有app
     */
    fun feedDownloadEnable() = !BrandUtils.hasChannel(feed)

    /**
     * 开屏是否允许下载app
     */
    fun splashDownloadEnable() = !BrandUtils.hasChannel(splash)
}
