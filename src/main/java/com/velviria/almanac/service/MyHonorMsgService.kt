/*
 * Receives the Honor push token through onNewToken and acts on it only when the token is neither
 * null nor empty.
 */
package com.velviria.almanac.service

import com.hihonor.push.sdk.HonorMessageService

/**
 * 荣耀推送消息服务
 */
class MyHonorMsgService : HonorMessageService() {
    override fun onNewToken(token: String?) {
        if (!token.isNullOrEmpty()) {
            val channel = "HO"
            "${channel}_$token"
        }
    }
}
