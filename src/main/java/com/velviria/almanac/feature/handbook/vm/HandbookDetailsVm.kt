/*
 * Fetches one handbook detail record for the id given to initBundle and publishes it through two
 * LiveData fields. loadData shows loading inside doUILaunch and runs a blocking GET inside
 * doIOResult, wrapped in a cancellable suspension. The result then fills handbookData and a
 * flattened item list. initBundle must be called first, or bundleId is still null when it is
 * passed as manual_id.
 */
package com.velviria.almanac.feature.handbook.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.handbook.bean.HandbookDetailsData
import com.velviria.almanac.mvvm.LoadingViewModel
import http.HttpClient
import app.network.JsonResponseConverter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class HandbookDetailsVm: LoadingViewModel(){
    /**
     * Holds the entries of content.list followed by those of content.imageList, and is empty when
     * both are null.
     */
    val itemListData = MutableLiveData<List<Any>>()
    val handbookData = MutableLiveData<HandbookDetailsData>()


    /**
     * Read only when loadData builds its request, so a later change affects only later loads.
     */
    private var bundleId:String? = null

    fun initBundle(id:String?){
        bundleId = id
    }

    fun loadData() {

        doUILaunch {
            // 显示加载中状态
            loading()
            val result = doIOResult {
                val apiUrl = "/fees/lhl/manual/detail"
                val httpMethod = HttpMethod.GET
                // Starts from the token headers when ApiClient returns them, otherwise from empty
                // headers, and the default headers are then merged into that object.
                val heads = ApiClient.getTokenHeader() ?: HttpHeaders()
                // The default headers are built from host, method name and path, so they must use
                // the same apiUrl as the request.
                val genDefaultHeads = HttpHeaderFactory.genDefaultHeads(HttpHeaderFactory.getAppHost(), httpMethod.toString(), apiUrl)
                heads.put(genDefaultHeads)
                val params = HttpParams()
                params.put("manual_id", bundleId)
                val req = HttpClient.get<BaseBean<HandbookDetailsData>>(ApiClient.getApi(ApiClient.fxzHost) + apiUrl)
                    .params(params)
                    .headers(heads)
                    .converter(JsonResponseConverter(object : TypeToken<BaseBean<HandbookDetailsData>>() {}))
                    .adapt()

                // Cancelling the coroutine cancels the request, and the outcome resumes the
                // continuation at most once.
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation {
                        req.cancel()
                    }
                    val response = req.execute()
                    // Once cancelled, nothing is resumed here.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        } else {
                            // A failed response that still has a raw body becomes an HttpException
                            // built from that response.
                            val body = response?.rawResponse?.body()
                            if (body != null) {
                                val exception = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                // Without a raw body, the response's own exception is used, or
                                // UnknownError when the response or its exception is null.
                                val throwable = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(throwable)
                                }
                            }
                        }
                    }
                }
            }
            // The block after ?.let runs only when onCheckSuccess returns a non-null value, which
            // is passed to onCheckError.
            onCheckSuccess(result, dataConsumer { data ->
                // 加载成功
                loadingSuccess()

                handbookData.value = data

                // For example, a list of 3 and an imageList of 2 give 5 items, with the list's
                // entries first; a null result or content gives an empty list.
                val list = ArrayList<Any>()
                val content = data.result?.content
                content?.list?.let {
                    list.addAll(it)
                }
                content?.imageList?.let {
                    list.addAll(it)
                }
                itemListData.value = list

            })?.let { error ->
                onCheckError(error, pullErrorConsumer())
            }
        }
    }
}
