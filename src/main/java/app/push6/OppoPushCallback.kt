/*
 * Receives the results of the OPPO push registration that TIMPushManager.loginIMOpenPush starts.
 * Only the registration result is acted on: its ID becomes the held push token and is forwarded to
 * the IM SDK, while the other results are ignored.
 */
package app.push6

import android.content.Context
import com.heytap.msp.push.callback.ICallBackResultService
import notice.ConnectNotifier

/**
 * OPPO
 */
class OppoPushCallback : ICallBackResultService {
    /**
     * 获取注册状态
     */
    override fun onRegister(responseCode: Int, registerID: String?, packageName: String?, miniPackageName: String?) {
        // The ID is stored whatever the responseCode is; setPushTokenToTIM returns early for a
        // null or empty ID.
        PushTokenHolder.pushToken = registerID
        PushTokenHolder.setPushTokenToTIM()
    }

    override fun onUnRegister(responseCode: Int, packageName: String?, miniPackageName: String?) {}
    override fun onGetPushStatus(responseCode: Int, status: Int) {}
    override fun onGetNotificationStatus(responseCode: Int, status: Int) {}
    override fun onError(errorCode: Int, message: String?, packageName: String?, miniPackageName: String?) {}
    override fun onSetPushTime(responseCode: Int, pushTime: String?) {}

    /**
     * Called before HeytapPushManager.register, so the notification channel exists before any push
     * arrives.
     */
    fun createNotificationChannel(context: Context) {
        ConnectNotifier.createConnectChannel()
    }

}
