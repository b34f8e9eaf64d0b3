/*
 * Finishes a route after the interceptor chain lets it through: activity routes become an explicit
 * Intent whose launch is posted to the UI thread, fragment, broadcast and content-provider routes
 * are only instantiated by reflection, and interruptions go to the optional navigation callback.
 */
package oms.mmc.actresult.router

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

class RouterNavigationInlinedNavigationDefault7(
  private val `$activity`: FragmentActivity,
  private val `$callback`: NavigationCallback?,
  private val `$postcard`: Postcard
) : InterceptorCallback {
  override fun onContinue(postcard: Postcard?) {
    if (postcard==null) return 
    val activity = `$activity`
    val callback = `$callback`
    when (postcard.getType()) {
      RouteType.ACTIVITY -> {
        val intent = Intent(activity, postcard.destination)
        postcard.extras?.let { intent.putExtras(it) }
        if (postcard.flags != 0) {
          intent.flags = postcard.flags
        }
        if (postcard.action != null) {
          intent.action = postcard.action
        }
        // runOnUiThread runs the task immediately when already on the UI thread but queues it from
        // any other thread, so onArrival below can fire before the launch.
        activity.runOnUiThread(RouterNavigationInlinedNavigationDefault7_1(postcard, activity, intent))
        callback?.onArrival(postcard)
      }
      RouteType.PROVIDER -> {
        postcard.provider
      }
      RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
        val clazz = postcard.destination
        try {
          // A destination lacking a public no-argument constructor throws here; the exception is
          // printed and nothing reaches the caller.
          val instance = clazz.getConstructor().newInstance()
          if (instance is Fragment) {
            instance.arguments = postcard.extras
          }
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
    }
  }

  override fun onInterrupt(exception: Throwable?) {
    val callback = `$callback`
    callback?.onInterrupt(`$postcard`)
  }
}
