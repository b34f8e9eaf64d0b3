/*
 * View model for an active call screen that tracks the peer user, their profiles and the remaining
 * paid call time. loadCallingUserInfo stores the peer id and fills two LiveData holders from a
 * single IM friendship query. goRecharge needs that id to open the recharge dialog. The remaining
 * duration comes from a server request or from a pushed balance, and formatSurplusDuration turns
 * it into a countdown string. A completed recharge reloads the duration from the server.
 */
package com.velviria.almanac.im.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.TeacherTimeBalance
import com.velviria.almanac.im.bean.UserSurplusDuration
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.dialog.UserPayProductDialog
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class IMCallingVM : LoadingViewModel() {

    /**
     * Set only by loadCallingUserInfo; while null, goRecharge returns without showing anything.
     */
    var callingUserId: String? = null
        private set
    /**
     * Total remaining seconds (free_time plus has_time); null until loaded or pushed.
     */
    private var surplusDuration: Int? = null

    val callingUserInfoData = MutableLiveData<V2TIMFriendInfo>()
    val loginUserInfoData = MutableLiveData<V2TIMFriendInfo>()

    /**
     * Converts the remaining seconds to milliseconds and subtracts timer. For example, 90 s
     * remaining and timer 30000 passes 60000 ms to the formatter. Returns an empty string until a
     * duration is known or when the formatter returns null.
     */
    fun formatSurplusDuration(timer: Long): String {
        val sd = surplusDuration ?: return ""
        return DateFormatUtil.timeInMillisTickFormat(sd * 1000L - timer) ?: ""
    }

    fun goRecharge(view: View) {
        val roomId = CallManager.callingSignalling?.roomId
        // Both the room id of the current signalling and the peer id are required; otherwise no
        // dialog is shown.
        if (roomId.isNullOrEmpty() || callingUserId.isNullOrEmpty()) return

        val dialog = UserPayProductDialog.newInstance("add_currency_packs", callingUserId, roomId)
        dialog.showNow(view) { requestKey, args -> onAddTimeResult(requestKey, args) }
    }

    /**
     * Runs when the dialog reports a result, then refreshes the remaining time from the server.
     */
    private fun onAddTimeResult(requestKey: String, args: Bundle) {
        args.getString("ID")
        ToastUtils.showToast(R.string.im_add_time_success)
        loadUserSurplusDuration()
    }

    fun loadCallingUserInfo(chatUserId: String) {
        this.callingUserId = chatUserId
        // Requests the logged-in user and the peer in one query so both LiveData holders fill from
        // one callback.
        val idList = mutableListOf(V2TIMManager.getInstance().loginUser, chatUserId)
        V2TIMManager.getFriendshipManager().getFriendsInfo(idList, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
            override fun onSuccess(resultList: List<V2TIMFriendInfoResult>?) {
                if (resultList.isNullOrEmpty()) return
                resultList.forEach {
                    val info = it.friendInfo ?: return@forEach
                    // Results are routed by user id, and entries without friendInfo are skipped.
                    if (info.userID == this@IMCallingVM.callingUserId) {
                        callingUserInfoData.value = info
                    } else if (info.userID == V2TIMManager.getInstance().loginUser) {
                        loginUserInfoData.value = info
                    }
                }
            }

            // Errors are ignored, so both LiveData holders keep whatever they held before.
            override fun onError(code: Int, message: String?) {
            }

        })
    }

    fun loadUserSurplusDuration() {
        doUILaunch { it ->
            val roomId = CallManager.callingSignalling?.roomId
            val result = doIOResult {
                val ioParams = HttpParams().apply {
                    put("roomId", roomId)
                }
                val surplusHost = ApiClient.getApi(ApiClient.fxzHost)
                val headers = ApiClient.tokenHeader
                val request = HttpClient.get<BaseBean<UserSurplusDuration>>(surplusHost + "/live/common/user/duration")
                // Wraps the blocking HTTP call so the coroutine suspends until a result or a
                // failure is delivered.
                suspendCancellableCoroutine<BaseBean<UserSurplusDuration>> { continuation ->
                    request.params(ioParams)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    val typeToken = object : TypeToken<BaseBean<UserSurplusDuration>>() {

                    }
                    request.converter(JsonResponseConverter(typeToken))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the underlying HTTP call.
                    continuation.invokeOnCancellation(CancelHandler(call))
                    // Blocking call; the IO dispatcher of doIOResult runs it off the main thread
                    val response = call.execute()
                    // If cancellation happened during execute, the continuation is left unresumed.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            val rawBody = response?.rawResponse?.body()
                            // A failed response with a raw body becomes an HttpException built
                            // from that response. Otherwise the response's own exception is used,
                            // or UnknownError when there is none.
                            if (rawBody != null) {
                                val exception = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }
            // On success the two balances are summed, e.g. 60 free plus 240 paid gives 300
            // seconds.
            result.onCheckSuccess(dataConsumer {
                surplusDuration = it.free_time + it.has_time
            })
        }
    }

    /**
     * Applies a pushed balance with the same sum as the server path, without a network request.
     */
    fun updateSurplusDuration(duration: TeacherTimeBalance) {
        this.surplusDuration = duration.free_time + duration.has_time
    }
}
