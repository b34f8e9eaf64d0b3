/*
 * Loads the dream home data and publishes it through dreamData. loadData builds and executes the
 * request inside the doIOResult block of a UI-side coroutine. checkResult then routes the value
 * either to the data consumer, which sets dreamData and calls loadingSuccess, or to
 * pullErrorConsumer on failure. The blocking OkGo call runs inside suspendCancellableCoroutine,
 * and cancelling the coroutine is forwarded to the call.
 */
package com.velviria.almanac.feature.dream.vm

import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.DreamMainData
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamViewModel : LoadingViewModel() {

    /**
     * Holds the latest home payload and is written only on the success path of loadData.
     */
    val dreamData = MutableLiveData<DreamMainData>()

    fun loadData() {

        doUILaunch {
            val result = doIOResult {
                val params = HttpParams().apply {
                    // Unlike the search request, these parameters are attached as they are,
                    // without passing through encryptionForHttpParams.
                    put("encryption", "no")
                }
                val request: Request<BaseBean<DreamMainData>, *> =
                    HttpClient.get(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/tool/jiemeng/title")
                // Runs the blocking call and hands its outcome to the coroutine
                suspendCancellableCoroutine<BaseBean<DreamMainData>?> { continuation ->
                    request.params(params)
                    // Cache mode, cache time and converter are all set before adapt(), which
                    // builds the call that is executed.
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<DreamMainData>>() {}))
                    val call = request.adapt()
                    // This is registered before execute, so a cancellation during the blocking
                    // request cancels the call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // After a cancellation nothing is resumed here, because cancelling the
                    // continuation has already resumed it with a CancellationException.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            // Handles a null response or a failure without a raw body, using the
                            // recorded exception or UnknownError if there is none.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }!!
            }
            checkResult(
                result,
                dataConsumer {
                    dreamData.value = it
                    loadingSuccess()
                }, pullErrorConsumer()
            )
        }
    }
}
