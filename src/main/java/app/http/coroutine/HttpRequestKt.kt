/*
 * Turns OkGo requests into suspend functions, so callers get a parsed body or a thrown exception
 * instead of callbacks. Each helper takes or builds a Request and optionally adds params and
 * headers. It maps the integer type to a cache mode and cache time, installs a converter
 * (JsonResponseConverter built from the reified T unless one is given) and adapts the request into
 * a RequestCall. It then runs execute() inside suspendCancellableCoroutine. A successful result
 * resumes the caller with its body; otherwise the caller gets an HttpException when a raw response
 * body exists, else the call's exception or UnknownError. httpString is the plain-text path, and
 * getEncryptHttpModel adds envelope unwrapping, decryption and Gson parsing on top of it.
 */
package app.http.coroutine

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import net.eltaria.RequestCall
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.util.res.GsonUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs a request the caller has already configured and parses its body as JSON into T. No params,
 * headers or cache settings are added here, so whatever the request already holds is used. T must
 * be reified so the TypeToken below carries the real type: get<List<String>>(req) yields a list of
 * strings, not an erased raw type.
 */
inline suspend fun <reified T> get(request: Request<T, *>): T {
    // execute() is called in place and the continuation is resumed before the block returns, so
    // the request runs on the thread of the calling coroutine.
    return suspendCancellableCoroutine { continuation ->
        val track: RequestCall<T>
        // The anonymous subclass records T in its generic superclass, which Gson reads at runtime;
        // this only captures the real type because the function is inline with reified T.
        val typeToken = object : TypeToken<T>() {}

        // Replaces any converter already set on the passed-in request, so this path always parses
        // the body as JSON into T.
        request.converter(JsonResponseConverter(typeToken))
        track = request.adapt()

        // Registered before execute() so that cancelling the coroutine during the wait calls
        // cancel() on the underlying call.
        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // Once cancelled, the coroutine has already completed with a CancellationException, so
        // nothing is resumed and the result is dropped.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        // Both conditions are needed: a null result or one with isSuccessful false takes the error
        // path.
        if (result !== null && result.isSuccessful) {

            // Guards against resuming a continuation that stopped being active after the
            // cancellation check above.
            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // A non-null raw response body means the server answered, so the failure is reported
            // as an HttpException built from the result. A null result, a missing raw response or
            // a missing body falls through to the call's own exception.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                // UnknownError is a java.lang.Error, not an Exception, so a caller catching only
                // Exception will not catch it. It is used when there is neither a result nor a
                // recorded exception.
                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * Fetches a response as raw text, applying optional params, headers and the cache preset from
 * type. The request is passed in, so any HTTP method works, and it is mutated in place. Unlike the
 * typed helpers, it registers no cancellation handler, resumes without isActive checks and never
 * wraps failures in HttpException.
 */
suspend fun httpString(request: Request<String, *>, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): String {

    return suspendCancellableCoroutine { continuation ->
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                // Two hours in milliseconds: 2 × 3600 × 1000 = 7,200,000.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        // StringConvert returns the body as text without JSON parsing, which lets
        // getEncryptHttpModel read the envelope itself.
        request.converter(StringConvert())
        val track = request.adapt()
        val result = track.execute()

        if (result !== null && result.isSuccessful) {

            // Resumes unconditionally, because this block checks neither isCancelled nor isActive.
            continuation.resume(result.body())
        } else {

            // Every failure, including an HTTP error status, reaches the caller as the call's
            // exception, or as UnknownError when there is none.
            val e = result?.exception ?: UnknownError()

            continuation.resumeWithException(e)
        }
    }
}

/**
 * GET helper that builds the request from url and returns the body as T. A caller-supplied
 * converter replaces the default JSON conversion and must itself produce a T from the response.
 */
inline suspend fun <reified T> getHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0, converter: Converter<T>? = null): T {

    // Created outside the coroutine block, so each call works on a fresh request and no state is
    // shared between calls.
    val request = OkGo.get<T>(url)
    return suspendCancellableCoroutine { continuation ->

        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        // With a null converter, the body is parsed as JSON via a TypeToken of the reified T;
        // otherwise the given converter is used as it is.
        if (converter == null) {
            request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        } else {
            request.converter(converter)
        }
        track = request.adapt()

        // Cancels the network call if the caller's coroutine is cancelled while execute() is still
        // running.
        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // A cancelled continuation is left alone, because cancellation has already completed it.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // Errors with a server response body become HttpException, so callers can tell
            // server-side failures apart from transport failures.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * Fetches a GET response whose JSON is an object with an encrypted "data" string, decrypts that
 * string and parses the plaintext into T with Gson. For a body of the form {"data": <ciphertext>},
 * the ciphertext is handed to CryptoUtils.decrypt and the decrypted JSON is parsed as T.
 * Exceptions from httpString propagate unchanged.
 */
inline suspend fun <reified T> getEncryptHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T? {

    // Typed as String because the body must stay raw text until it has been decrypted.
    val request = OkGo.get<String>(url)
    val json: String
    val encryptData: String?
    json = httpString(request, params, headers, type)
    // asJsonObject throws when the body is valid JSON but not an object, for example an array.
    val decryptData = JsonParser().parse(json).asJsonObject
    // A missing "data" key gives null here, and calling asString on it then throws; a non-string
    // value that cannot be read as a string also throws.
    encryptData = decryptData.get("data").asString
    val data = CryptoUtils.decrypt(encryptData)
    // The TypeToken of the reified T keeps generic arguments, so a List<String> target is parsed
    // as a list of strings.
    val value = GsonUtils.fromJson<T>(data, object : TypeToken<T>() {}.type)
    return value
}

/**
 * POST counterpart of getHttpModel without the converter argument, so the body is always parsed as
 * JSON into T. Params are attached to the POST request, and the cache presets from type apply to
 * POST as well.
 */
inline suspend fun <reified T> postHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.post<T>(url)
    return suspendCancellableCoroutine { continuation ->

        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        // Always JSON; a caller needing another format has to build the request and pass a
        // converter to httpModel.
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // Stops here without resuming when the coroutine was cancelled while execute() was
        // blocking.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // Wraps the result in HttpException only when a response body came back; other
            // failures use the call's exception below.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * PUT counterpart of postHttpModel, with the same params, headers, cache presets and JSON
 * conversion into T.
 */
inline suspend fun <reified T> putHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.put<T>(url)
    return suspendCancellableCoroutine { continuation ->

        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        // Cancels the underlying call when the awaiting coroutine is cancelled.
        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // Only a result carrying a raw response body becomes an HttpException.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                // Falls back to UnknownError when the result is null or carries no exception.
                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * DELETE counterpart of postHttpModel; params and headers are applied in the same way before the
 * call.
 */
inline suspend fun <reified T> deleteHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.delete<T>(url)
    return suspendCancellableCoroutine { continuation ->

        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }

        // The JSON converter is installed after params, headers and cache settings, just before
        // adapt().
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // Drops the result if the caller was cancelled during execute().
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * HEAD counterpart of postHttpModel. Under HTTP, a response to HEAD carries no message body, and
 * the result is still passed through JsonResponseConverter for T.
 */
inline suspend fun <reified T> headHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.head<T>(url)
    return suspendCancellableCoroutine { continuation ->
        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        // The cancellation hook must be in place before execute() starts blocking.
        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // A failed HEAD call is reported as HttpException only when the raw response has a
            // non-null body object.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * OPTIONS counterpart of postHttpModel, with identical configuration, conversion and error
 * mapping.
 */
inline suspend fun <reified T> optionsHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.options<T>(url)
    return suspendCancellableCoroutine { continuation ->
        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // After cancellation, the continuation is neither resumed with a value nor failed.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // Server answers with a body become HttpException; everything else falls through to
            // the call's exception.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * PATCH counterpart of postHttpModel, with identical configuration, conversion and error mapping.
 */
inline suspend fun <reified T> patchHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.patch<T>(url)
    return suspendCancellableCoroutine { continuation ->
        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        continuation.invokeOnCancellation { track.cancel() }

        // Runs the request in place; the outcome is handled only after this call returns.
        val result = track.execute()
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // The same split as the other helpers: HttpException when a response body exists,
            // otherwise the call's exception.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * TRACE counterpart of postHttpModel, with identical configuration, conversion and error mapping.
 */
inline suspend fun <reified T> traceHttpModel(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, type: Int = 0): T {

    val request = OkGo.trace<T>(url)
    return suspendCancellableCoroutine { continuation ->
        val track: RequestCall<T>
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
        track = request.adapt()

        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // The result of a cancelled call is discarded without resuming the continuation.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                // A null result, or one without an exception, surfaces as UnknownError.
                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * http请求 直接返回目标类
 * @param converter json-parse
 * @return 实例化类
 */
@PublishedApi
internal inline suspend fun <reified T> httpModel(request: Request<T, *>,
                         params: HttpParams? = null,
                         headers: HttpHeaders? = null,
                         type: Int = 0,
                         converter: Converter<T>? = null): T {
    // Shared form of the typed helpers for a request the caller has already built. @PublishedApi
    // makes this internal function callable from public inline functions in the module, which
    // inline that call into their callers.
    return suspendCancellableCoroutine { continuation ->
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // 1: two hours, 2: valid for today, 3: never expires
        when (type) {
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
            }
            3 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(-1)
            }
        }
        when {
            // A null converter selects JSON parsing into the reified T; a given converter replaces
            // it, e.g. a StringConvert when T is String.
            converter == null -> {
                request.converter(JsonResponseConverter(object : TypeToken<T>() {}))
            }
            else -> {
                request.converter(converter)
            }
        }
        // adapt() runs after every setting above, so the adapted call is created from the request
        // as it now stands.
        val track = request.adapt()
        continuation.invokeOnCancellation { track.cancel() }

        val result = track.execute()
        // When cancellation arrived during execute(), it has already completed the coroutine, so
        // no value or error is delivered.
        if (continuation.isCancelled) return@suspendCancellableCoroutine

        if (result !== null && result.isSuccessful) {

            if (continuation.isActive)
                continuation.resume(result.body())
        } else {

            // HttpException is built from the whole result, so it can be used only when the raw
            // response body is present.
            val httpException = if (result?.rawResponse?.body() !== null) HttpException(result) else null
            if (httpException !== null) {

                if (continuation.isActive) {
                    continuation.resumeWithException(httpException)
                }
            } else {

                // When nothing better is available, the caller receives UnknownError, which is an
                // Error rather than an Exception.
                val e = result?.exception ?: UnknownError()

                if (continuation.isActive)
                    continuation.resumeWithException(e)
            }
        }
    }
}
