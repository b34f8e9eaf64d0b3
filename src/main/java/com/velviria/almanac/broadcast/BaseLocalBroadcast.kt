/*
 * Receiver forwarding each non-null intent with its action to a settable callback, which does
 * nothing by default.
 */
package com.velviria.almanac.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BaseLocalBroadcast @JvmOverloads constructor(var receiveCallback: ((String, Intent) -> Unit) = { action: String, intent: Intent -> }) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            // A null action becomes an empty string; a null intent never reaches the callback.
            receiveCallback.invoke(action ?: "", this)
        }
    }
}
