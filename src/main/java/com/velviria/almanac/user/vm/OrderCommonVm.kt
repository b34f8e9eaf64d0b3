/*
 * Loads pages of orders for the current account and publishes the accumulated list through
 * orderList. loadData gets the application context on the UI side. Inside doIOResult it builds an
 * orders request from the account's user center id and the device UUID, then executes it
 * synchronously inside a cancellable suspension. The parsed PayOrderData either replaces the list
 * on refresh or is appended on later pages, after which pullSuccess or pullErrorConsumer reports
 * the outcome with the refresh and pull flags.
 */
package com.velviria.almanac.user.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.talvavan.pay.http.HttpHeaderFactory
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.bean.PayOrder
import com.velviria.almanac.user.bean.PayOrderData
import com.velviria.almanac.utils.Utils
import app.network.JsonResponseConverter
import account.AccountManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.AndroidVersionUtils

class OrderCommonVm : LoadingViewModel() {

    val orderList = MutableLiveData<List<PayOrder>>()

    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            if (isRefresh && !isPull) {
                loading()
            }

            val context = Utils.getApp()
            doIOResult {
                // The id is null when no user info is available, and the request is still built
                // with that null value.
                val uid = AccountManager.getMsgHandler().userInFo?.userCenterId

                val ordersReq = HttpHeaderFactory.getOrdersReq<PayOrderData>(
                    context,
                    "order",
                    AndroidVersionUtils.getUUID(context),
                    uid,
                    "",
                    arrayOf("paid"),
                    null,
                    getLoadPage(isRefresh),
                    20,
                )
                // Runs the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<PayOrderData> { continuation ->
                    ordersReq.converter(JsonResponseConverter(object : TypeToken<PayOrderData>() {}))
                    val call = ordersReq.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Nothing resumes once the coroutine is cancelled. Otherwise a successful
                    // response yields its body, a failed one carrying a raw body becomes an
                    // HttpException, and anything else resumes with the response's own exception
                    // or UnknownError.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess { data ->
                val itemList = ArrayList<PayOrder>()
                if (!isRefresh) {
                    orderList.value?.let { itemList.addAll(it) }
                }
                data.list?.let { itemList.addAll(it) }

                orderList.value = itemList
                // Exactly 20 items in the page signals that another page may exist; a null list
                // reports no more pages.
                pullSuccess(isRefresh, isPull, data.list?.size == 20)
            }?.onCheckError(pullErrorConsumer(isRefresh, isPull))
        }
    }
}
