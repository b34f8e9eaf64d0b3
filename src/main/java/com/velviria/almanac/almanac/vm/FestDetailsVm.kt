/*
 * Preloads a recommended-props offer for a festival page and later shows it at most once as a
 * dialog. preLoadRecommendProps runs a GET request on an IO coroutine and stores the decoded
 * QiFuPropsData in propsData. showRecommendDialog reads that field, so it only succeeds after a
 * preload has finished with data. Both methods check TaskStateCache.propsOpenCache, and showing
 * the dialog records itself in that cache through savePropsOpen.
 */
package com.velviria.almanac.almanac.vm

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.dialog.PropsRecommendDialog
import com.velviria.almanac.base.algorithmic.modul.FestivalsBody
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QiFuPropsData
import com.velviria.almanac.base.bean.black.inAppReviewEnable
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.manager.TaskStateCache
import com.velviria.almanac.mvvm.LoadingViewModel

import http.HttpClient

import app.network.JsonResponseConverter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class FestDetailsVm  : LoadingViewModel() {

    /**
     * Stays null until a preload succeeds; showRecommendDialog treats null as nothing to show.
     */
    var propsData: QiFuPropsData? = null
    val toolbarNewsStyle = MutableLiveData<Boolean>()

    /**
     * 预先加载recommend props
     */
    fun preLoadRecommendProps(list: List<FestivalsBody>?) {
        // Each of these guards returns before any request is made: the review switch must be open,
        // the user must not have turned the feature off, the list must be non-empty, and the
        // dialog must not already be recorded as opened.
        if (!inAppReviewEnable().isOpen()) return
        if (AlmanacManager.getInstance().userQiFuClose()) return
        if(list.isNullOrEmpty()) return
        if (TaskStateCache.propsOpenCache) return
        // Only the first festival's device_map_id is sent, whatever the list length.
        val mapID = "${list[0].device_map_id}"
        doUILaunch {
            val response = doIOResult {
                val params = HttpParams()
                params.put("type", "1")
                params.put("map_id", mapID)
                params.put("user_id", ApiClient.getUserOrVisitorId())
                // Sends "1" while the app is under review and "0" otherwise.
                params.put("is_verify", if (inAppReviewEnable().isReviewing())"1" else "0")
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/fees/pray/tool/goods")
                val get = HttpClient.get<BaseBean<QiFuPropsData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/pray/tool/goods")
                // 同步执行请求，结果或异常交给挂起的协程
                suspendCancellableCoroutine<BaseBean<QiFuPropsData>> { continuation ->
                    get.params(params)
                    if (null != headers) {
                        get.headers(headers)
                    }
                    get.converter(JsonResponseConverter(object : TypeToken<BaseBean<QiFuPropsData>>() {}))
                    val call = get.adapt()
                    // If the coroutine is cancelled while the call is in flight, the HTTP call is
                    // cancelled too.
                    continuation.invokeOnCancellation { call.cancel() }
                    val httpResponse = call.execute()
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful response resumes with its body; a
                        // failed response that still has a raw body fails with HttpException;
                        // anything else fails with the response's own exception, or UnknownError
                        // if there is none.
                        if (httpResponse != null && httpResponse.isSuccessful) {
                            val body = httpResponse.body()
                            // The isActive checks stop the code from resuming a continuation that
                            // has already been cancelled.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (httpResponse?.rawResponse?.body() != null) {
                            val exception = HttpException(httpResponse)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = httpResponse?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            // Only the data consumer writes propsData, and the trailing block is empty, so a
            // failed request leaves the field as it was.
            checkResult(response, dataConsumer {
                this@FestDetailsVm.propsData = it
            }) {}
        }
    }

    /**
     * 显示道具推荐对话框
     */
    fun showRecommendDialog(manager: FragmentManager): Boolean {
         // Returns false when no preload has stored data yet.
         val propsData = this.propsData ?: return false
         // This is checked again because the flag may have been set after the preload finished.
         if (TaskStateCache.propsOpenCache) return false
         // showNow adds the dialog synchronously, and only after that is the opening recorded and
         // true returned.
         PropsRecommendDialog(propsData).showNow(manager)
         TaskStateCache.savePropsOpen()
         return true
    }




}
