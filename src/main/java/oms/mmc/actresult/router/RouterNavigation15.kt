/*
 * Finishes a route once interceptors pass it: onContinue switches on the postcard's route type
 * and, for activity routes, builds an Intent from its destination, extras, flags and action, then
 * hands it to RouterNavigation15Runnable on the UI thread. onInterrupt reports the postcard given
 * to the constructor to the navigation callback.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

class RouterNavigation15(
        private val activity: FragmentActivity,
        private val callback: NavigationCallback?,
        private val postcard: Postcard
) : InterceptorCallback {
    /**
     * A null postcard is dropped without any callback; inside run the receiver is this argument,
     * not the constructor field.
     */
    override fun onContinue(postcard: Postcard?) {
        postcard?.run {
            when (run { type }) {
                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    try {
                        destination.getConstructor().newInstance().apply {
                            if (this is Fragment) arguments = this@run.extras
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                RouteType.PROVIDER -> this.provider
                RouteType.ACTIVITY -> Intent(activity, destination).apply {
                    this@run.extras?.let { putExtras(it) }
                    // Zero flags are skipped, so the Intent keeps its default flags.
                    if (this@run.flags != 0) setFlags(this@run.flags)
                    this@run.action?.let { action = this@run.action }
                    activity.runOnUiThread(RouterNavigation15Runnable(this@run, activity, this))
                    // Called right after posting the runnable, so when this runs off the UI thread
                    // it may come before the launch.
                    callback?.onArrival(this@run)
                }
                else -> { }
            }
        }
    }
    override fun onInterrupt(e: Throwable?) {
        callback?.onInterrupt(postcard)
    }
}
