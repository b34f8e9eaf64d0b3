/*
 * Keeps a paged list of fude change records and the user's fude total for the UI in LiveData. Both
 * requests follow the same pattern: a coroutine is started on the UI side, a blocking HTTP GET
 * runs in an IO async block, and the response is wrapped into a CoroutineResultBean. The result is
 * then awaited and written back on the UI side. requestData depends on the page field across
 * calls, so a refresh must come before any load-more calls build on it.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.base.ext.refreshPageConvertExt
import app.base.service.AppConstants
import http.HttpClient
import account.AccountManager
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaNumRecordBean
import mmc.fortunetelling.pray.qifutai.dao.BuddhaNumRecordItem
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.wish.main.bean.FuDeBean
import net.garberix.ErrorInfoParser
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BuddhaNumRecordVM : LoadingViewModel() {
    /**
     * One-based page cursor shared across requestData calls; it is moved before each request and
     * then overwritten by the page value refreshPageConvertExt hands back.
     */
    private var page = 1
    private val perPage = 15

    /**
     * Display rows already formatted for BuddhaNumRecordAdapter; on load-more it accumulates all
     * pages fetched so far.
     */
    val mItemList = MutableLiveData<List<BuddhaNumRecordAdapter.Item>>()
    /**
     * Fude total shown to the user; starts at 0 and falls back to 0 whenever the fetch or parse
     * fails.
     */
    val mFDNum = MutableLiveData(0)

    /**
     * 请求列表数据
     */
    fun requestData(
        isRefresh: Boolean,
        callback: ((Int, List<BuddhaNumRecordItem>?, String?) -> Unit)? = null
    ) {
        doUILaunch {
            // Refresh resets to page 1, and load-more asks for the next page; for example, after
            // page 2, a load-more requests page 3.
            if (isRefresh) page = 1 else page++

            val deferred = doIOAsync {
                val paramsMap = HttpParams()
                paramsMap.put("user_id", AccountManager.getMsgHandler()?.userId)
                paramsMap.put("page", page)
                paramsMap.put("per_page", perPage)
                val commonParams = PlusNetManager.addCommonParams()
                val okGo = HttpClient.get<BuddhaNumRecordBean>(
                    AppConstants.BASE_URL_CHAT + "/v3/user/fude"
                )
                // Runs the request synchronously and wraps success or failure into a result bean
                suspendCoroutine<CoroutineResultBean<BuddhaNumRecordBean>> { continuation ->
                    val type = object : TypeToken<BuddhaNumRecordBean>() {}.type
                    okGo.params(paramsMap)
                    if (commonParams != null) {
                        okGo.headers(commonParams)
                    }
                    okGo.converter(JsonResponseConverter<BuddhaNumRecordBean>(type))
                    try {
                        // execute() blocks the IO thread, so the continuation is resumed inside
                        // this block on every path, whether success, server error, null response
                        // or exception.
                        val response = okGo.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                // A non-successful response, or one with a null body, keeps the
                                // server's own message and code so the caller can show them.
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(
                                    CoroutineResultBean<BuddhaNumRecordBean>(
                                        null, false, errorInfo.msg, errorInfo.code
                                    )
                                )
                            }
                        } else {
                            // A null response and a thrown exception both map to the generic
                            // data-error text with code -1, so callers cannot tell these two cases
                            // apart.
                            continuation.resume(
                                CoroutineResultBean<BuddhaNumRecordBean>(
                                    null, false, getStringForResExt(R.string.alc_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean<BuddhaNumRecordBean>(
                                null, false, getStringForResExt(R.string.alc_data_error), -1
                            )
                        )
                    }
                }
            }

            val result = deferred.await()
            // result and bean are null-safe here, so a failed request passes null items and the
            // error message on to the paging helper.
            val bean = result?.bean
            refreshPageConvertExt(
                isRefresh, page, perPage,
                bean?.items, result?.msg
            ) { state, page, lists, message ->
                this@BuddhaNumRecordVM.page = page
                val dataList = ArrayList<BuddhaNumRecordAdapter.Item>()
                // Load-more keeps the existing rows in front of the new ones, while a refresh
                // drops them and starts from an empty list.
                if (!isRefresh) {
                    mItemList.value?.let {
                        dataList.addAll(it)
                    }
                }
                lists?.forEach {
                    val formatString =
                        it.created_at?.toLongOrNull()?.let {
                            DateUtils.getFormatString(
                                "yyyy-MM-dd",
                                Date(it * 1000)
                            )
                        }
                            ?: ""
                    // An action of "add" renders as "+5" for nums 5, and any other action renders
                    // as "- 5", with a space after the minus sign.
                    val tagString = if (it.action == "add") "+" else "- "
                    dataList.add(BuddhaNumRecordAdapter.Item(
                        formatString, it.content, "$tagString${it.nums}"
                    ))
                }
                // The whole list is replaced in one assignment, so observers get a single update
                // per page.
                mItemList.value = dataList

                // The callback runs after mItemList is set, so it sees the rows already published,
                // and it receives the raw items and message from the helper.
                callback?.invoke(state, lists, message)
            }
        }
    }

    /**
     * Fetches the user's total fude from the rank service and publishes it to mFDNum.
     */
    fun requestFDNum() {
        doUILaunch {
            val deferred = doIOAsync {
                // The user id here comes from userInFo, while requestData reads userId directly
                // from the handler.
                val userId = AccountManager.getMsgHandler().userInFo?.id
                val paramsMap = HttpParams()
                paramsMap.put("user_id", userId)
                val commonParams = PlusNetManager.addCommonParams()
                val okGo = HttpClient.get<FuDeBean>(
                    AppConstants.RANK_BASE_URL + "/api/v1/user/fude/total"
                )
                // Runs the request synchronously and wraps success or failure into a result bean
                suspendCoroutine<CoroutineResultBean<FuDeBean>> { continuation ->
                    val type = object : TypeToken<FuDeBean>() {}.type
                    okGo.params(paramsMap)
                    if (commonParams != null) {
                        okGo.headers(commonParams)
                    }
                    okGo.converter(JsonResponseConverter<FuDeBean>(type))
                    try {
                        val response = okGo.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(
                                    CoroutineResultBean<FuDeBean>(
                                        null, false, errorInfo.msg, errorInfo.code
                                    )
                                )
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean<FuDeBean>(
                                    null, false, getStringForResExt(R.string.alc_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean<FuDeBean>(
                                null, false, getStringForResExt(R.string.alc_data_error), -1
                            )
                        )
                    }
                }
            }

            val fudeBean = deferred.await()
            val fudeData = fudeBean?.bean
            // The total arrives as a string, so "12" becomes 12, while "12.5", an empty value or a
            // failed request all become 0.
            mFDNum.value = fudeData?.data?.fude?.toIntOrNull() ?: 0
        }
    }
}
