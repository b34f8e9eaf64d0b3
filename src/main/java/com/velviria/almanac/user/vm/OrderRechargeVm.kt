/*
 * Loads paged recharge order records and publishes them as a flat RechargeOrder list through
 * itemListData. loadData launches on the UI scope and shows loading only for a first load. It then
 * runs a blocking OkGo GET inside doIOResult, wrapped as a cancellable suspension. A refresh
 * replaces the list with the new page, and load-more appends the new page to the previous value.
 * Paging success and failure go to pullSuccess and pullErrorConsumer.
 */
package com.velviria.almanac.user.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.bean.OrderRechargeData
import com.velviria.almanac.user.bean.RechargeOrder
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import okhttp3.ResponseBody
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 功能：充值记录
 */
class OrderRechargeVm : LoadingViewModel() {
    /**
     * Unlike the connect screen, this list holds only RechargeOrder entries, with no header
     * object.
     */
    val itemListData: MutableLiveData<MutableList<RechargeOrder>> = MutableLiveData()

    /**
     * 加载数据
     */
    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Only a refresh that is not a pull shows loading; pull-to-refresh and load-more skip
            // it.
            if (isRefresh && (!isPull)) {
                loading() //跟下拉不同，这里只有第一次进入加载时候才展示
            }

            doIOResult {
                val page = getLoadPage(isRefresh)
                val params = HttpParams()
                // The path is shared with OrderConnectVm, which sends "1"; this value is the only
                // request difference.
                params.put("type", "2")
                params.put("page", page)
                // Must match the 20 compared in pullSuccess below.
                params.put("size", 20)

                val url =
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/connect/user_center/order" //这个接口是同一个，复用
                val tokenHeader = ApiClient.tokenHeader
                val request = OkGo.get<BaseBean<OrderRechargeData>>(url)
                // Suspends around a synchronous execute; the block returns only after the call
                // finishes.
                suspendCancellableCoroutine<BaseBean<OrderRechargeData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<OrderRechargeData>>() {}))
                    val call = request.adapt()
                    //协程取消时同时取消请求
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Once the coroutine is cancelled, no resume is attempted and the response is
                    // dropped.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val result = response.body()
                            if (continuation.isActive) {
                                continuation.resume(result)
                            }
                        } else {
                            // A raw body means an error status, which is wrapped in HttpException.
                            // Otherwise the call's exception is used, or UnknownError when none
                            // was recorded.
                            val body: ResponseBody? = response?.rawResponse?.body()
                            if (body != null) {
                                val e = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(e)
                                }
                            } else {
                                val exception: Throwable = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }

            }.onCheckSuccess(dataConsumer {
                val list = mutableListOf<RechargeOrder>()

                // A refresh starts from an empty list and discards old items. For example, 20
                // previous items plus 7 new ones gives 27 on load-more, and 7 on refresh.
                if (!isRefresh) {
                    itemListData.value?.let { preList ->
                        list.addAll(preList)
                    }

                }

                it.list?.let { it1 -> list.addAll(it1) }
                itemListData.value = list

                // Has-more is true only for exactly 20 entries; a short page or a null list ends
                // paging.
                pullSuccess(isRefresh, isPull, it.list?.size == 20)
            })?.onCheckError(pullErrorConsumer(isRefresh, isPull))

        }
    }
}
