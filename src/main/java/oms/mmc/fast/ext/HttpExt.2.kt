/*
 * Turns OkGo HTTP calls into suspend functions that return a Response holding the converted body,
 * an error and a code/message pair. Each verb helper (get, post, delete, head, options, put,
 * patch, trace) builds the OkGo request for its method, switches to Dispatchers.IO and passes the
 * request to the request-based httpModel. httpModel applies params, headers, cache settings and
 * the converter, runs the call synchronously, and resumes the coroutine with a single Response.
 * getErrorInfo fills in the code and message from the raw OkGo response, and getTypeToken supplies
 * the reified type that the default GsonConverter needs.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response as HttpResponse
import com.lzy.okgo.request.base.Request
import httpconvert.GsonConverter
import httperror.ErrorInfoParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * HTTP Ext 请尽量在子线程中，使用
 *
 */
inline fun <reified T> getTypeToken(): Type = object : TypeToken<T>() {}.type

/**
 * Copies the code and message from ErrorInfoParser onto this Response and returns the same
 * instance, so it can be chained after the constructor.
 */
fun <T> Response<T>.getErrorInfo(response: HttpResponse<T>): Response<T> {
    val errorInfo = ErrorInfoParser.getErrorInfo(response)
    // On a failed response the parsed code and message are stored unchanged.
    if (!response.isSuccessful) {
        this.core = errorInfo.code
        this.msg = errorInfo.msg
    } else {
        // On a successful response a parsed code of -1 becomes 200 with message "成功". Any other
        // code is kept, so a successful response whose parsed code is 500 still reports 500 with
        // the parser's message.
        this.core = if (errorInfo.code == -1) 200 else errorInfo.code
        this.msg = if (errorInfo.code == -1) "成功" else errorInfo.msg
    }
    return this
}

/**
 * The default converter is built from the reified T, so getHttpModel<User>(url) parses the body as
 * User with no further arguments. The other verb helpers follow the same pattern and differ only
 * in the OkGo factory they call.
 */
suspend inline fun <reified T> getHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    // Moving to Dispatchers.IO first matters because httpModel blocks its thread while execute
    // runs.
    return@withContext httpModel(
        OkGo.get<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

suspend inline fun <reified T> postHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.post<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}


suspend inline fun <reified T> deleteHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.delete<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

suspend inline fun <reified T> headHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.head<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

suspend inline fun <reified T> optionsHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.options<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

suspend inline fun <reified T> putHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    // Same as the other helpers; only the request factory differs.
    return@withContext httpModel(OkGo.put<T>(url), params, header, isUseCache, cacheKey, cacheTime, converter)
}

suspend inline fun <reified T> patchHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.patch<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

suspend inline fun <reified T> traceHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = withContext(Dispatchers.IO) {
    return@withContext httpModel(
        OkGo.trace<T>(url),
        params,
        header,
        isUseCache,
        cacheKey,
        cacheTime,
        converter
    )
}

/**
 *
 * 自定义请求
 */
suspend inline fun <reified T> httpModel(
    request: Request<T, *>,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = suspendCancellableCoroutine { continuation ->
    if (params != null) request.params(params)
    if (header != null) request.headers(header)
    // Cache settings are applied only when isUseCache is true. With IF_NONE_CACHE_REQUEST a stored
    // entry is returned if one exists, and the network is used otherwise.
    if (isUseCache) {
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // When cacheKey is null no key is set here, leaving the choice to OkGo's own default. A
        // missing cacheTime falls back to 2 hours, which is 7,200,000 ms.
        if (cacheKey != null) request.cacheKey(cacheKey)
        // 未指定缓存时间时默认缓存 2 小时
        if (cacheTime != null) request.cacheTime(cacheTime) else request.cacheTime(TimeUnit.HOURS.toMillis(2L))
    }
    // The converter must be set before adapt so the body is parsed into T.
    request.converter(converter)
    try {
        // execute runs the call on the current thread and returns only when it finishes. Calling
        // httpModel directly from the main thread would therefore block it; the verb helpers avoid
        // this by running it on IO.
        val resp = request.adapt().execute()
        // Both branches go through getErrorInfo. The success branch keeps the body and no
        // exception, and the failure branch keeps resp.exception and no body.
        val response = if (resp.isSuccessful) {
            val body: T? = resp.body()
            Response<T>(body, null).getErrorInfo(resp).apply {
                // Resume is skipped if the coroutine was cancelled in the meantime. The suspended
                // caller then receives a CancellationException instead of this result.
                if (continuation.isActive)
                    continuation.resume(this)
            }
        } else {
            Response<T>(null, resp.exception).getErrorInfo(resp).apply {
                // 此处无返回实体，nothing~
                if (continuation.isActive)
                    continuation.resume(this)
            }
        }

    } catch (e: Throwable) {
        // Any throwable from adapting, executing or converting ends up here. The Response carries
        // the throwable, but getErrorInfo is not called, so core and msg keep whatever the
        // Response constructor gives them.
        e.printStackTrace()
        val response = Response<T>(null, e)
        if (continuation.isActive)
            continuation.resume(response)
    }
}

/**
 * Performs the same steps as the request-based httpModel: params, headers, cache, converter, then
 * a blocking execute and a single resume.
 */
@Deprecated("已废弃，用于1.3.9版本之前", ReplaceWith("httpModel(request, params, header, isUseCache, cacheKey, cacheTime, converter)"))
suspend inline fun <reified T> httpModel(
    url: String,
    request: Request<T, *>,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T> = GsonConverter<T>(getTypeToken<T>())
): Response<T> = suspendCancellableCoroutine { continuation ->
    if (params != null) request.params(params)
    if (header != null) request.headers(header)
    if (isUseCache) {
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        if (cacheKey != null) request.cacheKey(cacheKey)
        // 未指定缓存时间时默认缓存 2 小时
        if (cacheTime != null) request.cacheTime(cacheTime) else request.cacheTime(TimeUnit.HOURS.toMillis(2L))
    }
    request.converter(converter)
    try {
        // As in the overload above, execute blocks the calling thread and nothing in this function
        // switches dispatcher, so it should be called from a background context.
        val resp = request.adapt().execute()
        val response = if (resp.isSuccessful) {
            val body: T? = resp.body()
            Response<T>(body, null).getErrorInfo(resp).apply {
                if (continuation.isActive)
                    continuation.resume(this)
            }
        } else {
            Response<T>(null, resp.exception).getErrorInfo(resp).apply {
                // 此处无返回实体，nothing~
                if (continuation.isActive)
                    continuation.resume(this)
            }
        }

    } catch (e: Throwable) {
        e.printStackTrace()
        val response = Response<T>(null, e)
        if (continuation.isActive)
            continuation.resume(response)
    }
}
