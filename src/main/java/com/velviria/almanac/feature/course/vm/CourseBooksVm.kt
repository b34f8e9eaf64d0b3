/*
 * Backs the book-category screen. loadCategory sends a GET to /fees/lhl/guji/category and
 * publishes the result to bookCategoryData. loadPageData takes the first ad of the book_more slot
 * on page 157 and puts it in moreBanner, and moreBannerClick passes that ad's content type and
 * content to PushActionHandler. The request runs as a blocking call inside
 * suspendCancellableCoroutine, so cancelling the coroutine also cancels the network call. Each
 * outcome, whether success, a server error body or no response, becomes either a resume or an
 * exception. moreBannerClick does nothing until loadPageData has set a banner.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.black.inAppReviewEnable
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import http.HttpClient
import almanac.alc.push.PushActionHandler
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import oms.mmc.repository.dto.model.AdContentModel

class CourseBooksVm : LoadingViewModel() {
    val bookCategoryData = MutableLiveData<BookCategoryData>()
    var selectedCategoryId: String? = null
    val moreBanner = MutableLiveData<AdContentModel>()


    fun loadCategory() {
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                params.put("user_id", ApiClient.getUserOrVisitorId())
                // is_verify is "1" while the app is in review mode and "-1" otherwise.
                params.put("is_verify", if (inAppReviewEnable().isReviewing()) "1" else "-1")
                // The headers are built from the host, the method and the same path used in the
                // URL; if genDefaultHeads returns null, the request is sent without them.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(), HttpMethod.GET.toString(),
                    "/fees/lhl/guji/category",
                )
                val request = HttpClient.get<BaseBean<BookCategoryData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/guji/category"
                )
                // Turns the blocking call into a suspend point: params, headers and a Gson
                // converter for BaseBean<BookCategoryData> are attached, then execute() blocks the
                // current thread until a response or a failure arrives.
                suspendCancellableCoroutine<BaseBean<BookCategoryData>?> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BookCategoryData>>() {}))
                    val call = request.adapt()
                    // This is registered before execute, so cancelling the coroutine while the
                    // request is in flight cancels the call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // A result that arrives after cancellation is dropped, and each isActive check
                    // ensures the continuation is resumed at most once.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // The server answered, but not with a successful response
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            // When there is no response or no raw body, the exception recorded by
                            // the library is rethrown, or UnknownError if none was recorded.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }!!
            }.onCheckSuccess(dataConsumer { data: BookCategoryData ->
                bookCategoryData.value = data
                // Loading is marked successful only after the category data has been published.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadPageData() {
        // Items on page 157 are checked in order, and the first item flagged book_more with a
        // non-empty adList supplies its first ad; the scan then stops, so later matches are
        // ignored, and a null model leaves moreBanner unchanged.
        ApiClient.getPageData("157") { model ->
            model ?: return@getPageData
            model.data.forEach { item ->
                if (item.flag == "book_more" && !item.adList.isNullOrEmpty()) {
                    moreBanner.value = item.adList!![0]
                    return@getPageData
                }
            }
        }
    }

    fun moreBannerClick() {
        // A click is ignored while no banner has been loaded.
        val value = moreBanner.value ?: return
        PushActionHandler().handleEvent(
            Utils.getApp(), value.contentType,
            value.content,
        )
    }
}
