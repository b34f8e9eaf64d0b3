/*
 * Suspending call to the hourly omen endpoint that runs the OkGo request synchronously and returns
 * a BaseBean of FolkloreData. It is built the same way as the daily request: an encryption=no
 * parameter, today-valid caching and a JsonResponseConverter with FolkloreShiChenDataType.
 * Coroutine cancellation reaches the call through FolkloreShiChenCancelHandler.
 */
package com.velviria.almanac.almanac.mvvm

import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.FolkloreData
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun requestFolkloreShiChen(): BaseBean<FolkloreData> {
    return suspendCancellableCoroutine { cont ->
        val params = HttpParams().apply {
            put("encryption", "no")
        }


        val call = OkGo.get<BaseBean<FolkloreData>>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/omen/hour")
            .params(params)
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .cacheTime(2)
            .converter(JsonResponseConverter(FolkloreShiChenDataType()))
            .adapt().apply {
                // This is attached before the blocking execute(), so cancelling the coroutine
                // mid-request cancels the call.
                cont.invokeOnCancellation(FolkloreShiChenCancelHandler(this))
            }.execute()
        // Returns without resuming because cancellation has already completed the continuation.
        if (cont.isCancelled) return@suspendCancellableCoroutine
        call.run {
            if (this != null && isSuccessful) {
                val result = body()
                if (cont.isActive) cont.resume(result)
            } else {
                // A failed response with a raw body is wrapped in HttpException. With no body, the
                // call's exception is used, or UnknownError if there is none.
                if (this?.rawResponse?.body() != null) {
                    if (cont.isActive) cont.resumeWithException(HttpException(this))
                } else {
                    val cause = this?.exception ?: UnknownError()
                    if (cont.isActive) cont.resumeWithException(cause)
                }
            }
        }
    }
}
