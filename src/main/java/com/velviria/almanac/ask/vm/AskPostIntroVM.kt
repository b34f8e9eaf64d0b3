/*
 * Fetches the chat guide content and publishes it through LiveData, using the loading, success and
 * error states that LoadingViewModel provides. loadData starts a UI coroutine and marks loading.
 * It then runs a blocking OkGo GET inside doIOResult, bridged to the coroutine with
 * suspendCancellableCoroutine. The parsed BaseBean result goes to dataConsumer, which stores the
 * data and marks success, and a returned throwable goes to the pull error consumer.
 */
package com.velviria.almanac.ask.vm

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.bean.AskIntroData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AskPostIntroVM :LoadingViewModel(){
    /**
     * Backing holder; the public data getter returns this same instance, so observers and loadData
     * share one LiveData.
     */
    private val introData  = MutableLiveData<AskIntroData>()

    val data:MutableLiveData<AskIntroData>
        get() = introData

    fun loadData(){
        doUILaunch {
            loading()
            val result = doIOResult<BaseBean<AskIntroData>> {
                val apiClient =ApiClient
                val requestHeader = apiClient.getTokenHeader()
                val params = HttpParams()
                val host = apiClient.getApi(apiClient.getFxzHost())
                // Fixed query parameter type=3, sent on every call.
                params.put("type","3")
                val httpRequest = OkGo.get<BaseBean<AskIntroData>>("$host/live/connect/chat/guide")
                // runs the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<BaseBean<AskIntroData>> { continuation ->
                    httpRequest.params(params)
                    if (requestHeader != null) {
                        httpRequest.headers(requestHeader)
                    }
                    // The converter parses the body with IntroBeanTypeToken, so response.body() is
                    // already a BaseBean of AskIntroData.
                    httpRequest.converter(JsonResponseConverter(IntroBeanTypeToken()))
                    val call = httpRequest.adapt()
                    // Cancelling the coroutine also cancels the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // After a cancel the continuation is left alone. Otherwise a successful
                    // response resumes with its body, and a failed response that still has a raw
                    // body becomes an HttpException. A failure without a raw body resumes with the
                    // response's own exception, or with UnknownError when the response is null or
                    // carries none.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val responseBody = response.body()
                            if (continuation.isActive) {
                                continuation.resume(responseBody)
                            }
                        } else {
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val e = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(e)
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
            val throwable = result.onCheckSuccess(dataConsumer {
                data.value = it
                loadingSuccess()
            })
            // The throwable returned by onCheckSuccess, when not null, is handed to the pull error
            // consumer.
            throwable?.onCheckError(pullErrorConsumer())
        }
    }
}
