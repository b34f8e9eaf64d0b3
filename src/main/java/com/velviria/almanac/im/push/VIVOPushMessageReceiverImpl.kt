/*
 * Takes the registration id from the vivo push SDK, stores it in PushTokenHolder and calls
 * setPushTokenToTIM.
 */
package com.velviria.almanac.im.push

import android.content.Context
import app.push6.PushTokenHolder
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * VIVO推送服务
 */
class VIVOPushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        // A null id is ignored, so any earlier token stays.
        if (regId == null) {
            return
        }
        PushTokenHolder.pushToken = regId
        PushTokenHolder.setPushTokenToTIM()
    }
}
