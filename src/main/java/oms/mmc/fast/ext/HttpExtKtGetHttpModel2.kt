/*
 * Performs a GET to the url through the same path as the other request helpers: optional params
 * and headers are attached, caching is optionally enabled, and the request is executed
 * synchronously inside suspendCancellableCoroutine. The caller receives a single Response that
 * wraps either the converted body or an error, along with a code and message derived from
 * getErrorInfo.
 */
package oms.mmc.fast.ext

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * OkGo Get网络请求
 * 返回Model
 */
suspend fun <T> getHttpModel2(url: String,
                                  params: HttpParams?,
                                  header: HttpHeaders?,
                                  isUseCache: Boolean,
                                  cacheKey: String?,
                                  cacheTime: Long?,
                                  converter: j9.b<T>?
): Response<T> = suspendCancellableCoroutine{ continuation ->
    val tRequest = f9.b.get<T>(url)
    params?.let {
        tRequest.params(it)
    }
    header?.let {
        tRequest.headers(it)

    }
    if (isUseCache) {
        // Uses a cached copy when one exists and otherwise requests from the network.
        tRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let {
            tRequest.cacheKey(it)
        }
        // cacheTime defaults to 7,200,000 ms (two hours) when null; cacheKey is set only when it
        // is non-null.
        cacheTime?.let {
            tRequest.cacheTime(it)
        }?:kotlin.run {  tRequest.cacheTime(TimeUnit.HOURS.toMillis(2)) }

    }
    // The converter is set even when null and turns the raw response into T.
    tRequest.converter(converter)
    val response = try {
        val mHttpResponse = tRequest.adapt().execute()
        // Branches on success: a successful response keeps its body, and any other response keeps
        // its exception.
        if (mHttpResponse.isSuccessful) {
            val body = mHttpResponse.body()
            val response = Response<T>(body, null)
            val errorInfo = p9.b.getErrorInfo(mHttpResponse)
            if (!mHttpResponse.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // For example, errorInfo.code -1 gives core 200 and msg "成功", while code 5 gives
                // core 5 with errorInfo.msg.
                response.core = if (errorInfo.code != -1) {
                    errorInfo.code
                } else {
                    200
                }
                response.msg =
                    if (errorInfo.code != -1) errorInfo.msg else "成功"
            }
            response
        } else {
            val error = mHttpResponse.exception
            var response = Response<T>(null, error)
            val errorInfo = p9.b.getErrorInfo(mHttpResponse)
            if (!mHttpResponse.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                response.core = if (errorInfo.code != -1) {
                    errorInfo.code
                } else {
                    200
                }
                response.msg =
                    if (errorInfo.code != -1) errorInfo.msg else "成功"
            }
            response
        }
    } catch (e: Throwable) {
        // Thrown errors never escape; they are printed and returned with a null body and an unset
        // core and msg.
        e.printStackTrace()
        Response<T>(null, e)
    }

    // The continuation resumes once, and only if it has not been cancelled.
    if (continuation.isActive) continuation.resume(response)
}
