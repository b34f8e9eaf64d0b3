/*
 * Handles Xiaomi push command results after the base class has processed them, acting only on a
 * "register" command whose result code is 0.
 */
package com.velviria.almanac.service

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * 小米推送消息接收者
 */
class XiaoMiMsgReceiver : PushMessageReceiver() {
    /**
     * 接收客户端向服务器发送注册命令消息后返回的响应
     */
    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, message)
        val command = message?.command
        val arguments = message?.commandArguments
        // Takes the first command argument when one is present, and leaves it null for a missing
        // or empty argument list.
        val cmdArg1: String? = if (arguments != null && arguments.size > 0) arguments[0] else null
        if ("register" == command) {
            if (message?.resultCode == 0L) {
                val channel = "XM"
                "${channel}_$cmdArg1"
            }
        }
    }
}
