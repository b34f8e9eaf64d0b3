/*
 * Loads the solar term details for a map id and publishes them to termsDetails. loadTermsDetails
 * starts a UI coroutine and shows loading. In the IO block it builds signed headers and a GET
 * request, then runs the request synchronously inside suspendCancellableCoroutine, so cancelling
 * the coroutine also cancels the call. checkResult then hands the body to a consumer that needs a
 * non-null term, or passes a failure to pullErrorConsumer.
 */
package com.velviria.almanac.main.vm

import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import homead.TermInfo
import homead.TermResponse
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class JieQiViewModel : LoadingViewModel() {

    val termsDetails = MutableLiveData<TermInfo>()

    fun loadTermsDetails(mapId: String?) {
        // A null or blank id returns before loading() is called, so no loading state or request is
        // produced.
        if (mapId.isNullOrBlank()) {
            return
        }
        doUILaunch {
            loading()
            val result = doIOResult {
                // The headers are derived from the host, the method and this path, so the path
                // must stay identical to the one appended to the URL below.
                val httpHeaders = HttpHeaderFactory.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/fees/lhl/solar/term")

                val params = HttpParams()
                params.put("map_id", mapId)

                val get = HttpClient.get<BaseBean<TermResponse>>(ApiClient.getApi(ApiClient.getFxzHost()).toString() + "/fees/lhl/solar/term")

                // 同步执行请求，并把结果交给可取消的协程
                suspendCancellableCoroutine<BaseBean<TermResponse>> { ctx ->
                    get.params(params)
                    if (httpHeaders != null) {
                        get.headers(httpHeaders)
                    }
                    get.converter(JsonResponseConverter(TermDetailsTypeToken()))

                    val requestCall = get.adapt()
                    // This is registered before the blocking execute, so a cancellation that
                    // arrives while the request is in flight cancels the underlying call.
                    ctx.invokeOnCancellation(CancelOnAbortHandler(requestCall))
                    val execute = requestCall.execute()

                    // If the coroutine was cancelled during execute, no result or error is
                    // delivered here.
                    if (!ctx.isCancelled) {
                        when {
                            execute != null && execute.isSuccessful -> {
                                val body = execute.body()
                                if (ctx.isActive) {
                                    ctx.resume(body)
                                }

                            }
                            // This branch handles a failed call that has no raw response body,
                            // including a null execute result; it reports the call's own
                            // exception, or UnknownError if there is none.
                            execute?.rawResponse?.body() == null -> {
                                val exception = execute?.exception ?: UnknownError()
                                if (ctx.isActive) {
                                    ctx.resumeWithException(exception)
                                }

                            }
                            else -> {
                                // A non-successful response that does have a body, such as an HTTP
                                // error status, is wrapped in HttpException.
                                val error = HttpException(execute)
                                if (ctx.isActive) {
                                    ctx.resumeWithException(error)
                                }
                            }
                        }
                    }
                }
            }
            checkResult(result,
                    dataConsumer { data ->
                        val termInfo = data.term ?: throw DataCheckException(code = 1006)
                        termsDetails.value = termInfo
                        loadingSuccess()
                    }, pullErrorConsumer())
        }
    }
}
