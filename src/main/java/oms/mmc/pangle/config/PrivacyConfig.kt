/*
 * Plain holder of four mutable Boolean flags with no logic of its own.
 */
package oms.mmc.pangle.config

/**
 * 隐私配置：广告 SDK 能否读取这些设备信息，默认都不允许
 */
class PrivacyConfig {
    var isCanUsePhoneState = false
    var isCanUseWifiState = false
    var isCanUseOaid = false
    var isCanUseLocation = false
}
