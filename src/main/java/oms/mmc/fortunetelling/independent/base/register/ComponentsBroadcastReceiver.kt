/*
 * Passes a login broadcast's type to a callback. onResume registers the receiver for the
 * "mmc.talvavan.login.action" filter and sets the registered flag. onDestroy unregisters only if
 * that flag is set. The receiver calls the callback only when the broadcast's package extra
 * matches this app's package name.
 */
package oms.mmc.fortunetelling.independent.base.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oms.mmc.util.ReceiverUtils as ResponseParser

class ComponentsBroadcastReceiver(
    var context: Context, callback:
    (Int) -> Unit
) : DefaultLifecycleObserver {
    /**
     * Guards onDestroy so unregisterReceiver runs only after onResume has set it; it is cleared
     * before unregistering.
     */
    private var registered = false
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            val talvavanLoginPkg = intent.getStringExtra("talvavan_login_pkg")

            //检查是否是自己的广播
            if (!TextUtils.isEmpty(talvavanLoginPkg) && talvavanLoginPkg == context.packageName) {
                // A missing type extra reaches the callback as 0.
                val talvavanLoginType =
                    intent.getIntExtra("talvavan_login_type", 0)
                callback(talvavanLoginType)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (registered) {
            registered = false
            receiver?.let {
                context.unregisterReceiver(it)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        registered = true
        ResponseParser.registerReceiver(
            context,
            receiver,
            IntentFilter("mmc.talvavan.login.action"),
            false
        )
    }

}
