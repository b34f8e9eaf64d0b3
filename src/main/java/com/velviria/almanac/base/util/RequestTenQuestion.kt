/*
 * Runs a blocking GET through HttpClient on the IO dispatcher and wraps the result in a Response.
 * The caller's T becomes a reflected Type that picks the converter: a String target receives the
 * raw body text, and any other target is parsed by TypeAdapterHolder. Params, headers and a cache
 * are applied only when supplied or requested.
 */
package com.velviria.almanac.base.util

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import converter.TypeAdapterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import network.HttpClient
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

suspend inline fun <reified T> requestTenQuestion(url: String, params: HttpParams?,
                                                header: HttpHeaders?,
                                                isUseCache: Boolean): Response<T> = withContext(Dispatchers.IO) {
    val request = HttpClient.get<T>(url)
    suspendCancellableCoroutine<Response<T>> { continuation ->
        val type = object : TypeReference<T>() {}.type
        params?.let {
            request.params(it)
        }
        header?.let {
            request.headers(it)
        }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheKey(url)
            request.cacheTime(TimeUnit.HOURS.toMillis(2L)) // 缓存,2小时
        }
        // Class.toString() yields exactly this text for String, so only T = String takes this
        // branch.
        if(type.toString().equals("class java.lang.String")){
            // raw body text is handed back as-is
            request.converter(object : TypeAdapterHolder<T>(type) {
                override fun convertResponse(response: okhttp3.Response?): T {
                    val body = response!!.body()
                    return body?.string() as T
                }
            })
        }else{
            request.converter(TypeAdapterHolder<T>(type))
        }
        try {
            val response = request.adapt().execute()
            continuation.resume(Response(response.body(), response.exception))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            continuation.resume(Response(null, throwable))
        }
    }
}
