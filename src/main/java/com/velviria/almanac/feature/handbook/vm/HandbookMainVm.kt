/*
 * Loads the handbook list and tracks which entry is picked, exposing both through LiveData.
 * loadData sends a signed GET request inside a cancellable coroutine. On success it publishes the
 * list and then keeps or resets the picked entry. The show methods open a dialog or a floating
 * drag view with default configs under fixed keys.
 */
package com.velviria.almanac.feature.handbook.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.bean.getDefaultFloatingConfig
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.handbook.bean.Handbook
import com.velviria.almanac.feature.handbook.bean.HandbookData
import com.velviria.almanac.mvvm.LoadingViewModel

import app.network.JsonResponseConverter

import http.HttpClient

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.bcview.drag.BCDragView

class HandbookMainVm : LoadingViewModel() {
    /**
     * Holds the full list from the last successful load, or an empty list when the response has no
     * result.
     */
    val itemListData = MutableLiveData<List<Handbook>>()
    /**
     * Holds the picked entry; a reload swaps it for the fresh item with the same cate_sign.
     */
    val handbookData = MutableLiveData<Handbook>()

    fun isPicker(data: Handbook): Boolean {
        // Compares by equals, so this is false while nothing is picked.
        return handbookData.value == data
    }

    fun loadData(isPull: Boolean) {
        doUILaunch {
            loading()
            doIOResult {
                // Uses the token header when there is one, else empty headers, then adds default
                // heads built for this host, the GET method and the same path as the URL.
                val headers = ApiClient.getTokenHeader() ?: HttpHeaders()
                headers.put(
                    HttpHeaderFactory.genDefaultHeads(
                        HttpHeaderFactory.getAppHost(),
                        HttpMethod.GET.toString(),
                        "/fees/lhl/manual/list"
                    )
                )
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<HandbookData>>("${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/manual/list")
                // Runs the request synchronously and hands its outcome to the coroutine
                suspendCancellableCoroutine<BaseBean<HandbookData>> { continuation ->
                    request.params(params)
                    request.headers(headers)
                    request.converter(
                        JsonResponseConverter(object : TypeToken<BaseBean<HandbookData>>() {})
                    )
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // A cancelled coroutine ignores the outcome. Otherwise a successful response
                    // resumes with its body, a failed one with a raw body fails with
                    // HttpException, and anything else fails with the response's exception or
                    // UnknownError.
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
            }.onCheckSuccess(dataConsumer {
                loadingSuccess()
                itemListData.value = it?.result ?: arrayListOf()
                // For example, if the picked entry has cate_sign A and the new list has an item
                // with A, that item is picked and the consumer returns. With no match the first
                // item is picked, and an empty list leaves the old pick in place.
                it?.result?.forEach { item->
                    //直接用原本的key覆盖
                    if (handbookData.value?.cate_sign == item.cate_sign) {
                        handbookData.value = item
                        return@dataConsumer
                    }
                }
                //判断原本不存在，就赋值第一个
                if (!it?.result.isNullOrEmpty()) {
                    handbookData.value = it?.result?.get(0)
                }
            })?.onCheckError(pullErrorConsumer(true, isPull))
        }
    }

    fun onPicker(data: Handbook) {
        handbookData.value = data
    }

    fun showDialog(activity: FragmentActivity?) {
        // Returns early when the activity is null.
        activity ?: return
        BCDialogManager.showDialog(
            activity,
            getDefaultDialogConfig(activity, "handbook_main")
        )
    }

    fun showFloating(view: BCDragView, activity: FragmentActivity?) {
        // The activity is passed on even when null, and the config is built from the view's own
        // context.
        view.loadDragViewData(
            activity,
            getDefaultFloatingConfig(view.context, "floating_handbook_main")
        )
    }
}
