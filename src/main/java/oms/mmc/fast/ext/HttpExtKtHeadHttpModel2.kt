/*
 * Sends a HEAD request to the url: optional params, headers and cache settings are applied first,
 * then the converter is attached and the request runs synchronously within a cancellable
 * coroutine. Each outcome is normalised into one Response: the converted body on success, or the
 * response's exception or a caught throwable otherwise, with a code and message taken from
 * getErrorInfo where a response exists.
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
 * OkGo Head网络请求
 * 返回Model
 */
suspend fun <T> headHttpModel2(url: String,
                                  params: HttpParams?,
                                  header: HttpHeaders?,
                                  isUseCache: Boolean,
                                  cacheKey: String?,
                                  cacheTime: Long?,
                                  converter: j9.b<T>?
): Response<T> = suspendCancellableCoroutine{ continuation ->
    val tRequest = f9.b.head<T>(url)
    params?.let {
        tRequest.params(it)
    }
    header?.let {
        tRequest.headers(it)

    }
    if (isUseCache) {
        // In this cache mode, a cached entry is returned when available, and otherwise a network
        // request is made.
        tRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let {
            tRequest.cacheKey(it)
        }
        cacheTime?.let {
            // Without a cacheTime, two hours (7,200,000 ms) is used.
            tRequest.cacheTime(it)
        }?:kotlin.run {  tRequest.cacheTime(TimeUnit.HOURS.toMillis(2)) }

    }
    tRequest.converter(converter)
    val response = try {
        // Synchronous call: the suspend block does not return until this completes.
        val mHttpResponse = tRequest.adapt().execute()
        if (mHttpResponse.isSuccessful) {
            val body = mHttpResponse.body()
            val response = Response<T>(body, null)
            val errorInfo = p9.b.getErrorInfo(mHttpResponse)
            if (!mHttpResponse.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // The sentinel -1 is mapped to 200 with "成功"; every other code passes through
                // unchanged with its message.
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
            // The exception reported by the response becomes the error, and the body stays null.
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
        // Catches every Throwable, so a failed conversion or network error yields Response(null,
        // e) instead of propagating.
        e.printStackTrace()
        Response<T>(null, e)
    }

    // Guards against resuming a continuation that is no longer active, so a late result after
    // cancellation is discarded.
    if (continuation.isActive) continuation.resume(response)
}
