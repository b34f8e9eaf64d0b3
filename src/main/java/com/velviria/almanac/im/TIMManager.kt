/*
 * Wraps the Tencent IM SDK for login state, login, logout and one-to-one sending, and keeps the
 * user signature and unread count as process-wide state. login passes whatever signature
 * userSignData holds at that moment, or null when none is set; logout clears it and resets the
 * unread count to 0.
 */
package com.velviria.almanac.im

import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.velviria.almanac.im.bean.UserSign

/**
 * 腾讯 IM 登录与消息发送
 */
object TIMManager {

    /**
     * 腾讯云 IM 应用 id
     */
    const val TENCENT_IM_ID = 0

    /**
     * 未读消息总数
     */
    val liveTotalUnReadMsgCount = MutableLiveData<Long>()

    /**
     * 当前 IM 账号的签名
     */
    var userSignData: UserSign? = null

    /**
     * While a login is still in progress, both this and isLogout return false.
     */
    fun isLogined(): Boolean = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    fun isLogout(): Boolean = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT

    /**
     * 登录 IM，用户 id 为空时不登录
     */
    fun login(userId: String?, onSuccess: (() -> Unit)?, onError: ((Int, String?) -> Unit)?) {
        // Returns for null and empty ids without running either callback, so a caller waiting on
        // one gets no answer.
        if (userId.isNullOrEmpty()) {
            return
        }
        // SDK results are relayed to the optional callbacks; a null callback is skipped.
        V2TIMManager.getInstance().login(userId, userSignData?.im_usersig, object : V2TIMCallback {
            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                onError?.invoke(code, desc)
            }
        })
    }

    fun logout() {
        // Cleared first, so a later login without a fresh signature passes null.
        userSignData = null
        // postValue works from any thread; observers get 0 on the main thread.
        liveTotalUnReadMsgCount.postValue(0L)
        // No callback is passed, so the logout result is not reported.
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * 发送单聊消息，回调 code：1 发送中，0 成功，-1 失败
     */
    fun sendMessage(message: V2TIMMessage, toUserId: String?, callback: (Int, V2TIMMessage, String?) -> Unit) {
        // Code 1 is reported synchronously before the SDK call, so the caller can show the message
        // as sending at once.
        callback.invoke(1, message, null)
        // Receiver toUserId with a null group id makes it one-to-one; priority 0, not online-only,
        // no offline push info.
        V2TIMManager.getMessageManager().sendMessage(
            message, toUserId, null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                // Progress is ignored; only the final result reaches callback.
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(sent: V2TIMMessage?) {
                    // Falls back to the original message when the SDK returns null.
                    callback.invoke(0, sent ?: message, null)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.invoke(-1, message, desc)
                }
            })
    }
}
