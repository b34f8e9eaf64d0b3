/*
 * Passes each received broadcast to a lambda. Set callback before registering, since an unset
 * lateinit throws when read.
 */
package com.velviria.lorneto.lib_base.ljms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RegisterLocalBroadcastReceiverExtReceiver: BroadcastReceiver() {


    lateinit var callback: ((Context?, Intent?) -> Unit)

    override fun onReceive(context: Context?, intent: Intent?) {

        callback.invoke(context, intent)
    }
}
