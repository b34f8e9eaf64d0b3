/*
 * Sends an OpenAPI-free OkGo OPTIONS request and suspends until it ends, always returning a
 * Response<T> rather than throwing. Params, headers, cache settings and the converter are set in
 * that order before a blocking execute on the IO dispatcher. Success gives the body with a code
 * and message from ErrorInfoParser; failure gives the call's exception with the parsed code and
 * message; a thrown error gives only that error.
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
suspend inline fun <reified T> optionsHttpModel(url: String,

                                                params: HttpParams?,
                                                headers: HttpHeaders?,
                                                isUseCache: Boolean,
                                                cacheKey: String?,
                                                cacheTime: Long?,
                                                converter: ResponseConverter<T>?) : Response<T> {
 // The blocking execute below runs on Dispatchers.IO, and suspendCancellableCoroutine bridges its
 // result back to the suspended caller.
 return withContext(Dispatchers.IO) { suspendCancellableCoroutine { cont ->
    val request = RequestFactory.options<T>(url)
    params?.let {
        request.params(it)
    }
    headers?.let {
        request.headers(it)
    }
    // With caching on, the IF_NONE_CACHE_REQUEST mode is set, the key only when given, and a null
    // cacheTime falls back to two hours, 7,200,000 ms.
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
                // A parsed code of -1 counts as no code: -1 gives core 200 and msg "成功", while 401
                // keeps 401 and its parsed message.
                response.core = if(errorInfo.getCode() != -1) errorInfo.code else 200
                response.msg = if(errorInfo.code != -1) errorInfo.msg else "成功"
            }
            //回调
            if (cont.isActive) {
                // The isActive check skips resuming once the coroutine has been cancelled.
                cont.resume(response)
            }
        } else {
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
        // Any Throwable, from building or executing the call, becomes a Response with a null body
        // and the error; core and msg are not set on this path.
        e.printStackTrace()
        val response = Response<T>(null, e)
        //回调
        if (cont.isActive) {
            cont.resume(response)
        }
    }
 } }
}
