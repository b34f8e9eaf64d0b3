package app.obratia

import ad.config.AdUserProfile
import oms.mmc.pangle.config.PrivacyConfig

/**
 * @property isDebug 是否为调试接口
 * @property loggerEnable 是否开启日志
 * @property appName 应用名
 * @property appVersion 应用版本号
 * @property topOnAppID : TopOn应用Id
 * @property topOnAppKey : TopOn应用Key
 * @property mmcAppId_V1 :V1广告APP看板Id
 * @property mmcChannel :V1广告的平台通道，和TopOn 平台
 * @property mmcTouTiaoAppId : 头条SDK的APPID
 * @property mmcGdtAppId :广点通SDK的APPID
 * @property mmcBaiDuAppId :百度SDK的APPID
 * @property mmcHuaWeiAppId :华为SDK的APPID
 * @property mmcOppoAppId :oppo的SDK的APPID
 * @property mmcVivoAppId :vivo的SDK的APPID
 * @property mmcAdViewsAppId :AdViews的SDK的APPID
 * @property mmcBeiZiAppId :贝资的SDK的APPID
 * @property mmcKsAppId :快手的SDK的APPID
 * @property mmcToBidAppId :broadMedia的SDK的APPID
 * @property segmentConfig :用户的客户端分层配置
 */

class AdConfig {
    // ========================================
    // 基础配置
    // ========================================
    /** 是否为调试接口 */
    var isDebug: Boolean = false

    /** 是否开启日志 */
    var loggerEnable: Boolean = false

    /** 应用名 */
    var appName: String? = null

    /** 应用版本号 */
    var appVersion: String? = null

    // ========================================
    // 聚合SDK配置
    // ========================================
    /** GroMore应用Id */
    var gromoreAppID: String? = null

    /** TopOn应用Id */
    var topOnAppID: String? = null

    /** TopOn应用Key */
    var topOnAppKey: String? = null

    // ========================================
    // 广告平台配置
    // ========================================
    /** V1广告APP看板Id */
    var mmcAppId_V1: String? = null

    /** V1广告的平台通道，和TopOn 平台 */
    var mmcChannel: String? = null

    /** 头条SDK的APPID */
    var mmcTouTiaoAppId: String? = null

    /** 广点通SDK的APPID */
    var mmcGdtAppId: String? = null

    /** 百度SDK的APPID */
    var mmcBaiDuAppId: String? = null

    /** 华为SDK的APPID */
    var mmcHuaWeiAppId: String? = null

    /** oppo的SDK的APPID */
    var mmcOppoAppId: String? = null

    /** vivo的SDK的APPID */
    var mmcVivoAppId: String? = null

    /** AdViews的SDK的APPID */
    var mmcAdViewsAppId: String? = null

    /** 贝资的SDK的APPID */
    var mmcBeiZiAppId: String? = null

    /** 快手的SDK的APPID */
    var mmcKsAppId: String? = null

    /** broadMedia(toBid)的SDK的APPID */
    var mmcToBidAppId: String? = null

    // ========================================
    // 高级配置
    // ========================================
    /** 隐私政策的配置 */
    var privacyConfig: PrivacyConfig? = null

    /** 用户的客户端分层配置 */
    var segmentConfig: AdUserProfile? = null
}
