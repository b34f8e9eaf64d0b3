/*
 * Builds the ask main page list in three chained loads: page ad blocks, then hot question
 * categories, then a paged feed of dynamic questions. Each stage stores its result in a field and
 * calls updateItems, which rebuilds one mixed list and posts it to LiveData, so the list grows as
 * stages finish. loadPageData starts the chain, and each successful stage starts the next one with
 * the same refresh flags. A failure stops the chain at that stage and is reported through the
 * pull-error handlers. The two network stages run a blocking execute inside a cancellable
 * coroutine whose cancellation also cancels the underlying call.
 */
package com.velviria.almanac.ask.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.R
import com.velviria.almanac.ask.bean.AskDynamic
import com.velviria.almanac.ask.bean.AskDynamicData
import com.velviria.almanac.ask.bean.MainHotAskData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.bean.getDefaultFloatingConfig
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import app.ask.adblock.HotAskPicker
import app.network.JsonResponseConverter
import http.HttpClient
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.repository.dto.model.AdBlockModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.TimeUnit

class AskMainVm : LoadingViewModel() {

    /**
     * Holds mixed item types in display order: AdBlockModel entries, one HotAskPicker, a header
     * String, then AskDynamic entries, so observers must dispatch by type.
     */
    private val itemListLiveData = MutableLiveData<List<Any>>()

    /**
     * Stays null until the first category load; its selected cate_sign is read on reload to keep
     * the same category selected.
     */
    private var categoryState: HotAskPicker? = null

    /**
     * Accumulates feed items across pages and is cleared only when a refresh load succeeds.
     */
    private val dynamicAsks = ArrayList<AskDynamic>()

    private var adBlocks: List<AdBlockModel>? = null

    /**
     * Rebuilds the whole list from the three fields on every call, so stages may finish in any
     * order; the value setter requires the main thread.
     */
    private fun updateItems() {
        val list = ArrayList<Any>()
        adBlocks?.run {
            list.addAll(this)
        }
        categoryState?.run {
            // A picker with a null or empty category list adds no row, so an empty category
            // response shows nothing.
            if (this.list.isNullOrEmpty()) {
                return@run
            }
            list.add(this)
        }
        if (dynamicAsks.isNotEmpty()) {
            // The header string is added only when at least one feed item exists.
            list.add("求问动态")
            list.addAll(dynamicAsks)
        }

        itemListLiveData.value = list
    }

    fun getItemListData(): MutableLiveData<List<Any>> {
        return itemListLiveData
    }

    fun loadPageData(isRefresh: Boolean, isPull: Boolean) {
        // Only a first-time refresh shows the full loading state; a pull-to-refresh keeps the
        // current content visible.
        if (isRefresh && !isPull) loading()
        ApiClient.getPageData("294") { data ->
            if (data?.data == null) {
                val sysMsg = ResourceUtils.getString(R.string.base_status_error)
                // Missing page data stops the chain here, so categories and the feed are not
                // requested.
                pullError(isRefresh, isPull, 1006, sysMsg)
                return@getPageData
            }
            if (!isPull) loadingSuccess()
            adBlocks = data.data
            updateItems()
            // the page is already shown, so later failures are reported as pull errors
            loadAllAskCategory(isRefresh, true)
        }
    }

    fun loadAllAskCategory(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<List<MainHotAskData>>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/question/hot"
                )
                // The cancellation handler is registered before the blocking execute, so
                // cancelling the coroutine cancels the in-flight call.
                suspendCancellableCoroutine<BaseBean<List<MainHotAskData>>> { continuation ->
                    request.params(params)
                    // served from cache when available, kept for two hours
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    request.converter(JsonResponseConverter(MainHotAskTypeToken()))
                    val call = request.adapt()
                    continuation.invokeOnCancellation(HotAskCancelHandler(call))
                    val response = call.execute()
                    // If the coroutine was cancelled during execute, nothing is resumed; otherwise
                    // a successful response resumes with its body, and a failure with a response
                    // body becomes an HttpException. Any other failure resumes with the response's
                    // own exception, or UnknownError when there is none.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val e = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(e)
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
            // Keeps the previous selection when its cate_sign is still present; with duplicates,
            // the last match wins. For example, a previous "b" with data [a, b, c] selects b,
            // while a previous "x" falls back to a. Each question also gets its parent's cate_name
            // and cate_sign copied onto it.
            val error = onCheckSuccess(result, dataConsumer { data: List<MainHotAskData> ->
                var toSelectItem: MainHotAskData? = null
                data.forEach { item ->
                    if (item.cate_sign == categoryState?.pickerData?.cate_sign) {
                        toSelectItem = item
                    }
                    item.list?.forEach { ask ->
                        ask.cate_name = item.cate_name
                        ask.cate = item.cate_sign
                    }
                }
                // With an empty list the picker holds no selection and is left out of the
                // displayed items.
                if (toSelectItem == null && data.isNotEmpty()) {
                    toSelectItem = data[0]
                }
                categoryState = HotAskPicker(data, toSelectItem)
                updateItems()
                // The feed is loaded only after categories succeed, using the same flags.
                loadAskDynamic(isRefresh, isPull)
            })
            if (error != null) {
                onCheckError(error, pullErrorConsumer(isRefresh, isPull))
            }
        }
    }

    fun loadAskDynamic(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            val result = doIOResult {
                // getLoadPage decides the page from the refresh flag, and size fixes 20 items per
                // page.
                val page = getLoadPage(isRefresh)
                val params = HttpParams()
                params.put("page", page)
                params.put("size", 20)
                val url = ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/question/dynamic"
                val tokenHeader = ApiClient.tokenHeader
                val request = HttpClient.get<BaseBean<AskDynamicData>>(url)
                suspendCancellableCoroutine<BaseBean<AskDynamicData>> { continuation ->
                    request.params(params)
                    // The token header is sent only when one is available, so anonymous requests
                    // still go out.
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(AskDynamicTypeToken()))
                    val call = request.adapt()
                    continuation.invokeOnCancellation(AskDynamicCancelHandler(call))
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val e = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(e)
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
            val error = onCheckSuccess(result, dataConsumer { data: AskDynamicData ->
                if (isRefresh) {
                    dynamicAsks.clear()
                }
                data.list?.run {
                    dynamicAsks.addAll(this)
                }
                updateItems()

                // a full page of 20 means more may follow
                pullSuccess(isRefresh, isPull, data.list?.size == 20)
            })
            if (error != null) {
                onCheckError(error, pullErrorConsumer(isRefresh, isPull))
            }
        }
    }

    /**
     * Does nothing when the activity is null.
     */
    fun showDialog(activity: FragmentActivity?) {
        activity ?: return
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "shunli_ask_main"))
    }

    fun showFloating(view: BCDragView, activity: FragmentActivity?) {
        // Unlike showDialog, this passes the activity on even when it is null.
        view.loadDragViewData(activity, getDefaultFloatingConfig(view.context, "floating_ask_main"))
    }
}
