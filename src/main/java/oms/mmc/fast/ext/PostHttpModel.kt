/*
 * Sends an OkGo POST request and suspends until it ends, always returning a Response<T> rather
 * than throwing. Params, headers, cache settings and the converter are set before a blocking
 * execute on the IO dispatcher, and cancelling the caller cancels the underlying call. Success
 * yields the body, failure the call's exception, each with a code and message from
 * ErrorInfoParser; a thrown error yields only that error.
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
suspend inline fun <reified T> postHttpModel(url: String,
                                             params: HttpParams?,
                                             headers: HttpHeaders?,
                                             isUseCache: Boolean,
                                             cacheKey: String?,
                                             cacheTime: Long?,
                                             converter: ResponseConverter<T>?) : Response<T> {
 // The blocking execute stays off the caller's thread on Dispatchers.IO, and
 // suspendCancellableCoroutine resumes the caller with the result.
 return withContext(Dispatchers.IO) { suspendCancellableCoroutine { cont ->
    val request = RequestFactory.post<T>(url)
    params?.let {
        request.params(it)
    }
    headers?.let {
        request.headers(it)
    }
    // When caching is requested, IF_NONE_CACHE_REQUEST is chosen, the key is set if non-null, and
    // a null cacheTime becomes two hours, 7,200,000 ms.
    if (isUseCache) {
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let { request.cacheKey(cacheKey) }
        cacheTime?.let {
            request.cacheTime(it)
        } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
    }
    request.converter(converter)

    try {
        val call = request.adapt()
        // Registered before execute so a cancellation during the blocking call reaches it; if that
        // makes execute throw, the catch sees the coroutine inactive and does not resume.
        cont.invokeOnCancellation { call.cancel() }
        val b2 = call.execute()
        if (b2.isSuccessful()) {
            val response = Response<T>(b2.body(), null)
            val errorInfo = ErrorInfoParser.getErrorInfo(b2)
            if (!b2.isSuccessful()) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // A parsed code of -1 means none, giving core 200 and msg "成功"; a code like 403 is
                // kept with its parsed message.
                response.core = if(errorInfo.getCode() != -1) errorInfo.code else 200
                response.msg = if(errorInfo.getCode() != -1) errorInfo.msg else "成功"
            }
            //回调
            if (cont.isActive) {
                cont.resume(response)
            }
        } else {
            // A failed call keeps a null body and its exception, plus the parsed code and message.
            val response = Response<T>(null, b2.getException())
            val errorInfo = ErrorInfoParser.getErrorInfo(b2)
            if (!b2.isSuccessful()) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                response.core = if(errorInfo.getCode() != -1) errorInfo.code else 200
                response.msg = if(errorInfo.getCode() != -1) errorInfo.msg else "成功"
            }
            //回调
            if (cont.isActive) {
                cont.resume(response)
            }
        }
    } catch (e: Throwable) {
        // Any Throwable becomes a Response holding only the error, with core and msg left unset
        // here.
        e.printStackTrace()
        val response = Response<T>(null, e)
        //回调
        if (cont.isActive) {
            cont.resume(response)
        }
    }
 } }
}
