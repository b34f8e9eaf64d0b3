/*
 * Loads, and marks as read, the system notification messages of the current device for a paged
 * list. Three suspend methods share one request pipeline: build form params keyed by the device
 * UUID, generate default headers for fxzHost, attach a Gson-type converter, run a blocking
 * `execute()` on the IO dispatcher, and fold the outcome into a `Response` with `core` and `msg`
 * set. `onLoadData`, `readAllSystemMessage` and `readSystemMessage` launch those calls with
 * `doUILaunch`. They hand results to `handleData`/`handleError`, toasts or caller callbacks. The
 * class keeps no state of its own beyond what `BaseFastViewModel` provides, such as `context`.
 */
package notification.viewmodel

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean as HttpBodyBean
import com.velviria.almanac.notification.R
import com.velviria.almanac.base.ext.JsonResponseConverter as TypeAdapterHolder
import app.api.endpoints.ApiEndpoints
import net.garberix.ErrorInfoParser
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import notification.dto.SystemMessageDto
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.util.AndroidVersionUtils
import pay.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshLayout2
import app.common.ext.getStringForResExt as getString
import kotlin.coroutines.resume

/**
 * The list base class drives paging through the `onLoadData` override; the other public methods
 * are called directly by the screen.
 */
class SystemMessageViewModel : BaseFastViewModel() {

    /**
     * 获取消息
     */
    suspend fun getSystemMessageData(page: Int): Response<SystemMessageDto> {
        // The device UUID goes in as `device_sn`, so every request in this class is scoped to the
        // current device rather than to a user.
        val params = HttpParams()
        params.put("device_sn", AndroidVersionUtils.getUUID(context))
        params.put("obj_id", "1002")
        params.put("page", page.toString())
        params.put("per_page", "10")
        val path = ApiEndpoints.GET_MESSAGE_CONTENT
        // Headers are derived from the host, the HTTP method string and the path. The method here
        // is GET, matching `HttpClient.get` below. The factory may return null, which is why the
        // headers are attached only when present.
        val mapHear = HttpHeaderFactory.genDefaultHeads(
            ApiClient.fxzHost,
            HttpMethod.GET.toString(),
            path
        )
        // The full URL is the fxzHost base API followed by the endpoint path; the same path also
        // feeds the header generation above.
        val api = "${ApiClient.getApi(ApiClient.fxzHost)}${ApiEndpoints.GET_MESSAGE_CONTENT}"
        // The anonymous `TypeToken` subclass keeps the generic `SystemMessageDto` type at runtime,
        // so the converter can deserialize the body into it.
        val converter = TypeAdapterHolder<SystemMessageDto>(
            object :
                TypeToken<SystemMessageDto>() {}.type
        )

        // `execute()` blocks the calling thread, so the whole exchange is moved onto
        // `Dispatchers.IO` to keep it off the UI thread.
        return withContext(Dispatchers.IO) {
            val request = HttpClient.get<SystemMessageDto>(api)
            // The block runs synchronously and `execute()` blocks inside it, so the continuation
            // is resumed before the block returns.
            suspendCancellableCoroutine<Response<SystemMessageDto>> { continuation ->
                request.params(params)
                if (mapHear != null) {
                    request.headers(mapHear)
                }
                request.converter(converter)
                try {
                    val httpResponse = request.adapt().execute()
                    // A successful exchange carries the converted body; a failed one carries the
                    // exception recorded on the HTTP response.
                    val response = if (httpResponse.isSuccessful) {
                        Response(httpResponse.body(), null)
                    } else {
                        Response<SystemMessageDto>(null, httpResponse.exception)
                    }
                    // Code -1 means the body carried no error info of its own
                    val errorInfo = ErrorInfoParser.getErrorInfo(httpResponse)
                    if (!httpResponse.isSuccessful) {
                        response.core = errorInfo.code
                        response.msg = errorInfo.msg
                    } else {
                        // For example, a success where the parser returns code -1 yields `core`
                        // 200 and msg "成功". A success where the parser returns code 4001 keeps
                        // 4001 and its message, so an HTTP success can still carry a server error
                        // code.
                        response.core = if (errorInfo.code != -1) errorInfo.code else 200
                        response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                    }
                    // A continuation may be resumed only once and not after cancellation, so each
                    // resume is guarded by `isActive`.
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                } catch (e: Throwable) {
                    // Any throwable, including one from the error parser, becomes `Response(null,
                    // e)` instead of propagating; `core` and `msg` stay at their defaults in that
                    // case.
                    e.printStackTrace()
                    if (continuation.isActive) {
                        continuation.resume(Response(null, e))
                    }
                }
            }
        }
    }

    /**
     *  全部已读
     */
    suspend fun readAllSystemMessageData(): Response<HttpBodyBean<Boolean>> {
        // This uses the same pipeline as `getSystemMessageData`, but as a POST with no paging
        // params.
        val params = HttpParams()
        params.put("device_sn", AndroidVersionUtils.getUUID(context))
        params.put("obj_id", "1002")
        val post = HttpMethod.POST.toString()
        val path = ApiEndpoints.MSG_READ_ALL
        // The header factory receives the POST method string so the generated headers match the
        // `HttpClient.post` request below.
        val mapHear = HttpHeaderFactory.genDefaultHeads(
            ApiClient.fxzHost,
            post,
            path
        )
        val api = "${ApiClient.getApi(ApiClient.fxzHost)}$path"
        val converter = TypeAdapterHolder<HttpBodyBean<Boolean>>(
            object :
                TypeToken<HttpBodyBean<Boolean>>() {}.type
        )

        return withContext(Dispatchers.IO) {
            // The POST is built here but sent only inside the coroutine block, after params,
            // headers and converter have been set.
            val request = HttpClient.post<HttpBodyBean<Boolean>>(api)
            suspendCancellableCoroutine<Response<HttpBodyBean<Boolean>>> { continuation ->
                request.params(params)
                if (mapHear != null) {
                    request.headers(mapHear)
                }
                request.converter(converter)
                try {
                    val httpResponse = request.adapt().execute()
                    val response = if (httpResponse.isSuccessful) {
                        Response(httpResponse.body(), null)
                    } else {
                        Response<HttpBodyBean<Boolean>>(null, httpResponse.exception)
                    }
                    // Code -1 means the body carried no error info of its own
                    val errorInfo = ErrorInfoParser.getErrorInfo(httpResponse)
                    if (!httpResponse.isSuccessful) {
                        response.core = errorInfo.code
                        response.msg = errorInfo.msg
                    } else {
                        response.core = if (errorInfo.code != -1) errorInfo.code else 200
                        response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                    }
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (continuation.isActive) {
                        continuation.resume(Response(null, e))
                    }
                }
            }
        }
    }

    /**
     * 已读单个消息
     */
    suspend fun readSystemMessageData(messageId: String): Response<HttpBodyBean<Boolean>> {
        // A single message is identified by `message_id`, and unlike the other two calls no
        // `obj_id` is sent.
        val params = HttpParams()
        params.put("device_sn", AndroidVersionUtils.getUUID(context))
        params.put("message_id", messageId)
        val post = HttpMethod.POST.toString()
        val path = ApiEndpoints.GET_MESSAGE_READ
        val mapHear = HttpHeaderFactory.genDefaultHeads(
            ApiClient.fxzHost,
            post,
            path
        )
        val api = "${ApiClient.getApi(ApiClient.fxzHost)}$path"
        val converter = TypeAdapterHolder<HttpBodyBean<Boolean>>(
            object :
                TypeToken<HttpBodyBean<Boolean>>() {}.type
        )

        return withContext(Dispatchers.IO) {
            // Execution and `core`/`msg` mapping are identical to the mark-all call; only the
            // params and path differ.
            val request = HttpClient.post<HttpBodyBean<Boolean>>(api)
            suspendCancellableCoroutine<Response<HttpBodyBean<Boolean>>> { continuation ->
                request.params(params)
                if (mapHear != null) {
                    request.headers(mapHear)
                }
                request.converter(converter)
                try {
                    val httpResponse = request.adapt().execute()
                    val response = if (httpResponse.isSuccessful) {
                        Response(httpResponse.body(), null)
                    } else {
                        Response<HttpBodyBean<Boolean>>(null, httpResponse.exception)
                    }
                    // Code -1 means the body carried no error info of its own
                    val errorInfo = ErrorInfoParser.getErrorInfo(httpResponse)
                    if (!httpResponse.isSuccessful) {
                        response.core = errorInfo.code
                        response.msg = errorInfo.msg
                    } else {
                        response.core = if (errorInfo.code != -1) errorInfo.code else 200
                        response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                    }
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (continuation.isActive) {
                        continuation.resume(Response(null, e))
                    }
                }
            }
        }
    }


    override fun onLoadData(recyclerView: RefreshLayout2, currentPage: Int) {
        // Failure here means either the network call or the `core`/`msg` mapping produced an
        // unsuccessful `Response`; the base class then handles paging state through `handleError`.
        doUILaunch {
            val responseResult = getSystemMessageData(currentPage)
            if (responseResult.isSuccessful()) {
                val result = responseResult.data
                // The chain tolerates a null body, null inner data or a null list; any of these
                // passes null to `handleData`.
                val listData = result?.data
                val list = listData?.list
                handleData(list)
            } else {
                handleError()
            }
        }
    }

    /**
     * 全部已读
     */
    fun readAllSystemMessage(callback: () -> Unit) {
        // The callback fires only when the server confirms with `data == true`, and it runs before
        // the success toast is shown.
        doUILaunch {
            val responseResult = readAllSystemMessageData()
            if (responseResult.isSuccessful()) {
                val result = responseResult.data
                // A missing body, null data or false all fall through to the same failure toast as
                // a failed request.
                if (result?.data == true) {
                    callback()
                    ToastUtils.show(
                        context,
                        getString(R.string.notification_clear_message_success)
                    )
                } else {
                    ToastUtils.show(
                        context,
                        getString(R.string.notification_clear_message_failed)
                    )
                }
            } else {
                ToastUtils.show(context, getString(R.string.notification_clear_message_failed))
            }
        }
    }

    /**
     * 单个消息已读
     */
    fun readSystemMessage(messageId: String, callback: (Boolean) -> Unit) {
        // No toast is shown here; the caller learns the outcome only through the Boolean passed to
        // the callback.
        doUILaunch {
            val responseResult = readSystemMessageData(messageId)
            if (responseResult.isSuccessful()) {
                val result = responseResult.data
                // `true` is reported only for a successful response whose data is exactly true; a
                // null or false value reports false.
                if (result?.data == true) {
                    callback(true)
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        }
    }
}
