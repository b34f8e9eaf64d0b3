/*
 * Loads the widget block list from the server for one sign and turns each row of items into the
 * data object of a matching adapter, published through itemList. getWidgetList builds the query
 * parameters and headers and runs the blocking call inside a cancellable coroutine. It then keeps
 * the blocks whose sign matches and hands every row to classifyRow. classifyRow reads a row's
 * entry count and each entry's size value to pick one of the seven type constants, or -1, which
 * the caller drops.
 */
package com.velviria.almanac.widget.vm

import account.AccountManager
import app.widget.adapter.WidgetItem1Adapter
import app.widget.adapter.WidgetItem1Adapter2
import app.widget.adapter.WidgetItem2Adapter
import app.widget.adapter.WidgetItem3Adapter
import app.widget.adapter.WidgetItem4Adapter
import app.widget.adapter.WidgetItem4WideAdapter
import app.widget.adapter.WidgetItem7Adapter
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetListBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.alc.LocaleManager
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WidgetViewModel : LoadingViewModel() {

    /**
     * Replaced as a whole after each successful load. Rows that classifyRow cannot place are left
     * out, so it can hold fewer rows than the server sent, or none.
     */
    val itemList = MutableLiveData<List<Any>>()

    /**
     * Row layout types returned by classifyRow. The when in getWidgetList maps each one to a
     * single adapter's data class; for example, 5 goes to WidgetItem1Adapter2 and 6 to
     * WidgetItem4WideAdapter.
     */
    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6
        const val ITEM_TYPE_7 = 7
    }

    /**
     * 获取组件列表
     */
    fun getWidgetList(sign: String? = null) {
        doUILaunch {
            val bean = doIOResult {
                val requestParams = HttpParams()
                requestParams.put("region", LocaleManager.getRegion(LocaleManager.REGION))
                // sign may be null. The same value later selects which returned blocks are kept.
                requestParams.put("sign", sign)
                // A LANGUAGECODE of 0 is treated as no code chosen, so the language comes from the
                // application's default code instead.
                val language =
                    if (LocaleManager.LANGUAGECODE == 0) {
                        LocaleManager.getLanguage(
                            LocaleManager.getLanguageCodeDefautl(AlmanacApplication.getApplication())
                        )
                    } else {
                        LocaleManager.getLanguage(LocaleManager.LANGUAGECODE)
                    }
                requestParams.put("language", language)

                val userId = AccountManager.getMsgHandler().userInFo?.userId
                // user_id is sent only when a user with a non-blank id is present.
                if (!userId.isNullOrBlank()) requestParams.put("user_id", userId)

                // Headers are generated for the same host, method and path as the request below.
                // heads may be null, in which case no headers are added.
                val heads = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(), "/app_component/widget/block"
                )
                val request = HttpClient.get<BaseBean<List<WidgetListBean>>>(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/widget/block").apply {
                    params(requestParams)
                    heads?.let { headers(it) }
                    converter(
                        JsonResponseConverter(object : TypeToken<BaseBean<List<WidgetListBean>>>() {})
                    )
                }
                // Turns the synchronous execute into a suspend result. Cancelling the coroutine
                // cancels the underlying call, and each branch checks isActive so the continuation
                // is resumed at most once.
                suspendCancellableCoroutine<BaseBean<List<WidgetListBean>>> { continuation ->
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // If the coroutine was cancelled while execute was running, nothing is resumed
                    // here and the coroutine ends through its cancellation.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) continuation.resume(body)
                        } else if (response?.rawResponse?.body() != null) {
                            // 服务端有返回内容时按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) continuation.resumeWithException(error)
                        } else {
                            // With no response body to report, the call's own exception is thrown,
                            // or UnknownError when there is neither a response nor an exception.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) continuation.resumeWithException(exception)
                        }
                    }
                }
            }
            bean.onCheckSuccess(dataConsumer { blockData ->
                val data: MutableList<Any> = mutableListOf()

                blockData.forEach {
                    val item: List<List<WidgetItemBean>>? = it.list
                    // Only blocks whose sign equals the requested one are used. A null request
                    // sign matches only blocks that also have a null sign.
                    if (sign == it.sign) {
                        // Each row becomes one data object. A row classified as -1 matches no
                        // branch and is skipped.
                        item?.forEach { list ->
                            when (classifyRow(list)) {
                                ITEM_TYPE_1 -> data.add(WidgetItem1Adapter.WidgetItem1Data(list))
                                ITEM_TYPE_2 -> data.add(WidgetItem2Adapter.WidgetItem2Data(list))
                                ITEM_TYPE_3 -> data.add(WidgetItem3Adapter.WidgetItem3Data(list))
                                ITEM_TYPE_4 -> data.add(WidgetItem4Adapter.Item4Data(list))
                                ITEM_TYPE_5 -> data.add(WidgetItem1Adapter2.Item1Data(list))
                                ITEM_TYPE_6 -> data.add(WidgetItem4WideAdapter.Item4WideData(list))
                                ITEM_TYPE_7 -> data.add(WidgetItem7Adapter.Item7Data(list))
                            }
                        }
                    }

                }
                // Set even when the list is empty, and only then is loading marked successful.
                itemList.value = data
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    //item类型判断
    fun classifyRow(list: List<WidgetItemBean>?): Int {

        // Two-entry rows: sizes 3 and 5 in either order give 5, 1 and 2 in either order give 1, 4
        // and 4 or 1 and 1 give 4, and 3 and 3 give 6. These cases do not overlap, so the order of
        // the tests does not change the result.
        if (list?.size == 2) {
            val check1 = list[0].size == 1 && list[1].size == 2
            val check2 = list[0].size == 2 && list[1].size == 1
            val check3 = list[0].size == 4 && list[1].size == 4
            val check4 = list[0].size == 1 && list[1].size == 1
            val check5 = list[0].size == 3 && list[1].size == 5
            val check6 = list[1].size == 3 && list[0].size == 5
            val check7 = list[0].size == 3 && list[1].size == 3
            if (check5 || check6) {
                return ITEM_TYPE_5
            }
            if (check1 || check2) {
                return ITEM_TYPE_1
            }
            if (check3 || check4) {
                return ITEM_TYPE_4
            }
            if (check7) {
                return ITEM_TYPE_6
            }
        }
        // Three-entry rows: all sizes 1 give 2 and all sizes 3 give 3. Any other mix falls through
        // to -1.
        if (list?.size == 3) {
            val check1 = list[0].size == 1
            val check2 = list[1].size == 1
            val check3 = list[2].size == 1
            val check4 = list[0].size == 3
            val check5 = list[1].size == 3
            val check6 = list[2].size == 3

            if (check1 && check2 && check3) {
                return ITEM_TYPE_2
            }
            if (check4 && check5 && check6) { //三个相等
                return ITEM_TYPE_3
            }
        }
        // One-entry rows: size 1 gives 1, 3 gives 3, 2 gives 7 and 4 gives 4.
        if (list?.size == 1) {
            val check1 = list[0].size == 1
            val check2 = list[0].size == 3
            val check3 = list[0].size == 2
            val check4 = list[0].size == 4
            if (check1) {
                return ITEM_TYPE_1
            }
            if (check2) {
                return ITEM_TYPE_3
            }
            if (check3) {
                return ITEM_TYPE_7
            }
            if (check4) {
                return ITEM_TYPE_4
            }
        }
        // Reached for a null or empty row and for any other count or size combination, such as a
        // two-entry row with sizes 2 and 2.
        return -1
    }

}
