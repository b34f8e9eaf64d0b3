package notification2

import android.content.Context
import android.view.View
import app.notification.NotificationProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import notification.ui.view.NotificationMessageView

/**
 * 消息模块: the message button of the calendar's title bar and the message centre, reached by
 * [NotificationProvider.NOTIFICATION_MODULE_MAIN].
 */
@Route(path = NotificationProvider.NOTIFICATION_MODULE_MAIN)
class NotificationModuleProvider : NotificationProvider {

    override fun init(context: Context?) {
    }

    override fun getMessageView(context: Context): View {
        return NotificationMessageView(context)
    }

    /**
     * Refreshes the count of a view that [getMessageView] made; any other view is left as it is.
     */
    override fun getMessageCount(view: View) {
        (view as? NotificationMessageView)?.getMessageCount(view.context)
    }

    override fun openNotification(context: Context?) {
        ARouter.getInstance().build(NotificationProvider.NOTIFICATION_MY_MESSAGE).navigation(context)
    }
}
