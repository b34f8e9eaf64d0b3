/*
 * Loads hot dream titles from the Fxz host with same-day caching and turns the blocking request
 * into a suspend function. The request is built first, then run inside
 * suspendCancellableCoroutine, whose cancellation cancels the underlying call. The coroutine
 * resumes with the response body or throws the failure.
 */
package com.velviria.almanac.almanac.mvvm

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.DreamMainData
import http.HttpClient
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun loadHotDreamData(): BaseBean<DreamMainData> {
    val api = ApiClient.getApi(ApiClient.getFxzHost())
    val params = HttpParams()
    params.put("encryption", "no")
    val request = HttpClient.get<BaseBean<DreamMainData>>("$api/algorithm/tool/jiemeng/title")
        .params(params)
        .cacheMode(CacheMode.VALID_FOR_TODAY)
        .cacheTime(2)
        .converter(JsonResponseConverter(HotDreamDataType()))
    // Executes the call synchronously and resumes with its body or failure
    return suspendCancellableCoroutine { cont ->
        val call = request.adapt()
        // Registered before execute, so cancelling the coroutine aborts the in-flight call.
        cont.invokeOnCancellation { call.cancel() }
        val response = call.execute()
        // After a cancel nothing is resumed, and the isActive checks below also prevent a second
        // resume.
        if (!cont.isCancelled) {
            if (response != null && response.isSuccessful) {
                val body = response.body()
                if (cont.isActive) cont.resume(body)
            } else if (response?.rawResponse?.body() != null) {
                val error = HttpException(response)
                if (cont.isActive) cont.resumeWithException(error)
            } else {
                val error = response?.exception ?: UnknownError()
                if (cont.isActive) cont.resumeWithException(error)
            }
        }
    }
}
