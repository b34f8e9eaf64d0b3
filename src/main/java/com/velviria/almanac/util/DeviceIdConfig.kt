package com.velviria.almanac.util

/**
 * 设备id配置
 */
object DeviceIdConfig {

    /**
     * 是否以替换的设备id运行（替换时登录后不同步订单、约会档案和用户档案）
     */
    @JvmField
    var isReplaceDeviceId = false
}
