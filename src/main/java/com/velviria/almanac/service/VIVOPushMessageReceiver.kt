/*
 * Receives the vivo push registration id after the base receiver has handled it, and returns early
 * when the id is null.
 */
package com.velviria.almanac.service

import android.content.Context
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VIVOPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        if (regId == null) return
        val channel = "VV"
        "${channel}_$regId"
    }
}
