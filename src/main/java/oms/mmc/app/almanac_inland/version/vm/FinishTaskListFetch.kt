/*
 * Fetches the user's task completion status as BaseBean<TaskFinishBean>. It builds default headers
 * for the host, method and path, and sends the user id as the only parameter. The call runs
 * synchronously inside a cancellable coroutine, and cancelling the coroutine cancels it through
 * FinishTaskCancelHandler. Results resolve as in the day-rank fetch, except that no cache mode or
 * cache time is set.
 */
package oms.mmc.app.almanac_inland.version.vm

import account.AccountManager
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskFinishBean
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 平台: Android
 * <br></br>描述: 任务列表完成状态
 */
suspend inline fun DailyOverviewVM.fetchFinishTaskList(): BaseBean<TaskFinishBean> {
    // The id is sent as returned, with no fallback when no user is logged in.
    val userId = AccountManager.getMsgHandler().userId
    // Headers are generated from the same host, method and path as the request URL below, so a
    // change to one needs the same change to the other.
    val headers = HttpHeaderFactory.genDefaultHeads(
        ApiClient.fxzHost,
        HttpMethod.GET.toString(),
        "/app_component/common/mission/complete"
    )
    val params = HttpParams().apply {
        put("user_id", userId)
    }
    val request =
        HttpClient.get<BaseBean<TaskFinishBean>>("${ApiClient.getApi(ApiClient.fxzHost)}/app_component/common/mission/complete")
    return suspendCancellableCoroutine {
        request.params(params)
        if (headers != null)
            request.headers(headers)
        request.converter(JsonResponseConverter(FinishTaskTypeToken()))
        val call = request.adapt()
        it.invokeOnCancellation(FinishTaskCancelHandler(call))
        val response = call.execute()
        if (!it.isCancelled) {
            // On success the coroutine resumes with the body. A failure with a raw body raises
            // HttpException; otherwise it raises the response's exception, or UnknownError.
            if (response?.isSuccessful() == true) {
                if (it.isActive) it.resume(response.body())
            } else if (response?.rawResponse?.body() != null) {
                if (it.isActive) it.resumeWithException(HttpException(response))
            } else {
                if (it.isActive) it.resumeWithException(response?.exception ?: UnknownError())
            }
        }
    }
}
