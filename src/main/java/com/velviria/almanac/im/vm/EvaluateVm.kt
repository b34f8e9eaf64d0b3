/*
 * Backs a screen where the user rates a live consultation room and can reconnect to its anchor.
 * init reads the room id and an editable flag from the intent, and loadData and postEvaluate
 * silently do nothing until a non-empty id is set. loadData publishes the room's order into
 * orderInfoData, then fetches labels into labelListData, but only when editing is enabled.
 * postEvaluate sends the score and text and closes the given activity on success. Each request
 * turns a blocking OkGo call into a suspend call that resumes with the parsed body, an
 * HttpException, or the call's own failure.
 */
package com.velviria.almanac.im.vm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.user.bean.AudioLiveOrder
import com.velviria.almanac.user.bean.EvaluateLabelData
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.network.JsonResponseConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The LiveData fields are public so the screen can observe them, while roomId stays private and is
 * set only through init.
 */
class EvaluateVm : LoadingViewModel() {

    //权限
    public val editableEnable = MutableLiveData<Boolean>()

    //房间id
    private var roomId: String? = null

    //订单信息
    public val orderInfoData = MutableLiveData<AudioLiveOrder>()

    //标签列表
    public val labelListData = MutableLiveData<List<EvaluateLabelData>>()

    /**
     * A missing "ID" extra leaves roomId null, and a missing "ENABLE" extra defaults to false,
     * which means labels are never requested.
     */
    fun init(intent: Intent) {
        roomId = intent.getStringExtra("ID")
        editableEnable.value = intent.getBooleanExtra("ENABLE", false)
    }

    fun loadData() {
        // Returns before loading() is called, so no loading state is shown when there is no room
        // id.
        if (roomId.isNullOrEmpty()) {
            return
        }
        doUILaunch {
            //加载数据
            loading()
            val checkResult = doIOResult {
                // The request starts only after this one-second pause inside the IO block.
                delay(1000)
                val params = HttpParams()
                params.put("room_id", roomId)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/order"
                val tokenHeader = ApiClient.getTokenHeader()
                val request = OkGo.get<BaseBean<AudioLiveOrder>>(url)
                // call.execute blocks inside this block; the cancellation handler cancels the OkGo
                // call, and the isCancelled and isActive checks keep the continuation from being
                // resumed after it was cancelled.
                suspendCancellableCoroutine<BaseBean<AudioLiveOrder>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<AudioLiveOrder>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful HTTP response resumes with the
                        // parsed body; a failed response with a raw body becomes an HttpException;
                        // anything else fails with the call's exception.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有返回内容，按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            // If there is no response, or it carries no exception, UnknownError is
                            // used so the continuation still fails instead of never resuming.
                            val error = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer<AudioLiveOrder> { data ->
                loadingSuccess()
                orderInfoData.value = data
                //如果可以编辑，则拉取评价标签
                if (editableEnable.value == true) {
                    loadLabels()
                }
            })
            // The safe call skips error handling when doIOResult returned null.
            checkResult?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * labelListData changes only through the success consumer, and this function shows no loading
     * state of its own.
     */
    fun loadLabels(){
        doUILaunch {
            //网络请求
            doIOResult {
                // The params are empty because the label endpoint is called with only the token
                // header.
                val params = HttpParams()
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/consult/evaluate/label"
                val tokenHeader = ApiClient.getTokenHeader()
                val request = OkGo.get<BaseBean<List<EvaluateLabelData>>>(url)
                suspendCancellableCoroutine<BaseBean<List<EvaluateLabelData>>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<List<EvaluateLabelData>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有返回内容，按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer<List<EvaluateLabelData>> { data ->
                labelListData.value = data
            })
        }
    }

    fun postEvaluate(activity: Activity, score: Int, content: String?) {
        // A zero score shows a toast and returns before the room id is checked, so the toast
        // appears even when there is no room.
        if (score == 0) {
            ToastUtils.showToast(R.string.im_evaluate_score_empty)
            return
        }
        if (roomId.isNullOrEmpty()) {
            return
        }
        showLoadingDialog(doUILaunch {
            //网络请求
            val checkResult = doIOResult {
                // Null or empty content is replaced with a fixed thank-you text, so the server
                // always receives non-empty content.
                val text = if (content.isNullOrEmpty()) "感谢老师耐心解答！" else content
                val params = HttpParams()
                params.put("room_id", roomId)
                // The score is sent as its decimal string; for example, 5 is sent as "5".
                params.put("score", score.toString())
                params.put("content", text)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/anchor/evaluate"
                val tokenHeader = ApiClient.getTokenHeader()
                val request = OkGo.post<BaseBean<Any>>(url)
                suspendCancellableCoroutine<BaseBean<Any>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有返回内容，按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }.onCheckSuccess(httpCheckConsumer { _ ->
                dismissLoadingDialog()
                ToastUtils.showToast(R.string.im_evaluate_post_success)
                activity.finish()
            })
            checkResult?.onCheckError(errorConsumer())
        })
    }

    /**
     * The result has three lines: the raw duration, then the free-time label followed by the
     * formatted free_duration seconds, then the pay-time label followed by the formatted
     * pay_duration seconds. The StringBuilder itself is returned as the CharSequence.
     */
    fun formatDurationText(data: AudioLiveOrder?): CharSequence? {
        if (data == null) {
            return null
        }
        return StringBuilder()
            .append(data.duration)
            .append("\n${ResourceUtils.getString(R.string.im_evaluate_free_time)}${DateFormatUtil.secondDurationFormat(data.free_duration)}")
            .append("\n${ResourceUtils.getString(R.string.im_evaluate_pay_time)}${DateFormatUtil.secondDurationFormat(data.pay_duration)}")
    }

    fun reConnect(view: View) {
        // Does nothing until an order has been loaded; if the order has no anchor, a null user id
        // is passed to UserChatActivity.startUI.
        orderInfoData.value?.let {
            //打开聊天页面
            UserChatActivity.startUI(view.context, it.anchor?.anchor_user_id, true)
            //关闭当前页面
            ToastUtils.getActivity(view.context)?.finish()
        }
    }
}
