/*
 * Two suspend helpers send a request through the OkGo-style builder that RequestFactory returns,
 * and wrap the outcome in a Response. Each one builds the request, switches to Dispatchers.IO,
 * applies optional params, headers and cache settings, then sets the converter and runs a blocking
 * execute. A successful call carries the converted body. A failed call carries the exception. A
 * thrown error becomes Response(null, e). Callers check the returned Response rather than catching
 * exceptions.
 */
package oms.mmc.fast.ext

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import httprequest.RequestFactory
import httpconvert.ResponseConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response
import httperror.ErrorInfoParser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * The cache arguments only take effect when isUseCache is true; cacheKey and cacheTime are
 * otherwise ignored.
 */
suspend inline fun <reified T> putHttpModel(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: ResponseConverter<T>
): Response<T> {
    // The request is created on the caller's dispatcher, but every builder call after this runs on
    // an IO thread.
    val request = RequestFactory.put<T>(url)
    // The block runs synchronously on the IO thread, so execute() blocks that thread; with no
    // cancellation handler, cancelling the caller does not stop the call already in flight.
    return withContext(Dispatchers.IO) { suspendCancellableCoroutine { continuation ->
        params?.let { request.params(it) }
        headers?.let { request.headers(it) }
        if (isUseCache) {
            // IF_NONE_CACHE_REQUEST serves a cached entry when one exists and only goes to the
            // network otherwise.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                // The default lifetime is 2 hours, which is 7,200,000 ms.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        // The converter must be set before adapt().execute(), which is the call that produces
        // body().
        request.converter(converter)
        try {
            val response = request.adapt().execute()

            val response2 : Response<T>

            response.apply {
                if (isSuccessful) {
                    response2 = Response(body(), null).apply {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        if (!response.isSuccessful) {
                            setCore(errorInfo.code)
                            setMsg(errorInfo.msg)
                        } else {
                            // A parsed code of -1 means no code was found, so the result falls
                            // back to 200 with the default success message; a parsed code of 0
                            // would be kept as 0 with the parsed msg.
                            setCore(if (errorInfo.code != -1) errorInfo.code else 200)
                            setMsg(if (errorInfo.code != -1) errorInfo.msg else "成功")
                        }
                    }
                    // 返回响应结果
                    if (continuation.isActive) continuation.resume(response2)
                } else {
                    // On failure the body is null and the response's exception is passed along;
                    // code and message still come from ErrorInfoParser.
                    response2 = Response(null, exception).apply {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        if (!response.isSuccessful) {
                            setCore(errorInfo.code)
                            setMsg(errorInfo.msg)
                        } else {
                            setCore(if (errorInfo.code != -1) errorInfo.code else 200)
                            setMsg(if (errorInfo.code != -1) errorInfo.msg else "成功")
                        }
                    }
                    if (continuation.isActive) continuation.resume(response2)
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including one raised by the converter or the parser, is turned into a
            // Response with no code or message set here.
            e.printStackTrace()
            val response = Response<T>(null, e)
            // The coroutine resumes only while it is still active.
            if (continuation.isActive) continuation.resume(response)
        }
    } }
}

/**
 * This follows putHttpModel step for step; the only difference is that the request is built with
 * RequestFactory.trace.
 */
suspend inline fun <reified T> traceHttpModel(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: ResponseConverter<T>
): Response<T> {
    val request = RequestFactory.trace<T>(url)
    return withContext(Dispatchers.IO) { suspendCancellableCoroutine { continuation ->
        params?.let { request.params(it) }
        headers?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                // As in the put variant, a null cacheTime gives a 2-hour cache lifetime.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        request.converter(converter)
        try {
            val response = request.adapt().execute()

            val response2 : Response<T>

            response.apply {
                if (isSuccessful) {
                    response2 = Response(body(), null).apply {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        if (!response.isSuccessful) {
                            setCore(errorInfo.code)
                            setMsg(errorInfo.msg)
                        } else {
                            // Here too, a parser code of -1 yields 200 with the default success
                            // message.
                            setCore(if (errorInfo.code != -1) errorInfo.code else 200)
                            setMsg(if (errorInfo.code != -1) errorInfo.msg else "成功")
                        }
                    }
                    // 返回响应结果
                    if (continuation.isActive) continuation.resume(response2)
                } else {
                    response2 = Response(null, exception).apply {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        if (!response.isSuccessful) {
                            setCore(errorInfo.code)
                            setMsg(errorInfo.msg)
                        } else {
                            setCore(if (errorInfo.code != -1) errorInfo.code else 200)
                            setMsg(if (errorInfo.code != -1) errorInfo.msg else "成功")
                        }
                    }
                    if (continuation.isActive) continuation.resume(response2)
                }
            }
        } catch (e: Throwable) {
            // Errors are printed and returned, never rethrown, so callers must read the exception
            // from the Response.
            e.printStackTrace()
            val response = Response<T>(null, e)
            if (continuation.isActive) continuation.resume(response)
        }
    } }
}
