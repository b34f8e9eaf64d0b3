/*
 * Receives the Huawei push token through onNewToken and acts on it only when the token is neither
 * null nor empty.
 */
package com.velviria.almanac.service

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService

/**
 * 华为推送服务
 */
class HuaweiHmsService : HmsMessageService() {

    override fun onNewToken(token: String?, bundle: Bundle?) {
        if (!token.isNullOrEmpty()) {
            val channel = "HW"
            "${channel}_$token"
        }
    }
}
