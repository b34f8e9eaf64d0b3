/*
 * Loads the current user's ask orders page by page and publishes the accumulated list through
 * itemListData. loadData starts on the UI scope and switches to the loading state only for a
 * refresh that is not a pull. It then runs a blocking GET inside doIOResult, wrapped as a
 * cancellable suspension. A successful result either replaces or extends the published list and
 * passes to pullSuccess whether another page may follow. Failures go to pullErrorConsumer with the
 * same refresh and pull flags.
 */
package com.velviria.almanac.user.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.bean.OrderAskData
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class OrderAskVm : LoadingViewModel() {

    /**
     * Holds every item shown so far; a refresh replaces it, and each later page is appended to it.
     */
    val itemListData = MutableLiveData<List<OrderAskData.AskOrder>>()

    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Load-more calls and pull-triggered refreshes skip the loading state.
            if (isRefresh && !isPull) {
                loading()
            }
            doIOResult {
                val header = ApiClient.tokenHeader
                val page = getLoadPage(isRefresh)

                val params = HttpParams()
                params.put("page", page)
                params.put("size", 20)
                val request = HttpClient.get<BaseBean<OrderAskData>>("${ApiClient.getApi(ApiClient.fxzHost)}/live/wenwen/user/order")
                // Runs the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<BaseBean<OrderAskData>> { continuation ->
                    request.params(params)
                    // Without a token header the request is sent with no extra headers.
                    if (header != null) {
                        request.headers(header)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<OrderAskData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the call adapted from the request.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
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
            }.onCheckSuccess(dataConsumer<OrderAskData> { data ->
                val itemList = ArrayList<OrderAskData.AskOrder>()
                if (!isRefresh) {
                    itemListData.value?.let { itemList.addAll(it) }
                }
                data.list?.let { itemList.addAll(it) }

                itemListData.value = itemList

                // A page of exactly 20 means more may follow; for example, a load-more returning 7
                // items after a first page of 20 publishes 27 items and reports no further pages.
                pullSuccess(isRefresh, isPull, data.list?.size == 20)
            })?.onCheckError(pullErrorConsumer(isRefresh, isPull))
        }
    }
}
