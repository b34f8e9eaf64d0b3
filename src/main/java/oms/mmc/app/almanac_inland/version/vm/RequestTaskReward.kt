/*
 * Posts a task's sign, VIP flag and user id to the mission reward path and suspends until the call
 * finishes. The call is adapted with a converter, runs through execute, and is cancelled through
 * CancelHandler when the coroutine is cancelled. A successful result resumes the coroutine with
 * the parsed body. Any other result resumes it with an exception.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.TaskBean
import http.HttpClient
import account.AccountManager
import app.network.JsonResponseConverter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 请求任务奖励接口。
 */
suspend fun requestTaskReward(bean: TaskBean?,isVip:Int) = suspendCancellableCoroutine<BaseBean<FinishReward>?> { cont ->
    /**
     * 业务参数
     */
    val sign = bean?.sign
    val userId = AccountManager.getMsgHandler().userId
    val method = HttpMethod.POST
    val host = ApiClient.getFxzHost()
    val apiPath = "/app_component/common/mission/reward"
    val headers = HttpHeaderFactory.genDefaultHeads(host, method.toString(), apiPath)
    /**
     * 构建请求参数
     */
    val params = HttpParams()
    // A null bean sends a null mission_sign.
    params.put("mission_sign",sign)
    params.put("is_vip",isVip)
    params.put("user_id",userId)
    val request = HttpClient.post<BaseBean<FinishReward>>(ApiClient.getApi(ApiClient.getFxzHost()) + apiPath)
        .params(params)
    if (headers != null) {
        request.headers(headers)
    }
    // The converter parses the JSON body into a BaseBean of FinishReward using RewardTypeToken.
    val call = request.converter(JsonResponseConverter(RewardTypeToken()))
        .adapt()
    // The handler is registered before execute, so cancelling the coroutine cancels the call while
    // it runs.
    cont.invokeOnCancellation(CancelHandler(call))
    val result = call.execute()
    // Once the coroutine is cancelled, nothing is resumed, because it has already completed as
    // cancelled.
    if (cont.isCancelled){
        return@suspendCancellableCoroutine
    }
    if (result != null && result.isSuccessful()) {
        val body = result.body()
        if (cont.isActive) {
            cont.resume(body)
        }
    } else {
        val body = result?.rawResponse?.body()
        // A raw response body means the server answered, so an HttpException is built from the
        // result. Otherwise the call's own exception is used, or UnknownError when there is none.
        val exception = if (body != null) {
            HttpException(result)
        } else {
            result?.exception ?: UnknownError()
        }
        if (cont.isActive) {
            cont.resumeWithException(exception)
        }
    }
}
