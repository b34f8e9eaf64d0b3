/*
 * Wraps a blocking OkGo GET to the daily omen endpoint in a suspend function and returns the
 * parsed BaseBean of OmenData. The request carries an encryption=no parameter, uses today-valid
 * caching and a JsonResponseConverter, and is executed synchronously inside
 * suspendCancellableCoroutine. If the coroutine is cancelled, FolkloreDayCancelHandler cancels the
 * call. The response then decides whether the continuation resumes with the body or with an
 * exception.
 */
package com.velviria.almanac.almanac.mvvm

import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.OmenData
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun requestFolkloreDay(): BaseBean<MutableList<OmenData>> {
    return suspendCancellableCoroutine<BaseBean<MutableList<OmenData>>> { cont ->
        val params = HttpParams().apply {
            put("encryption", "no")
        }
        val call = OkGo.get<BaseBean<MutableList<OmenData>>>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/omen/day")
            .params(params)
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .cacheTime(2)
            .converter(JsonResponseConverter(FolkloreDayOmenListType()))
            .adapt().apply {
                // The handler is registered before execute(), so a cancellation that arrives while
                // the request is blocking still cancels the call.
                cont.invokeOnCancellation(FolkloreDayCancelHandler(this))
            }.execute()

        // A cancelled continuation is already finished, so nothing is resumed after this point.
        if (cont.isCancelled) return@suspendCancellableCoroutine
        call.run {
            if (this != null && isSuccessful) {
                val result = body()
                // Each isActive check skips resuming a continuation that was cancelled while the
                // call was running.
                if (cont.isActive) cont.resume(result)
            } else {
                // A failed response that has a raw body becomes an HttpException. Otherwise the
                // response's own exception is used, or UnknownError when there is no response or
                // no exception.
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
