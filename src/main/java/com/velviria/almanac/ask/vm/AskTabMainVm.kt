/*
 * Builds the ask tab's item list from two independent sources: ad blocks for page id 301 and the
 * first page of anchors. loadPageData marks loading and starts both requests, but only the ad
 * callback moves the loading state to success or error. Each source stores its part in the view
 * model and then calls updateItems, which rebuilds the whole list. The list is therefore
 * consistent whichever request finishes first.
 */
package com.velviria.almanac.ask.vm

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AskTabMainVm : LoadingViewModel() {
    /**
     * Ad blocks from the latest ad page response; replaced as a whole in onAdPageData and always
     * placed first in the item list.
     */
    var adBlocks :MutableList<AdBlockModel> = ArrayList()
    /**
     * Mixed list of AdBlockModel entries followed by at most one AnchorListData entry.
     */
    val itemListData = MutableLiveData<List<Any>>()

    /**
     * Null until the anchor request succeeds; kept across later ad updates so updateItems can
     * reuse it.
     */
    private var anchorListData:AnchorListData?=null

    fun loadPageData(){
        loading()
        // The callback receives the ad data model and delegates to onAdPageData, which decides the
        // loading state.
        ApiClient.getPageData("301") {
            onAdPageData(this, it)
        }
        // Started right after the ad request; its outcome never changes the loading state.
        loadAnchorListData()
    }

    fun loadAnchorListData(){
        doUILaunch {
            val result = doIOResult<BaseBean<AnchorListData>> {
                val apiClient =ApiClient
                val requestHeader = apiClient.getTokenHeader()
                val params = HttpParams()
                val host = apiClient.getApi(apiClient.getFxzHost())
                // Requests only the first page of 20 anchors; no further paging is done here.
                params.put("page",1)
                params.put("size",20)
                val httpRequest = OkGo.get<BaseBean<AnchorListData>>("$host/live/connect/anchor/spec/list")
                // runs the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<BaseBean<AnchorListData>> { continuation ->
                    httpRequest.params(params)
                    if (requestHeader != null) {
                        httpRequest.headers(requestHeader)
                    }
                    // Parses with AnchorListTypeToken, so the body is a BaseBean of
                    // AnchorListData.
                    httpRequest.converter(JsonResponseConverter(AnchorListTypeToken()))
                    val call = httpRequest.adapt()
                    // Cancelling the coroutine also cancels the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Same branches as the guide request: skip after a cancel, resume with the
                    // body on success, an HttpException when a raw body exists, otherwise the
                    // response's exception or UnknownError.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val responseBody = response.body()
                            if (continuation.isActive) {
                                continuation.resume(responseBody)
                            }
                        } else {
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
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
            }
            // On success the anchor data is cached and the list rebuilt; a returned throwable goes
            // to an empty handler, so the ad part stays on screen.
            result.onCheckSuccess(dataConsumer{
                anchorListData = it
                updateItems()
            })?.onCheckError {
                // a failed anchor list request is ignored
            }
        }
    }

    /**
     * Rebuilds from scratch on every call. For example, 2 ad blocks and an anchor list of 5 give 3
     * items: both blocks, then the AnchorListData. With an empty or null anchor list, only the 2
     * blocks remain.
     */
    private fun updateItems(){
        val list = ArrayList<Any>()
        list.addAll(adBlocks)
        anchorListData?.let {
            if (!it.list.isNullOrEmpty())
                list.add(anchorListData!!)
        }
        itemListData.value = list
    }
    companion object{
        fun onAdPageData(vm: AskTabMainVm, dataModel: AdDataModel?){
            // A null model or null data marks the page as an error and leaves the previous ad
            // blocks and item list untouched.
            if (dataModel?.data == null){
                vm.loadingError()
            }else{
                vm.loadingSuccess()
                // Clearing before adding replaces the old blocks instead of appending duplicates
                // on a reload.
                vm.adBlocks.clear()
                vm.adBlocks.addAll(dataModel.data)
                vm.updateItems()
            }
        }
    }

}
