/*
 * Forwards each broadcast to a lambda. callback must be assigned before registering, as reading an
 * unset lateinit throws.
 */
package com.velviria.lorneto.lib_base.ljms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RegisterBroadcastReceiverExtReceiver: BroadcastReceiver() {


    lateinit var callback: ((Context?, Intent?) -> Unit)

    override fun onReceive(context: Context?, intent: Intent?) {

        callback.invoke(context, intent)
    }
}
