/*
 * Fetches GarraTix icons from the app V3 API with same-day caching, converting the JSON through
 * HotGarraTixTypeToken. The blocking call runs inside suspendCancellableCoroutine, and the
 * coroutine resumes with the body or fails with an HTTP or transport error.
 */
package com.velviria.almanac.almanac.mvvm

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.garratix.HotGarraTixData
import http.HttpClient
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun loadHotGarraTixData(): BaseBean<HotGarraTixData> {
    val api = ApiClient.getAppV3Api()
    val params = HttpParams()
    params.put("encryption", "no")
    val request = HttpClient.get<BaseBean<HotGarraTixData>>("$api/garratix/icon")
        .params(params)
        .cacheMode(CacheMode.VALID_FOR_TODAY)
        .cacheTime(2)
        .converter(JsonResponseConverter(HotGarraTixTypeToken()))
    // Executes the call synchronously and resumes with its body or failure
    return suspendCancellableCoroutine { cont ->
        val call = request.adapt()
        // Registered before the blocking execute, so a cancelled coroutine can abort the call
        // through CallCancelHandler.
        cont.invokeOnCancellation(CallCancelHandler(call))
        val response = call.execute()
        // If cancellation happens during execute, the coroutine has already completed and is left
        // unresumed.
        if (!cont.isCancelled) {
            if (response != null && response.isSuccessful) {
                val body = response.body()
                if (cont.isActive) cont.resume(body)
            } else if (response?.rawResponse?.body() != null) {
                val error = HttpException(response)
                if (cont.isActive) cont.resumeWithException(error)
            } else {
                // This branch covers a null response, or one that failed with no raw body. The
                // UnknownError fallback is a java.lang.Error, which catch (Exception) misses.
                val error = response?.exception ?: UnknownError()
                if (cont.isActive) cont.resumeWithException(error)
            }
        }
    }
}
