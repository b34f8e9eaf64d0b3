/*
 * Supplies the data for a message screen: a fixed list of three message categories, and the newest
 * system message fetched over HTTP. getSystemMessage starts a UI coroutine that calls
 * getSystemMessageData. That call runs the request on the IO dispatcher and wraps the outcome in a
 * Response carrying a status code and message. Only the first item of the returned list reaches
 * the caller, and getDateString just delegates to MessageDateUtils.
 */
package notification.viewmodel

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.notification.R
import com.velviria.almanac.base.ext.JsonResponseConverter as TypeAdapterHolder
import app.statusbar.MessageDateUtils
import app.api.endpoints.ApiEndpoints
import net.garberix.ErrorInfoParser
import http.HttpClient
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import notification.dto.NotificationMsgBean
import notification.dto.SystemMessageBean
import notification.dto.SystemMessageDto
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import oms.mmc.util.AndroidVersionUtils

/**
 * 描述　:消息viewModel
 */
class MyMessageViewModel : BaseViewModel() {
    fun getDateString(format: String, time: String): String {
        return MessageDateUtils.formatMsgDate(format, time)
    }

    /**
     * Nothing is fetched here: the three categories with ids 0, 1 and 2 and their "暂无" placeholder
     * texts are built in place and passed to the callback synchronously on the caller's thread.
     */
    fun getMessageList(callback: (List<Any>) -> Unit) {
        val list = ArrayList<NotificationMsgBean>()
        list.add(NotificationMsgBean(0, R.drawable.notification_msg_system_icon,
            "系统消息", "暂无系统消息", ""))
        list.add(NotificationMsgBean(1, R.drawable.notification_msg_shan_ce_icon,
            "闪测消息", "暂无闪测消息", ""))
        list.add(NotificationMsgBean(2, R.drawable.notification_msg_bounty_icon,
            "悬赏消息", "暂无悬赏消息", ""))
        callback(list)
    }

    suspend fun getSystemMessageData(context: Context): Response<SystemMessageDto> {
        // With page "1" and per_page "1", the server is asked for one message only, which matches
        // getSystemMessage reading just the first list entry.
        val params = HttpParams().apply {
            put("device_sn", AndroidVersionUtils.getUUID(context))
            put("obj_id", "1002")
            put("page", "1")
            put("per_page", "1")
        }

        val apiService = ApiClient.fxzHost
        // The headers are generated for GET and the same endpoint path that is appended to the
        // host in the request URL, so both must stay in step.
        val header =
            HttpHeaderFactory.genDefaultHeads(apiService, HttpMethod.GET.toString(), ApiEndpoints.GET_MESSAGE_CONTENT)
        val type = object : TypeToken<SystemMessageDto>() {}.type
        val converter = TypeAdapterHolder<SystemMessageDto>(type)

        return withContext(Dispatchers.IO) {
            val request = HttpClient.get<SystemMessageDto>(ApiClient.getApi(apiService) + ApiEndpoints.GET_MESSAGE_CONTENT)
            // The request executes inside this block, and every path resumes the continuation
            // once, guarded by isActive so nothing is resumed after cancellation.
            suspendCancellableCoroutine<Response<SystemMessageDto>> { continuation ->
                request.params(params)
                request.headers(header)
                request.converter(converter)
                try {
                    val result = request.adapt().execute()
                    val response = if (result.isSuccessful) {
                        Response<SystemMessageDto>(result.body(), null)
                    } else {
                        Response<SystemMessageDto>(null, result.exception)
                    }
                    val errorInfo = ErrorInfoParser.getErrorInfo(result)
                    if (!result.isSuccessful) {
                        response.core = errorInfo.code
                        response.msg = errorInfo.msg
                    } else {
                        // fall back to 200 / "成功" when the body carries no error code
                        response.core = if (errorInfo.code != -1) errorInfo.code else 200
                        response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                    }
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val response = Response<SystemMessageDto>(null, e)
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                }
            }
        }
    }

    fun getSystemMessage(context: Context, callback: (SystemMessageBean) -> Unit) {
        doUILaunch {
            getSystemMessageData(context).apply {
                if (isSuccessful()) {
                    // A failed response, null data, or an empty list leaves the callback uncalled.
                    this.data?.data?.list?.getOrNull(0)?.let {
                        callback.invoke(it)
                    }

                }
            }
        }
    }
}
