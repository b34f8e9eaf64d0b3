/*
 * Backs a screen that shows a paged record of the user's currency changes, a list of purchasable
 * goods, and the user's current score. requestData builds a paged GET on an IO coroutine and turns
 * the outcome into a CoroutineResultBean. It passes the page's list to refreshPageConvertExt,
 * whose callback runs updateItems to merge rows into mItemList and notify the caller.
 * requestFuBiPayList fetches goods and republishes them in the order of
 * ServicePayManager.FU_BI_PRODUCT_ID. requestNum copies the score already held by the account
 * handler. pageIndex and mShowType are shared across calls, so mShowType must be set before
 * requestData for the filter to apply.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.service.AppConstants
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.refreshPageConvertExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.google.gson.reflect.TypeToken
import account.AccountManager
import http.HttpClient
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.qifutai.dao.FuBiBean
import mmc.fortunetelling.pray.qifutai.dao.UserScoreRecordBean
import mmc.fortunetelling.pray.qifutai.dao.UserScoreRecordListBean
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class UserScoreRecordVM : LoadingViewModel() {

    /**
     * Only the values 1 and 2 send an "action" filter; any other value, such as the default 0,
     * requests records of every action.
     */
    var mShowType = 0
    /**
     * 1-based page number, read when the request is built and replaced by the index
     * refreshPageConvertExt reports back.
     */
    var pageIndex = 1
    val pageSize = 15
    val mItemList = MutableLiveData<List<BuddhaNumRecordAdapter.Item>>()
    val fuBiPayList = MutableLiveData<List<FuBiBean>>()

    val mScore = MutableLiveData(0)

    fun requestData(
        isRefresh: Boolean,
        callback: ((index: Int, list: List<UserScoreRecordListBean>?, msg: String?) -> Unit)? = null
    ) {
        doUILaunch {
            // A refresh restarts at page 1, and loading more advances the page before the request
            // is built. updateItems later overwrites pageIndex with the index passed back by
            // refreshPageConvertExt.
            pageIndex = if (isRefresh) 1 else ++pageIndex
            val baseResult = doIOAsync {
                // Each path through this block resumes exactly once with a result bean and never
                // with an exception, so network errors reach refreshPageConvertExt as a null list
                // plus a message.
                suspendCoroutine<CoroutineResultBean<UserScoreRecordBean>> {
                    val httpParams = HttpParams()
                    val headers = PlusNetManager.addCommonParams()
                    val request = HttpClient.get<UserScoreRecordBean>(AppConstants.BASE_URL_CHAT + "/v3/user/currency")
                    httpParams.put("user_id", AccountManager.getMsgHandler()?.userId)
                    if (mShowType == 1 || mShowType == 2) {
                        httpParams.put("action", mShowType)
                    }
                    httpParams.put("page", pageIndex)
                    httpParams.put("per_page", pageSize)
                    request.params(httpParams)
                    if (null != headers) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<UserScoreRecordBean>(object :
                        TypeToken<UserScoreRecordBean>() {}.type))
                    try {
                        // execute is synchronous and blocks the IO worker until the response or an
                        // exception arrives.
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                val bean = response.body()
                                it.resume(CoroutineResultBean(bean, true))
                            } else {
                                // A non-successful response or an empty body keeps the server's
                                // message and code for the caller.
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                it.resume(
                                    CoroutineResultBean(
                                        null,
                                        false,
                                        errorInfo.msg,
                                        errorInfo.code
                                    )
                                )
                            }
                        } else {
                            // A null response and any thrown exception both map to the generic
                            // data-error string with code -1.
                            it.resume(
                                CoroutineResultBean(
                                    null,
                                    false,
                                    getStringForResExt(R.string.alc_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.resume(
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(R.string.alc_data_error), -1
                            )
                        )
                    }
                }
            }.await()

            // On failure both bean and list are null, so the helper receives only the error
            // message.
            refreshPageConvertExt(
                isRefresh,
                pageIndex,
                pageSize,
                baseResult?.bean?.list,
                baseResult?.msg
            ) { index, pIndex, nList, msg ->
                updateItems(isRefresh, callback, index, pIndex, nList, msg)
            }
        }
    }

    private fun updateItems(
        isRefresh: Boolean,
        callback: ((index: Int, list: List<UserScoreRecordListBean>?, msg: String?) -> Unit)?,
        index: Int,
        newPageIndex: Int,
        nList: List<UserScoreRecordListBean>?,
        msg: String?
    ) {
        // Stored so that the next load-more increments from the page the helper settled on.
        pageIndex = newPageIndex
        val items = ArrayList<BuddhaNumRecordAdapter.Item>()
        // A refresh discards the current rows, while a load-more copies them first so the new page
        // is appended after them.
        if (!isRefresh) {
            mItemList.value?.let { list -> items.addAll(list) }
        }
        nList?.forEach {
            // created_at is treated as seconds, so "1000" becomes Date(1000000) in milliseconds; a
            // null or non-numeric value yields an empty date string.
            val date = it.created_at?.toLongOrNull()?.let { mills ->
                DateUtils.getFormatString("yyyy-MM-dd", Date(mills * 1000))
            } ?: ""

            // Action "1" renders an amount of 5 as "+5", and every other action renders it as "-
            // 5", with a space after the minus.
            val item = BuddhaNumRecordAdapter.Item(
                date, it.title, if (it.action == "1") "+${it.amount}" else "- ${it.amount}"
            )
            items.add(item)
        }
        mItemList.value = items
        // The callback receives only this page's raw list, not the merged rows.
        callback?.invoke(index, nList, msg)
    }

    fun requestFuBiPayList(){
        doUILaunch {

            val list = doIOAsync {
                // Unlike requestData, failures here resume with an exception, and cancelling the
                // coroutine cancels the HTTP call.
                suspendCancellableCoroutine<List<FuBiBean>> {
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(), "/order_app/goods"
                    )
                    val httpParams = HttpParams()
                    val request = HttpClient.get<List<FuBiBean>>(ApiClient.getApi(ApiClient.fxzHost) + "/order_app/goods")
                    request.params(httpParams)
                    if (null != headers) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<List<FuBiBean>>(object :
                        TypeToken<List<FuBiBean>>() {}.type))
                    val call = request.adapt()
                    it.invokeOnCancellation { call.cancel() }
                    // A blocking call; if the coroutine was cancelled meanwhile, no resume is
                    // attempted below.
                    val response: ApiResult<List<FuBiBean>>? = call.execute()
                    if (!it.isCancelled) {
                        if (response == null || !response.isSuccessful()) {
                            val rawResponse = response?.rawResponse
                            val body = rawResponse?.body()
                            // An error response that still has a raw body becomes an
                            // HttpException; otherwise the call's own exception is used, or
                            // UnknownError when there is none.
                            if (body != null) {
                                if (it.isActive) {
                                    it.resumeWithException(HttpException(response))
                                }
                            } else {
                                if (it.isActive) {
                                    val throwable: Throwable = if (response == null) {
                                        UnknownError()
                                    } else {
                                        if (response.exception != null) {
                                            response.exception
                                        } else {
                                            UnknownError()
                                        }
                                    }
                                    it.resumeWithException(throwable)
                                }
                            }
                        } else {
                            // isActive guards against resuming a continuation that was already
                            // cancelled or completed.
                            if (it.isActive) {
                                val list1 = response.body()
                                it.resume(list1)
                            }
                        }
                    }
                }
            }.await()

            // keep the goods in the order given by FU_BI_PRODUCT_ID
            val sortList = ArrayList<FuBiBean>()
            list?.let {
                // Output order follows the product-id list, taking the first matching bean per id.
                // Ids [a, b] with goods [b, c, a] give [a, b]; c and unmatched ids are dropped.
                for (streamID in ServicePayManager.FU_BI_PRODUCT_ID) {
                    for (bean in list) {
                        if (bean.product_id == streamID) {
                            sortList.add(bean)
                            break
                        }
                    }
                }
            }

            // A null body leaves sortList empty, so observers get an empty list rather than null.
            fuBiPayList.value = sortList
        }
    }

    fun requestNum(){
        // Falls back to 0 when the handler, its user info or the score is null; no network request
        // is made.
        mScore.value = AccountManager.getMsgHandler()?.userInFo?.score?:0
    }

}
