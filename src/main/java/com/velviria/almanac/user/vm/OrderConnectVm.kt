/*
 * Loads paged connect order records and publishes them through itemListData for the UI. loadData
 * runs on the UI scope and shows the loading state only for a first load. It then runs a blocking
 * OkGo GET inside doIOResult, wrapped as a cancellable suspension. On success it rebuilds the list
 * and reports whether a full page of 20 came back. Errors go to pullErrorConsumer with the same
 * refresh and pull flags.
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
import com.velviria.almanac.user.bean.OrderConnectData
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import okhttp3.ResponseBody
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 功能：通灵记录
 */
class OrderConnectVm : LoadingViewModel() {
    /**
     * Holds mixed element types: after a refresh the first element is the OrderConnectData itself
     * and the rest are its list entries, so observers must check each element's type.
     */
    val itemListData: MutableLiveData<MutableList<Any>> = MutableLiveData()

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
                // OrderRechargeVm calls the same path with type "2", so this value is the only
                // request difference between the two screens.
                params.put("type", "1")
                params.put("page", page)
                // Must match the 20 compared in pullSuccess below, or has-more detection goes
                // wrong.
                params.put("size", 20)

                val url =
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/connect/user_center/order"
                val tokenHeader = ApiClient.tokenHeader
                val request = OkGo.get<BaseBean<OrderConnectData>>(url)
                // Suspends the coroutine around a synchronous execute; the block returns only
                // after the call finishes.
                suspendCancellableCoroutine<BaseBean<OrderConnectData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<OrderConnectData>>() {}))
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
                            // A raw body means the server answered with an error status, which is
                            // wrapped in HttpException. Otherwise the call's own exception is
                            // used, or UnknownError when none was recorded.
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
                val list = mutableListOf<Any>()

                // For example, a refresh returning 5 entries gives 6 items (header plus 5).
                // Loading more onto 6 existing items with 3 new ones gives 9.
                if (isRefresh) {
                    list.add(it) //第一页时第一个添加OrderConnectData数据
                } else {
                    itemListData.value?.let { preList ->
                        list.addAll(preList)
                    }

                }

                it.list?.let { it1 -> list.addAll(it1) }
                itemListData.value = list

                // Has-more is true only for exactly 20 entries; a null list compares null to 20
                // and gives false.
                pullSuccess(isRefresh, isPull, it.list?.size == 20)
            })?.onCheckError(pullErrorConsumer(isRefresh, isPull))

        }
    }
}
