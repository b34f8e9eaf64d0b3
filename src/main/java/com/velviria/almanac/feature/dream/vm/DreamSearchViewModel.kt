/*
 * Fetches dream entries that match a keyword and publishes them through mSearchDreamData. loadData
 * runs a GET request inside the doIOResult block of a UI-side coroutine. It then passes the
 * outcome to checkResult: on success the list is stored and loadingSuccess is called, and failures
 * go to pullErrorConsumer. The blocking OkGo call sits inside suspendCancellableCoroutine, so
 * cancelling the coroutine also cancels the HTTP call.
 */
package com.velviria.almanac.feature.dream.vm

import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamSearchViewModel : LoadingViewModel() {
    /**
     * Holds the latest search result and is written only from the success consumer in loadData.
     */
    val mSearchDreamData = MutableLiveData<List<Dream>>()
    fun loadData(keyword: String) {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams().apply {
                    put("title", keyword)
                }
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/tool/jiemeng/search"
                // If encryption returns null, the request below is sent with no parameters, so the
                // keyword is not included.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: Request<BaseBean<List<Dream>>, *> = HttpClient.get(url)
                // Runs the blocking call and hands its outcome to the coroutine
                suspendCancellableCoroutine<BaseBean<List<Dream>>?> { continuation ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<List<Dream>>>() {}))
                    val call = request.adapt()
                    // This is registered before the blocking execute, so cancelling the coroutine
                    // mid-request cancels the call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                // A null body resumes with null, which the !! after the block
                                // turns into a NullPointerException.
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // Reached when the response is unsuccessful but still carries a raw
                            // body.
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            // Covers a null response or a failure with no raw body, falling back
                            // to UnknownError when no exception was recorded.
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
                    mSearchDreamData.value = it
                    loadingSuccess()
                },pullErrorConsumer()
            )
        }
    }
}
