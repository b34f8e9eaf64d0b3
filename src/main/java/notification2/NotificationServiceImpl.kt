/*
 * ARouter-registered service that only forwards unread-count requests to UnreadCountFetcher.
 */
package notification2

import android.content.Context
import app.notification.NotificationProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 消息服务 ([NotificationProvider.NOTIFICATION_SERVICE])：系统消息的未读数量
 */
@Route(path = NotificationProvider.NOTIFICATION_SERVICE)
class NotificationServiceImpl : IProvider {

    /**
     * ARouter calls this once when the service is first obtained; there is nothing to set up.
     */
    override fun init(context: Context?) {
    }

    /**
     * 请求失败或返回里没有数量时不回调
     */
    fun getUnReadCount(context: Context, callback: (Int) -> Unit) {
        UnreadCountFetcher.getUnReadCount(context, callback)
    }
}
