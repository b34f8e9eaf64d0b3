/*
 * Carries one navigation through the router's interceptor chain. On continue, it builds an Intent
 * from the postcard and posts NavigationLaunch19 to the activity's UI thread, or reflectively
 * instantiates fragment, broadcast and content-provider destinations. On interrupt, it reports the
 * constructor's postcard to the optional callback.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType

/**
 * @param activity 发起跳转的Activity
 * @param callback 路由回调
 * @param postcard 路由包装类
 */
class NavigationInterceptor19(
    private val activity: FragmentActivity,
    private val callback: NavigationCallback?,
    private val postcard: Postcard
) : InterceptorCallback {
    override fun onContinue(postcard: Postcard?) {
        if (postcard == null) {
            // A null postcard returns without firing any callback, neither arrival nor interrupt.
            return
        }

        val activity = this.activity
        val callback = this.callback
        val intent: Intent
        when (postcard.type) {
            // Activity 节点：组装 Intent 后在主线程启动
            RouteType.ACTIVITY -> {
                intent = Intent(activity, postcard.destination).also { intent ->
                    postcard.extras?.also { intent.putExtras(it) }
                    if (postcard.flags != 0) {
                        // Flags 0 means unset, so the Intent keeps its default flags.
                        intent.flags = postcard.flags
                    }
                    postcard.action?.also { intent.action = postcard.action }
                }
                activity.runOnUiThread(NavigationLaunch19(postcard, activity, intent))
                // Arrival fires as soon as the launch is handed to runOnUiThread; off the UI
                // thread that is before the Runnable has run.
                callback?.onArrival(postcard)
            }
            RouteType.PROVIDER -> postcard.provider
            // 反射创建实例，若为 Fragment 则传入参数
            RouteType.FRAGMENT, RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER -> try {
                // Needs a public no-argument constructor; any failure is only printed, not
                // reported to the callback.
                postcard.destination.getConstructor().newInstance().apply {
                    if (this is Fragment) {
                        this.arguments = postcard.extras
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {}
        }
    }

    override fun onInterrupt(exception: Throwable?) {
        callback?.onInterrupt(postcard)
    }
}
