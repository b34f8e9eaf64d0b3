/*
 * Takes Xiaomi push registration results, keeps the id in mRegId and passes it to PushTokenHolder,
 * then calls setPushTokenToTIM.
 */
package com.velviria.almanac.im.push

import android.content.Context
import app.push6.PushTokenHolder
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiMsgReceiver : PushMessageReceiver() {
    var mRegId: String? = null

    override fun onReceiveRegisterResult(context: Context?, miPushCommandMessage: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, miPushCommandMessage)
        val command = miPushCommandMessage?.command
        val commandArguments = miPushCommandMessage?.commandArguments
        // The id is the first command argument, or null when there are none.
        val cmdArg = if (commandArguments != null && commandArguments.size > 0) commandArguments[0] else null
        if ("register" == command && miPushCommandMessage?.resultCode == 0L) {
            mRegId = cmdArg
        }
        // Runs on every result, so a failed or non-register command pushes the previous mRegId,
        // which starts out null.
        PushTokenHolder.pushToken = mRegId
        PushTokenHolder.setPushTokenToTIM()
    }
}
