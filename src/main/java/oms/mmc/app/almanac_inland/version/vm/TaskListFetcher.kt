/*
 * Requests the full task list from the fxz host and resumes the caller with the parsed BaseBean,
 * or with an exception on failure. The call runs synchronously inside suspendCancellableCoroutine.
 * TaskListRequestCanceller cancels the network call if the coroutine is cancelled first.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskListBean
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun fetchTaskList(): BaseBean<TaskListBean>? =
    suspendCancellableCoroutine { cont ->
        // 1) 组装请求
        val url = ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all"
        // The factory gets the same host, the GET method string and the same path that make up the
        // URL above.
        val headers = HttpHeaderFactory.genDefaultHeads(
            ApiClient.fxzHost,
            HttpMethod.GET.toString(),
            "/app_component/common/mission/all"
        )
        val params = HttpParams()

        val request =
            HttpClient.get<BaseBean<TaskListBean>>(url)
                .params(params)
                .apply { headers?.let { headers(it) } }
                .converter(JsonResponseConverter(TaskListTypeToken()))

        // 2) 用 adapt() 拿到同步 RequestCall
        val call = request.adapt()

        // 3) 取消传播：当协程被取消时，同步取消网络请求
        cont.invokeOnCancellation(TaskListRequestCanceller(call))

        // 4) 执行并映射结果
        val apiResult = call.execute()
        // If the coroutine was cancelled during execute, the continuation is already finished and
        // the result is dropped.
        if (cont.isCancelled) return@suspendCancellableCoroutine

        if (apiResult?.isSuccessful == true) {
            val body = apiResult.body()
            // The isActive check keeps resume from being called on a continuation that is no
            // longer active.
            if (cont.isActive) {
                cont.resume(body)
            }
        } else {
            // rawResponse 有响应体时包装 HttpException，否则取请求异常
            val resp = apiResult?.rawResponse
            // HttpException is built only when the raw response has a body. Otherwise the
            // request's own exception is used, and UnknownError when neither exists, as with a
            // null apiResult.
            val httpEx = if (resp?.body() != null) HttpException(apiResult) else null
            val throwable = httpEx ?: apiResult?.getException() ?: UnknownError()
            if (cont.isActive) {
                cont.resumeWithException(throwable)
            }
        }
    }
