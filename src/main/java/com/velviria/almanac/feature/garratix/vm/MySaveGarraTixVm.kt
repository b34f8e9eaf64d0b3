/*
 * Loads one page of the user's saved items from the qianwen list endpoint and publishes it to
 * mGarraTixList. loadData runs the blocking fetch through doIOResult. On success it posts the
 * page's list and passes the refresh flag, the pull flag and whether the pager has a next page to
 * pullSuccess. On failure it calls pullErrorConsumer with the same flags. Each load replaces the
 * LiveData value with the fetched page only; it does not append.
 */
package com.velviria.almanac.feature.garratix.vm

import account.AccountManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.feature.garratix.bean.MyGarraTix
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MySaveGarraTixVm : LoadingViewModel() {

    val mGarraTixList = MutableLiveData<List<MyGarraTix>>()

    /**
     * pageSize defaults to 10 and is sent as the size parameter.
     */
    fun loadData(isRefresh: Boolean, isPull: Boolean, pageSize: Int = 10) {
        doUILaunch {
            val result = doIOResult { fetchMySaveGarraTixPage(isRefresh, pageSize) }
            result.checkResult(
                dataConsumer {
                    mGarraTixList.value = it.list
                    // If the pager is missing, the page is treated as having no next page.
                    pullSuccess(isRefresh, isPull, it.pager?.hasNext() ?: false)
                },
                pullErrorConsumer(isRefresh, isPull)
            )
        }
    }

    /**
     * Uses the same execute-and-resume pattern as the main list fetch: cancelling the coroutine
     * cancels the call, and every resume is guarded by isActive.
     */
    private suspend fun fetchMySaveGarraTixPage(isRefresh: Boolean, pageSize: Int) =
        suspendCancellableCoroutine<BaseBean<PageBean<MyGarraTix>>> {
            // getLoadPage receives the refresh flag, so isRefresh decides which page number is
            // sent.
            val page = getLoadPage(isRefresh)
            // When no user is logged in, the request is still sent, with an empty userId.
            val userId = if (AccountManager.getMsgHandler().isLogin()) {
                AccountManager.getMsgHandler().userId
            } else ""
            val call = HttpClient.get<BaseBean<PageBean<MyGarraTix>>>("${ApiClient.appV3Api}/qianwen/list")
                .params(HttpParams().apply {
                    put("userId", userId)
                    put("page", page)
                    put("size", pageSize)
                })
                .converter(JsonResponseConverter<BaseBean<PageBean<MyGarraTix>>>(object : TypeToken<BaseBean<PageBean<MyGarraTix>>>() {}))
                .adapt()
            it.invokeOnCancellation {
                call.cancel()
            }
            val response = call.execute()
            if (!it.isCancelled) {
                if (response != null && response.isSuccessful) {
                    if (it.isActive) it.resume(response.body())
                } else {
                    // A failed response without a raw body resumes with its stored exception or
                    // UnknownError; one with a body resumes with HttpException.
                    if (response?.rawResponse?.body() == null) {
                        if (it.isActive) it.resumeWithException(response?.exception ?: UnknownError())
                    } else {
                        if (it.isActive) it.resumeWithException(HttpException(response))
                    }
                }
            }
        }
}
