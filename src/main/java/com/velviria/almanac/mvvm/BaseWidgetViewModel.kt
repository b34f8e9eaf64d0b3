/*
 * Loads widget settings and the details of one widget by sign, and publishes them through the two
 * LiveData fields along with loading state. Each load runs its request in doIOResult inside
 * doUILaunch. On success, dataConsumer's callback stores the value and calls loadingSuccess;
 * pullErrorConsumer handles failures. loadWidgetDetail builds its GET request itself and turns the
 * blocking call into a suspending result with suspendCancellableCoroutine.
 */
package com.velviria.almanac.mvvm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class BaseWidgetViewModel : LoadingViewModel() {

    val widgetDetail = MutableLiveData<WidgetItemBean>()
    val widgetConfig = MutableLiveData<WidgetConfig>()

    /**
     * Unlike loadWidgetDetail, this does not call loading() first and does not check for a blank
     * sign.
     */
    fun loadWidgetConfig(sign: String) {
        doUILaunch {
            doIOResult { 
                ApiClient.getWidgetConfig(sign)
            }.onCheckSuccess(dataConsumer { list ->
                val widgetConfig = WidgetConfig(sign, list)
                // The qualifier is needed because the local val widgetConfig shadows the property.
                this@BaseWidgetViewModel.widgetConfig.value = widgetConfig
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadWidgetDetail(sign: String?) {
        // A null or blank sign returns before loading(), so no loading state is started.
        if (sign.isNullOrBlank()) {
            return
        }
        loading()
        doUILaunch {
            doIOResult {
                with(ApiClient) {

                    // This path must match the one appended to the URL below, so change both
                    // together.
                    val fxzHeader = HttpHeaderFactory.genDefaultHeads(fxzHost, HttpMethod.GET.toString(), "/app_component/widget/one")
                    val params = HttpParams()
                    params.put("sign", sign)
                    val theUrl = "${getApi(fxzHost)}/app_component/widget/one"

                    val request = HttpClient.get<BaseBean<WidgetItemBean>>(theUrl)
                    // Executes the request synchronously and resumes with its body or the failure.
                    suspendCancellableCoroutine<BaseBean<WidgetItemBean>> { continuation ->
                        request.apply {
                            params(params)
                            // The request is sent without these headers when genDefaultHeads
                            // returns null.
                            if (fxzHeader != null) {
                                headers(fxzHeader)
                            }
                            // The anonymous TypeToken subclass keeps the full generic type
                            // BaseBean<WidgetItemBean> at runtime for JSON parsing.
                            converter(JsonResponseConverter(object : TypeToken<BaseBean<WidgetItemBean>>() {}))
                        }
                        val call = request.adapt()
                        // This is registered before execute, so cancelling the coroutine also
                        // cancels the in-flight call.
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        // A cancelled continuation is never resumed, and each branch checks
                        // isActive before resuming.
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (continuation.isActive) {
                                    continuation.resume(body)
                                }
                            } else if (response?.rawResponse?.body() != null) {
                                val error = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer { widgetItemBean ->
                widgetDetail.value = widgetItemBean
                // loadingSuccess runs only after widgetDetail has received the value.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

}
