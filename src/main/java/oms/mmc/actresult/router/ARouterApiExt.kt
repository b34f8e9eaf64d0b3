/*
 * Extension functions that route an ARouter Postcard from a FragmentActivity or Fragment, with
 * activity routes launched through an activity-result launcher so the caller's onActivityResult
 * receives the result code and data. Each navigation overload runs the same sequence: an optional
 * PretreatmentService may veto, the postcard gets the activity as context, and
 * LogisticsCenter.completion resolves the route. A missing route ends in a debug toast plus the
 * callback's onLost or the DegradeService. A resolved route goes either through the
 * InterceptorService with an InterceptorContinuation or straight to innerNavigation, which
 * dispatches on the route type.
 */
package oms.mmc.actresult.router

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Builds a long toast naming the unmatched path and group; debugLog calls it only from inside
 * runOnUiThread.
 */
fun showNoRouteToast(activity: FragmentActivity, path: String?, group: String?) {
    Toast.makeText(
        activity,
        "There's no route matched!\n" +
                "Path = [" + path + "]\n" +
                "Group = [" + group + "]", Toast.LENGTH_LONG
    ).show()
}

/**
 * Shows the toast only when ARouter is in debug mode, so release builds stay silent when a route
 * is missing.
 */
fun debugLog(activity: FragmentActivity, path: String?, group: String?) {
    if (ARouter.debuggable()) {
        // Show friendly tips for user.
        activity.runOnUiThread {
        showNoRouteToast(activity, path, group)
    }
    }
}

/**
 * Dispatches on the type that completion set on the postcard. ACTIVITY schedules a launch and
 * returns null; PROVIDER returns the provider; BOARDCAST, CONTENT_PROVIDER and FRAGMENT return a
 * new instance of the destination class, or Unit if creating it throws. Any other type returns
 * null.
 */
fun innerNavigation(
    activity: FragmentActivity,
    postcard: Postcard,
    callback: NavigationCallback?,
    onActivityResult: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> },
): Any? {
    when (postcard.type) {
        RouteType.ACTIVITY -> {
            // Build intent
            val intent = Intent(activity, postcard.destination)
            // Extras are copied only when the postcard carries a bundle.
            postcard.extras?.let {intent.putExtras(it)}

            // Set flags.
            val flags: Int = postcard.flags
            // A flags value of 0 means none were set, so the intent keeps its default flags.
            if (flags != 0) {
                intent.flags = flags
            }

            // Set Actions
            val action: String? = postcard.action
            if (action != null) {
                intent.action = action
            }

            // runOnUiThread runs the task at once on the main thread and posts it from any other
            // thread, so onArrival may fire before the activity has started.
            activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, onActivityResult))
            callback?.onArrival(postcard)
        }
        RouteType.PROVIDER -> return postcard.provider
        RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
            val fragmentClass = postcard.destination
            try {
                // Needs a public no-argument constructor; a missing constructor or a failed
                // instantiation is caught below.
                val instance = fragmentClass.getConstructor().newInstance()
                if (instance is Fragment) {
                    // Only Fragment instances receive the extras, as their arguments.
                    instance.arguments = postcard.extras
                }
                return instance
            } catch (ex: Exception) {
                ex.printStackTrace()
                return Unit
            }
        }
        else -> return null
    }
    // Reached only after the ACTIVITY branch.
    return null
}

/**
 * Uses the fragment's host activity for routing. A null fragment returns null, and requireActivity
 * throws if the fragment is not attached.
 */
fun Postcard.navigation(
    fragment: Fragment?,
    onActivityResult: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> },
): Any? {
    val activity = fragment?.requireActivity()
    if (activity != null) {
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // With no PretreatmentService registered, navigation proceeds; a false from onPretreatment
        // stops it and the result is null.
        if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, this)) {
            // The context is set before completion and interception, so later steps work against
            // this activity.
            setContext(activity)
            try {
                // Resolves the route and fills in type, destination and the green-channel flag;
                // throws NoRouteFoundException for an unknown path.
                LogisticsCenter.completion(this)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, path, group)
                // With no navigation callback, a lost route goes to the global DegradeService if
                // one is registered.
                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                degradeService?.onLost(activity, this)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            // Routes marked green channel, and all routes when no InterceptorService exists, skip
            // interception. Otherwise the outcome arrives later through InterceptorContinuation,
            // and this call returns null.
            if (!isGreenChannel && null != interceptorService) {
                interceptorService.doInterceptions(
                    this,
                    InterceptorContinuation(
                        activity,
                        null,
                        onActivityResult,
                        this
                    )
                )
            } else {
                return innerNavigation(activity, this, null, onActivityResult)
            }
        }
    }
    return null
}

/**
 * Same flow as the fragment overload above, except that the callback receives onLost in place of
 * the DegradeService, plus onFound, onArrival and onInterrupt.
 */
fun Postcard.navigation(
    fragment: Fragment?,
    callback: NavigationCallback?,
    onActivityResult: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> },
): Any? {
    val activity = fragment?.requireActivity()
    if (activity != null) {
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, this)) {
            setContext(activity)
            try {
                LogisticsCenter.completion(this)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, path, group)
                if (null != callback) {
                    callback.onLost(this)
                } else {
                    val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                    degradeService?.onLost(activity, this)
                }
                return null
            }

            // onFound fires before interception, so it is reported even if an interceptor later
            // interrupts.
            callback?.onFound(this)

            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            if (!isGreenChannel && null != interceptorService) {
                interceptorService.doInterceptions(
                    this,
                    InterceptorContinuation(
                        activity,
                        callback,
                        onActivityResult,
                        this
                    )
                )
            } else {
                return innerNavigation(activity, this, callback, onActivityResult)
            }
        }
    }
    return null
}

/**
 * Activity variant of the callback-less flow; a null activity returns null.
 */
fun Postcard.navigation(
    activity: FragmentActivity?,
    onActivityResult: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> },
): Any? {
    if (activity != null) {
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, this)) {
            setContext(activity)
            try {
                LogisticsCenter.completion(this)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, path, group)
                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                degradeService?.onLost(activity, this)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            if (!isGreenChannel && null != interceptorService) {
                interceptorService.doInterceptions(
                    this,
                    InterceptorContinuation(
                        activity,
                        null,
                        onActivityResult,
                        this
                    )
                )
            } else {
                return innerNavigation(activity, this, null, onActivityResult)
            }
        }
    }
    return null
}

/**
 * Activity variant with a navigation callback; it returns early on a null activity rather than
 * nesting the whole flow.
 */
fun Postcard.navigation(
    activity: FragmentActivity?,
    callback: NavigationCallback?,
    onActivityResult: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> },
): Any? {
    if (activity == null) {
        return null
    }
    val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
    if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, this)) {
        setContext(activity)
        try {
            LogisticsCenter.completion(this)
        } catch (ex: NoRouteFoundException) {
            debugLog(activity, path, group)
            if (null != callback) {
                callback.onLost(this)
            } else {
                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                degradeService?.onLost(activity, this)
            }
            return null
        }

        callback?.onFound(this)

        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        if (!isGreenChannel && null != interceptorService) {
            interceptorService.doInterceptions(
                this,
                InterceptorContinuation(
                    activity,
                    callback,
                    onActivityResult,
                    this
                )
            )
        } else {
            return innerNavigation(activity, this, callback, onActivityResult)
        }
    }
    return null
}
