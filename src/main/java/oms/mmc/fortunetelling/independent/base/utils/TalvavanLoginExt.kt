/*
 * Runs a caller's action only once the user is logged in, opening the login screen first when
 * needed. checkLoginOrCall stores the callback and calls it at once if already logged in;
 * otherwise startLogin resets the flags, registers loginReceiver as a lifecycle observer and opens
 * login. The receiver then reacts to state 1, or to state 4 when profile completion is pending. In
 * either case it invokes the callback once, sets finished, and posts MSG_DISMISS so the
 * main-looper handler removes the observer.
 */
package oms.mmc.fortunetelling.independent.base.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import pay.ToastUtils as ToastUtil
import config.ConfigStore
import account.AccountManager
import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver
import profile.ProfileUtils

class TalvavanLoginExt(val activity: FragmentActivity) {

    companion object {
        private const val MSG_DISMISS = 0
    }

    /**
     * Set after the callback runs so any later broadcast is ignored until startLogin clears it for
     * the next attempt.
     */
    private var finished = false
    /**
     * True between a state 1 that needed profile completion and the state 4 that releases the
     * callback; a state 4 arriving without it is ignored.
     */
    private var waitingForProfile = false
    private var callback: (() -> Unit)? = null
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_DISMISS) {
                // To remove the observer
                activity.lifecycle.removeObserver(loginReceiver)
            }
        }
    }

    private val loginReceiver = ComponentsBroadcastReceiver(activity) { state ->
        if (finished) {
            return@ComponentsBroadcastReceiver
        }
        when (state) {
            1 -> {
                // When the profile must be completed, the callback waits for state 4 instead of
                // running now.
                if (shouldGoProfile()) {
                    waitingForProfile = true
                    return@ComponentsBroadcastReceiver
                }
                callback?.invoke()
                finished = true
                // The observer is removed by a later main-looper message rather than inside the
                // receiver's own callback.
                handler.obtainMessage(MSG_DISMISS).sendToTarget()
            }
            4 -> {
                if (waitingForProfile) {
                    waitingForProfile = false
                    callback?.invoke()
                    finished = true
                    handler.obtainMessage(MSG_DISMISS).sendToTarget()
                }
            }
        }
    }


    fun checkLoginOrCall(msg: String, callback: () -> Unit) {
        this.callback = callback
        // The callback is stored even on this path, but no observer is added, so the receiver
        // never calls it again.
        if (AccountManager.getMsgHandler().isLogin) {
            callback()
        } else {
            startLogin(msg)
        }
    }

    private fun startLogin(toast: String) {
        finished = false
        waitingForProfile = false
        activity.lifecycle.addObserver(loginReceiver)
        AccountManager.getMsgHandler().msgClick.goLogin(activity)
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.show(activity, toast)
        }
    }

    private fun shouldGoProfile(): Boolean {
        // Without a user object the profile step is skipped and state 1 releases the callback
        // directly.
        val user = AccountManager.getMsgHandler().userInFo ?: return false
        // A missing key falls back to "true", so the profile step is on unless the config sets
        // another value.
        val configResult = ConfigStore.getInstance().getKey("login_goProfile", "true")
        return ProfileUtils.needComplete(user) && configResult == "true"
    }
}
