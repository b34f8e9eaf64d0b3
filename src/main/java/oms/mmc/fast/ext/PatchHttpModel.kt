/*
 * Sends an OkGo PATCH request and suspends until it ends, always returning a Response<T> rather
 * than throwing. Params, headers, cache settings and the converter are applied before a blocking
 * execute on the IO dispatcher. A successful call carries the body, a failed one the call's
 * exception, and both get a code and message from ErrorInfoParser; a thrown error yields only that
 * error.
 */
package oms.mmc.fast.ext

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import request.RequestFactory
import convert.ResponseConverter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response
import errorinfo.ErrorInfoParser
import java.util.concurrent.TimeUnit

//-------------------------------------
// 网络数据处理
//-------------------------------------
suspend inline fun <reified T> patchHttpModel(url: String,
                                              params: HttpParams?,
                                              headers: HttpHeaders?,
                                              isUseCache: Boolean,
                                              cacheKey: String?,
                                              cacheTime: Long?,
                                              converter: ResponseConverter<T>?) : Response<T> {
 // Dispatchers.IO hosts the blocking execute, while suspendCancellableCoroutine hands its outcome
 // back to the caller.
 return withContext(Dispatchers.IO) { suspendCancellableCoroutine { cont ->
    val request = RequestFactory.patch<T>(url)
    params?.let {
        request.params(it)
    }
    headers?.let {
        request.headers(it)
    }
    // Caching is opt-in: IF_NONE_CACHE_REQUEST mode, an optional key, and an expiry of cacheTime
    // or, when null, TimeUnit.HOURS.toMillis(2) = 7,200,000 ms.
    if (isUseCache) {
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let { request.cacheKey(cacheKey) }
        cacheTime?.let {
            request.cacheTime(it)
        } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
    }
    request.converter(converter)

    try {
        val b2 = request.adapt().execute()
        if (b2.isSuccessful()) {
            val response = Response<T>(b2.body(), null)
            val errorInfo = ErrorInfoParser.getErrorInfo(b2)
            if (!b2.isSuccessful()) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // -1 from the parser means no code, so the response falls back to core 200 and msg
                // "成功"; any other code, such as 500, is copied with its message.
                response.core = if(errorInfo.getCode() != -1) errorInfo.code else 200
                response.msg = if(errorInfo.code != -1) errorInfo.msg else "成功"
            }
            //回调
            if (cont.isActive) {
                cont.resume(response)
            }
        } else {
            // On a failed call the body is null and the call's own exception is kept alongside the
            // parsed code and message.
            val response = Response<T>(null, b2.getException())
            val errorInfo = ErrorInfoParser.getErrorInfo(b2)
            if (!b2.isSuccessful()) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                response.core = if(errorInfo.getCode() != -1) errorInfo.code else 200
                response.msg = if(errorInfo.code != -1) errorInfo.msg else "成功"
            }
            //回调
            if (cont.isActive) {
                cont.resume(response)
            }
        }
    } catch (e: Throwable) {
        // Thrown errors do not escape: they are printed and wrapped with a null body, without core
        // or msg.
        e.printStackTrace()
        val response = Response<T>(null, e)
        //回调
        if (cont.isActive) {
            cont.resume(response)
        }
    }
 } }
}
