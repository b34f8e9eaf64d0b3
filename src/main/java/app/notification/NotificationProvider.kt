/*
 * ARouter provider contract for a notification module: it supplies a message view, takes a view
 * for the message count and opens notifications from a context that may be null. The companion
 * constants are route path strings for the module's destinations.
 */
package app.notification

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface NotificationProvider : IProvider {
    fun getMessageView(context: Context): View
    fun getMessageCount(view: View)
    fun openNotification(context: Context?)

    companion object {
        const val NOTIFICATION_MODULE_MAIN = "/notification/module/main"
        const val NOTIFICATION_MY_MESSAGE = "/notification/my_message"
        const val NOTIFICATION_SYSTEM_MESSAGE = "/notification/system_message"
        const val NOTIFICATION_SETTING = "/notification/setting"
        const val NOTIFICATION_SERVICE = "/notification/service"
    }
}
