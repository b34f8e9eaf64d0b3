/*
 * Wraps OkGo HTTP requests as suspend functions. Each one runs the call synchronously inside
 * suspendCancellableCoroutine and resumes with the converted body or an exception. The per-method
 * helpers each build a fresh request, apply optional params and headers, and map an integer
 * cacheLevel onto an OkGo cache mode and time. They then install a converter, adapt the request to
 * a call and execute it on the calling thread. httpString returns the raw string, which
 * getEncryptHttpModel unwraps and decrypts before Gson parsing, while httpModel and the get
 * extension work on a request the caller built. Because execute() blocks, every function here
 * holds its thread for the whole network round trip.
 */
package com.velviria.almanac.http

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import app.network.JsonResponseConverter
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.util.res.GsonUtils
import com.lzy.okgo.convert.Converter
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs the request synchronously and returns the body as converted by StringConvert, not as a typed
 * model. The caller's dispatcher must allow blocking, because execute() holds this thread until
 * the response arrives. No cancellation handler is registered here, so a cancelled caller still
 * waits for execute() to return.
 */
suspend fun httpString(request: Request<String, out Request<*, *>>,
                       params: HttpParams? = null, header: HttpHeaders? = null, cacheLevel: Int = 0): String? =
          suspendCancellableCoroutine {
              // params and headers are merged into the caller's request object, so they remain on
              // it if the same request is used again.
              params?.let(request::params)
              header?.let(request::headers)
              // cacheLevel 0, the default, and any value other than 1, 2 or 3 leave the request's
              // cache settings exactly as they were.
              when (cacheLevel) {
                  1 -> {
                      // Level 1 computes TimeUnit.HOURS.toMillis(2) = 2 × 3,600,000 = 7,200,000
                      // ms, so a cached entry younger than two hours is returned instead of a
                      // network call, and otherwise the request goes out.
                      request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
                  }
                  2 -> {
                      request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
                  }
                  3 -> {
                      // Level 3 keeps the same mode but passes -1, which OkGo uses as its
                      // never-expire cache time, so once an entry is stored it keeps being served.
                      request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
                  }
                  else -> {
                  }
              }
              // StringConvert turns the body into a String, which matches the Request<String, ...>
              // type the caller must pass in.
              val converter = StringConvert()
              request.converter(converter)
              val adapt = request.adapt()
              // execute() returns OkGo's Response, which holds either a converted body or the
              // exception recorded during the call.
              val response = adapt.execute()
              when {
                  // A null response is turned into a new UnknownError, so the caller gets a
                  // throwable in this case rather than a null result.
                  response == null-> {
                      val exception = UnknownError()
                      it.resumeWithException(exception)
                  }
                  // OkGo counts a response as successful when it recorded no exception, and the
                  // body it resumes with can itself be null.
                  response.isSuccessful -> {
                      it.resume(response.body())
                  }
                  else -> {
                      // UnknownError is only a fallback for a failed response that carries no
                      // recorded exception.
                      val exception =  response.exception ?: UnknownError()
                      it.resumeWithException(exception)
                  }
              }
          }

/**
 * Sends the receiver request as is and parses the body with JsonResponseConverter into T. It does not
 * touch params, headers or cache settings.
 */
suspend inline fun <reified T> Request<T, out Request<*, *>>.get(): T? =
        suspendCancellableCoroutine {
            // Creating an anonymous TypeToken subclass inside a reified inline function keeps T's
            // full generic type at runtime. For example, List<Item> stays List<Item> rather than a
            // raw List, so JsonResponseConverter can build the right objects.
            val converter = object : TypeToken<T>(){}
            // converter(...) is called on the receiver itself, replacing whatever converter the
            // caller had set on the request.
            converter(JsonResponseConverter<T>(converter))
            val adapt = adapt()
            // The handler is registered before execute() so that cancelling the coroutine asks
            // OkGo to cancel the underlying call while this thread is still blocked in it.
            it.invokeOnCancellation { adapt.cancel() }
            val response = adapt.execute()
            when {
                // This check comes first. A cancelled continuation has already completed with
                // CancellationException, so whatever execute() produced, success or failure, is
                // dropped.
                it.isCancelled -> {
                    // 请求已取消，不再恢复
                }
                response == null-> {
                    val exception = UnknownError()
                    // The isActive guard skips the resume if the coroutine was cancelled between
                    // the check above and this line, so the continuation is never completed twice.
                    if (it.isActive) it.resumeWithException(exception)
                }
                response.isSuccessful -> {
                    if (it.isActive) it.resume(response.body())
                }
                // A failed response whose raw OkHttp response still has a body becomes
                // HttpException(response). In this branch response.exception is not passed on,
                // even when OkGo recorded one, for example a conversion failure.
                response.rawResponse?.body() != null -> {
                    val exception = HttpException(response)
                    if (it.isActive) it.resumeWithException(exception)
                }
                else -> {
                    // Failures with no raw body, such as a call that got no response at all,
                    // rethrow OkGo's recorded exception or UnknownError.
                    val exception =  response.exception ?: UnknownError()
                    if (it.isActive) it.resumeWithException(exception)
                }
            }
        }

/**
 * 返回数据加密的网络请求
 */
suspend inline fun <reified T> getEncryptHttpModel(url: String, params: HttpParams? = null, header: HttpHeaders? = null, cacheLevel: Int = 0): T? {
    // The request goes through httpString, so the same cacheLevel mapping applies, execute()
    // blocks the caller, and the body must be a JSON object.
    val string = httpString(OkGo.get<String>(url), params, header, cacheLevel)
    // Only the string field "data" is used and any other fields of the envelope are ignored. If
    // the object has no "data" field, get returns null and asString throws instead of this
    // function returning null.
    val data = JsonParser().parse(string).asJsonObject.get("data").asString
    // The "data" string is decrypted with CryptoUtils, and the result is parsed by Gson into the
    // full reified type T.
    return GsonUtils.fromJson(CryptoUtils.decrypt(data), object : TypeToken<T>() {}.type)
}

/**
 * Get请求
 */
suspend inline fun <reified T> getHttpModel(
        url: String, params: HttpParams? = null,
        header: HttpHeaders? = null, cacheLevel: Int = 0,
        convert: Converter<T>? = null
): T? =
        suspendCancellableCoroutine {
            // A new GET request is made for each call, so nothing from an earlier call's params,
            // headers or cache settings carries over.
            val request = OkGo.get<T>(url)
            params?.let { p -> request.params(p) }
            header?.let(request::headers)
            when (cacheLevel) {
                1 -> {
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
                }
                2 -> {
                    request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
                }
                3 -> {
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
                }
                else -> {
                }
            }
            // A converter from the caller takes precedence, which allows bodies that
            // JsonResponseConverter cannot map to T. Without one, T is parsed as JSON through the
            // reified TypeToken.
            if (convert == null) {
                request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
            } else {
                request.converter(convert)
            }
            val adapt = request.adapt()
            // Registered before the blocking execute() so that cancellation can abort the
            // in-flight GET.
            it.invokeOnCancellation { adapt.cancel() }
            val response = adapt.execute()
            // The result mapping matches the get extension: cancellation drops the result, success
            // resumes with the body, a failure with a raw body throws HttpException, and anything
            // else throws the recorded exception or UnknownError.
            when {
                it.isCancelled -> {
                    // 请求已取消，不再恢复
                }
                response == null-> {
                    val exception = UnknownError()
                    if (it.isActive) it.resumeWithException(exception)
                }
                response.isSuccessful -> {
                    if (it.isActive) it.resume(response.body())
                }
                response.rawResponse?.body() != null -> {
                    val exception = HttpException(response)
                    if (it.isActive) it.resumeWithException(exception)
                }
                else -> {
                    val exception =  response.exception ?: UnknownError()
                    if (it.isActive) it.resumeWithException(exception)
                }
            }

        }

/**
 * Post请求
 */
suspend inline fun <reified T> postHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // The request is built fresh for each call, so params and headers never leak between
        // calls. The body goes through JsonResponseConverter into T.
        val request = OkGo.post<T>(url)
        // For a POST request OkGo sends these params in the request body rather than appending
        // them to the URL.
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        // Unlike httpString, this blocking call can be aborted, because the cancellation handler
        // registered just above cancels the adapted call.
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            // A successful POST resumes with the parsed body, which may be null if the converter
            // produced nothing.
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Put请求
 */
suspend inline fun <reified T> putHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // A fresh PUT request is built per call. From here the cache mapping, converter and result
        // handling are the same as in postHttpModel.
        val request = OkGo.put<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        // This function takes no converter parameter, so T must be something JsonResponseConverter
        // can produce from the body.
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))

        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Head请求
 */
suspend inline fun <reified T> headHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // For HEAD, the server sends no body, so a successful result depends on what JsonResponseConverter
        // produces from an empty body.
        val request = OkGo.head<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        // execute() blocks here exactly as in the other helpers, and cancellation reaches it
        // through the handler registered just above.
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Delete请求
 */
suspend inline fun <reified T> deleteHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // A fresh DELETE request is built per call, and the remaining steps are the same as in the
        // other method helpers.
        val request = OkGo.delete<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        // The converter is always JsonResponseConverter for T here; use httpModel with a prepared
        // request when another converter is needed.
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            // Any failed DELETE whose raw response has a body becomes HttpException, so callers
            // see the wrapped response rather than a conversion error.
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Options请求
 */
suspend inline fun <reified T> optionsHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // A fresh OPTIONS request is built per call, and its body, if any, is parsed into T by
        // JsonResponseConverter.
        val request = OkGo.options<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            // A null response from execute() is reported as UnknownError, as in every helper in
            // this file.
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Patch请求
 */
suspend inline fun <reified T> patchHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // A fresh PATCH request is built per call, and params and headers are applied only when
        // non-null.
        val request = OkGo.patch<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            // Only a response with no recorded exception resumes normally, and every other outcome
            // resumes with a throwable.
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * Trace请求
 */
suspend inline fun <reified T> traceHttpModel(
        url: String,
        params: HttpParams? = null, header: HttpHeaders? = null,
        cacheLevel: Int = 0
): T? {
    return suspendCancellableCoroutine {
        // A fresh TRACE request is built per call, with the same cacheLevel mapping as the other
        // helpers.
        val request = OkGo.trace<T>(url)
        params?.let(request::params)
        header?.let(request::headers)
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }
        request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        // The calling thread stays blocked in execute() until the TRACE call completes, fails or
        // is cancelled through the handler above.
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}

/**
 * 外部请求
 */
suspend inline fun <reified T> httpModel(
        request: Request<T, out Request<*, *>>,
        params: HttpParams? = null,
        header: HttpHeaders? = null,
        cacheLevel: Int = 0,
        convert: Converter<T>? = null
): T? {
    return suspendCancellableCoroutine {
        // The caller's request is modified in place: params, headers, cache settings and the
        // converter are all applied to it, so reusing the same object keeps them.
        params?.let(request::params)
        header?.let(request::headers)
        // Level 1 uses a 7,200,000 ms cache and level 3 a never-expiring one, and any other value
        // leaves the cache settings the caller already put on the request.
        when (cacheLevel) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1)
            }
            else -> {
            }
        }

        // With no converter given, the request's own converter is overwritten by a JsonResponseConverter
        // for T.
        if (convert == null) {
            request.converter(JsonResponseConverter<T>(object : TypeToken<T>() {}))
        } else {
            request.converter(convert)
        }

        // adapt() wraps the configured request in an OkGo call object. That object is what both
        // execute() and the cancellation handler act on.
        val adapt = request.adapt()
        it.invokeOnCancellation { adapt.cancel() }
        val response = adapt.execute()
        when {
            it.isCancelled -> {
                // 请求已取消，不再恢复
            }
            response == null-> {
                val exception = UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
            response.isSuccessful -> {
                if (it.isActive) it.resume(response.body())
            }
            // A failure that still has a raw body is wrapped as HttpException(response), which
            // lets callers inspect the HTTP response of an error.
            response.rawResponse?.body() != null -> {
                val exception = HttpException(response)
                if (it.isActive) it.resumeWithException(exception)
            }
            else -> {
                val exception =  response.exception ?: UnknownError()
                if (it.isActive) it.resumeWithException(exception)
            }
        }
    }
}
