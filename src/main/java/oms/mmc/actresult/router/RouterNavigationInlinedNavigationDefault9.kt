/*
 * Handles the outcome of the interceptor chain for one navigation. On continue, a null postcard
 * stops everything; an activity route gets an Intent built from the postcard's destination,
 * extras, flags and action, and RouterNavigationInlinedNavigationDefault9_1 applies the transition
 * and launches it for a result on the UI thread.
 */
package oms.mmc.actresult.router

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

class RouterNavigationInlinedNavigationDefault9(
  private val `$activity`: FragmentActivity,
  private val `$callback`: NavigationCallback?,
  private val `$postcard`: Postcard
) : InterceptorCallback {
  override fun onContinue(postcard: Postcard?) {
    if (postcard==null) return 
    val activity = `$activity`
    val callback = `$callback`
    // Route types not listed in this when fall through and do nothing.
    when (postcard.getType()) {
      RouteType.ACTIVITY -> {
        val intent = Intent(activity, postcard.destination)
        postcard.extras?.let { intent.putExtras(it) }
        // A flags value of 0 leaves the Intent's own flags untouched.
        if (postcard.flags != 0) {
          intent.flags = postcard.flags
        }
        if (postcard.action != null) {
          intent.action = postcard.action
        }
        activity.runOnUiThread(RouterNavigationInlinedNavigationDefault9_1(postcard, activity, intent))
        callback?.onArrival(postcard)
      }
      RouteType.PROVIDER -> {
        postcard.getProvider()
      }
      RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
        val clazz = postcard.destination
        try {
          val instance = clazz.getConstructor().newInstance()
          if (instance is Fragment) {
            instance.setArguments(postcard.extras)
          }
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
    }
  }

  /**
   * Reports the postcard captured at construction rather than one passed in to onContinue, and the
   * exception itself is dropped.
   */
  override fun onInterrupt(exception: Throwable?) {
    val callback = `$callback`
    callback?.onInterrupt(`$postcard`)
  }
}
