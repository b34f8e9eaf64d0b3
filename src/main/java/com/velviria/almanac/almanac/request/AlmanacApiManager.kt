/*
 * Fetches fortune data for a name, gender and birthday as a suspend call. It builds a cached GET
 * request, runs it with a blocking execute inside a cancellable coroutine, and resumes with the
 * converted body on success. A failed response that still has a raw body raises HttpException;
 * otherwise the response's own exception or an UnknownError is thrown.
 */
package com.velviria.almanac.almanac.request

import android.content.Context
import cache.CachePolicy
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.modelnterface.module.almanac.data.QuatatorNewModel
import com.velviria.almanac.util.alc.AlcLanguageUtil
import converter.ResponseConverter
import http.RequestFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 运势 API 管理器
 */
object AlmanacApiManager : AlmanacApi() {

    /**
     * 获取运势数据，gender 为 0 时按女性请求，其余按男性请求
     */
    suspend fun getQuataTorData(context: Context?, name: String?, gender: Int, birthday: String?): QuatatorNewModel {
        // execute() blocks the calling thread until the response arrives; the trailing !! throws
        // if the converted body is null.
        return suspendCancellableCoroutine<QuatatorNewModel?> { continuation ->
            val requestObj: GetRequest<QuatatorNewModel> = RequestFactory.get<QuatatorNewModel>("${AlmanacApi.API_BASE}/quatator.json")
                .params(AlmanacApi.getBaseParamsWithString(context))
                .params("name", name)
                .params(
                    "gender",
                    if (gender == 0) "female" else "male"
                )
                .params("birthday", birthday)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(1L)
                .cacheKey(name + gender + birthday + AlcLanguageUtil.getLocaleParam(context))
            requestObj.cachePolicy(CachePolicy(requestObj))
            requestObj.converter(ResponseConverter(QuatatorModelConverter()))

            val call = requestObj.adapt()
            // Cancelling the coroutine cancels the underlying HTTP call.
            continuation.invokeOnCancellation { call.cancel() }

            val response = call.execute()
            // If cancellation happened while execute() blocked, nothing is resumed.
            if (continuation.isCancelled) return@suspendCancellableCoroutine

            val rawBody = response?.rawResponse?.body()
            when {
                response?.isSuccessful() == true -> {
                    // The isActive checks keep a cancelled continuation from being resumed.
                    if (continuation.isActive) {
                        continuation.resume(response.body())
                    }
                }
                // An unsuccessful response that still carries a body is reported as an HTTP error.
                rawBody != null -> {
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            HttpException(response)
                        )
                    }
                }
                else -> {
                    val error = response?.exception ?: UnknownError()
                    if (continuation.isActive) {
                        continuation.resumeWithException(error)
                    }
                }
            }
        }!!
    }
}
