/*
 * InterceptorCallback that the navigation extensions hand to the InterceptorService. When every
 * interceptor lets the route through, onContinue repeats innerNavigation's activity-launch path
 * with the stored activity and onActivityResult. When one blocks it, onInterrupt tells the
 * navigation callback.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

class InterceptorContinuation(
    val activity: FragmentActivity,
    val callback: NavigationCallback?,
    val onActivityResult: (resultCode: Int, data: Intent?) -> Unit,
    val postcard: Postcard
): InterceptorCallback {
    /**
     * A null postcard does nothing. The postcard argument is used for routing, while the stored
     * postcard is used only in onInterrupt.
     */
    override fun onContinue(postcard: Postcard?) {
        postcard?.let {
            when (postcard.type) {
                RouteType.ACTIVITY -> {
                    // Build intent
                    val intent = Intent(activity, postcard.destination)
                    postcard.extras?.let {intent.putExtras(postcard.extras)}

                    // Set flags.
                    val flags: Int = postcard.flags
                    if (flags != 0) {
                        intent.flags = flags
                    }

                    // Set Actions
                    val action: String? = postcard.action
                    if (null != action) {
                        intent.action = postcard.action
                    }
                    // Launches the same way innerNavigation does, so the result still reaches the
                    // caller's onActivityResult after interception.
                    activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, onActivityResult))
                    callback?.onArrival(postcard)
                }
                // This branch and the instance-creation branch below produce values that
                // onContinue does not hand back, because it returns nothing.
                RouteType.PROVIDER -> postcard.provider
                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    val fragmentClass = postcard.destination
                    try {
                        val instance = fragmentClass.getConstructor().newInstance()
                        if (instance is Fragment) {
                            instance.arguments = postcard.extras
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                else -> return
            }
        }
    }

    override fun onInterrupt(exception: Throwable?) {
        // Reports the postcard held since construction rather than the exception; with no
        // callback, the interruption goes unreported.
        callback?.onInterrupt(this.postcard)
    }
}
