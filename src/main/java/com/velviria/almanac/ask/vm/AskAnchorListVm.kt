/*
 * Loads a paged list of anchors from the server and publishes the merged list through LiveData.
 * loadData builds page and size parameters, adds a token header when one is available, and runs
 * the request synchronously inside a cancellable continuation within doIOResult. On success the
 * returned page is appended to the held list, or replaces it on refresh. pullSuccess is told
 * whether a full page of 20 came back, and failures go to pullErrorConsumer with the same flags.
 */
package com.velviria.almanac.ask.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import http.HttpClient
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine

class AskAnchorListVm : LoadingViewModel() {

    /**
     * Holds the merged list across pages, and is the only record of earlier pages when the next
     * page is loaded.
     */
    private val itemListData = MutableLiveData<List<Anchor>>()

    fun getItemListData(): MutableLiveData<List<Anchor>> {
        return itemListData
    }

    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Only a non-pull refresh calls loading(); pull-to-refresh and load-more do not.
            if (isRefresh && !isPull) {
                loading()
            }
            val result = doIOResult {
                val page = getLoadPage(isRefresh)
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("page", page)
                // Page size; a full page means more data may follow
                params.put("size", 20)
                val request = HttpClient.get<BaseBean<AnchorListData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/anchor/spec/list"
                )
                suspendCancellableCoroutine<BaseBean<AnchorListData>> { continuation ->
                    request.params(params)
                    // When no token header is available, the request is sent without one.
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    // The anonymous TypeToken subclass keeps the generic BaseBean<AnchorListData>
                    // type available to Gson at runtime.
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<AnchorListData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Every resume below is guarded by isActive, so a cancelled continuation is
                    // not resumed.
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful body, an error status with a raw
                        // body that becomes HttpException, or the call's own exception, falling
                        // back to UnknownError when there is none.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.success(body))
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // Server answered with an error status
                            val e = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.failure(e))
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.failure(exception))
                            }
                        }
                    }
                }
            }
            result.onCheckSuccess(dataConsumer { data: AnchorListData ->
                val list = mutableListOf<Anchor>()
                // A refresh drops the old items. For example, with 20 items held, a load-more
                // returning 15 gives 35 items.
                if (!isRefresh) {
                    getItemListData().value?.let {
                        list.addAll(it)
                    }
                }
                data.list?.let {
                    list.addAll(it)
                }
                getItemListData().value = list
                // The size check gives true for 20 items and false for 15. A null list also gives
                // false, since null == 20 is false.
                pullSuccess(isRefresh, isPull, data.list?.size == 20)
            })?.onCheckError(pullErrorConsumer(isRefresh, isPull))
        }
    }
}
