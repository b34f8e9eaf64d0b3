/*
 * Builds a DELETE request for the url, adds optional params, headers and caching, and runs it
 * synchronously inside a cancellable suspend block. Success, an unsuccessful response and a thrown
 * error all come back as one Response holding a body or an error, plus a code and a message, so
 * request errors are not rethrown to the caller.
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
 * OkGo Delete网络请求
 * 返回Model
 */
suspend fun <T> deleteHttpModel2(url: String,
                                  params: HttpParams?,
                                  header: HttpHeaders?,
                                  isUseCache: Boolean,
                                  cacheKey: String?,
                                  cacheTime: Long?,
                                  converter: j9.b<T>?
): Response<T> = suspendCancellableCoroutine{ continuation ->
    val tRequest = f9.b.delete<T>(url)
    params?.let {
        tRequest.params(it)
    }
    header?.let {
        tRequest.headers(it)

    }
    if (isUseCache) {
        // With caching on, a stored copy is used when present, and the network is hit only when
        // none exists.
        tRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let {
            tRequest.cacheKey(it)
        }
        // A null cacheTime falls back to two hours: TimeUnit.HOURS.toMillis(2) = 7,200,000 ms.
        cacheTime?.let {
            tRequest.cacheTime(it)
        }?:kotlin.run {  tRequest.cacheTime(TimeUnit.HOURS.toMillis(2)) }

    }
    tRequest.converter(converter)
    val response = try {
        // execute() blocks the current thread until the response arrives or an exception is
        // thrown.
        val mHttpResponse = tRequest.adapt().execute()
        if (mHttpResponse.isSuccessful) {
            val body = mHttpResponse.body()
            val response = Response<T>(body, null)
            val errorInfo = p9.b.getErrorInfo(mHttpResponse)
            if (!mHttpResponse.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // A code of -1 from getErrorInfo becomes 200 with msg "成功"; any other code, such
                // as 0, is kept together with its own msg.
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
            // On failure the body is left null and the response's exception is carried instead.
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
        // Any throwable from building or executing the request is printed and wrapped with a null
        // body; core and msg are not set on this path.
        e.printStackTrace()
        Response<T>(null, e)
    }

    // The result is delivered only while the coroutine is still active; after cancellation it is
    // dropped.
    if (continuation.isActive) continuation.resume(response)
}
