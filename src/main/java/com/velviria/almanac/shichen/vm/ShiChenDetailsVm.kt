/*
 * Holds the state for a screen about the double-hour periods of one date. initShiChen converts the
 * date to its lunar form, then fills the period names, the per-period almanac entries and the
 * selected index before it starts two loads. loadData fetches folklore data over HTTP inside a
 * coroutine and sends it to folkloreData through checkResult. loadPageData fetches page ads, and
 * handlePageAd splits them between the top icon and the list. The UI observes these LiveData
 * fields and reads single entries or pages through getShiChenInfo and getFolkloreList.
 */
package com.velviria.almanac.shichen.vm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.getShiChenArray
import app.lunar.LunarCalendarUtil
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.bean.folklore.Folklore
import com.velviria.almanac.bean.folklore.FolkloreData
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import http.HttpClient
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class ShiChenDetailsVm : LoadingViewModel() {

    val mShichenList: MutableLiveData<List<String?>?> = MutableLiveData()
    val shiChenInfo: MutableLiveData<List<ShiChen?>?> = MutableLiveData()
    val folkloreData: MutableLiveData<FolkloreData?> = MutableLiveData()
    val selectPosition = MutableLiveData<Int>()

    //顶部广告
    val titleIconData: MutableLiveData<AdBlockModel?> = MutableLiveData()

    // 列表广告
    val pageListData: MutableLiveData<List<AdBlockModel?>?> = MutableLiveData()

    /**
     * Each block whose flag is title_right_icon goes to titleIconData, so a later such block
     * replaces an earlier one, and every other block is added to pageListData in order. A null
     * response leaves both fields untouched, while a response with no blocks posts an empty list.
     */
    private fun handlePageAd(data: AdDataModel?) {
        if (data == null) return
        val dataList = mutableListOf<AdBlockModel>()
        data.data.forEach {
            if (it.flag == "title_right_icon") {
                //顶部
                titleIconData.value = it
            } else {
                dataList.add(it)
            }
        }
        pageListData.value = dataList
    }

    /**
     * 获取指定位置的时辰信息
     */
    fun getShiChenInfo(shiChenInfo: List<ShiChen?>?, selectPosition: Int): ShiChen? {
        // Returns null for a null or empty list or an index past the end; for example, size 12
        // with index 12 gives null.
        if (shiChenInfo.isNullOrEmpty() || shiChenInfo.size <= selectPosition) {
            return null
        }
        return shiChenInfo[selectPosition]
    }

    //民间风俗分页
    fun getFolkloreList(data: FolkloreData?, position: Int): List<Folklore?>? {
        // A null data object gives null instead of a page.
        if (data == null) return null
        return data.getFolkloreList(position)
    }

    /**
     * 初始化页面基础数据
     * @param calendar 日期对象。
     */
    fun initShiChen(context: Context, calendar: Calendar) {
        val lundar = LunarCalendarUtil.solarToLundar(calendar)
        val stringArray = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
        val list = stringArray.toMutableList()
        val almanacData = AlmanacDataProvider.getFullData(context, calendar)
        // 时辰序号 12 按 0 处理
        val select = if (lundar.lunarTime == 12) {
            0
        } else {
            lundar.lunarTime
        }
        // The double-bang throws if getFullData returned null, and in that case nothing is posted
        // to any LiveData field.
        shiChenInfo.value = almanacData!!.getShiChenArray(context)
        mShichenList.value = list
        selectPosition.value = select

        // Both loads start after the local values are set, so the period list and the selection
        // exist before any network result arrives.
        loadData()
        loadPageData()
    }


    /**
     * 加载时辰传统民俗数据
     */
    fun loadData() {
        doUILaunch {
            val checkResult = doIOResult {
                val params = HttpParams()
                params.put("encryption", "no")
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/omen/hour"
                val request = HttpClient.get<BaseBean<FolkloreData>>(url)
                // Turns the blocking OkGo call into a suspend call: the request is set up, run
                // synchronously with execute, and its outcome resumes the continuation at most
                // once.
                suspendCancellableCoroutine<BaseBean<FolkloreData>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(
                        JsonResponseConverter(
                            object : TypeToken<BaseBean<FolkloreData>>() {

                            })
                    )
                    val call = request.adapt()
                    // 协程取消时同时取消网络请求
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // If the coroutine was cancelled during execute, no resume is attempted, and
                    // the isActive checks below stop a late result from resuming a finished
                    // continuation.
                    if (continuation.isCancelled) return@suspendCancellableCoroutine
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        if (continuation.isActive) {
                            continuation.resume(body)
                        }
                    } else if (response?.rawResponse?.body() != null) {
                        val exception = HttpException(response)
                        if (continuation.isActive) {
                            continuation.resumeWithException(exception)
                        }
                    } else {
                        val exception: Throwable = response?.exception ?: UnknownError()
                        if (continuation.isActive) {
                            continuation.resumeWithException(exception)
                        }
                    }
                }
            }
            // The data consumer posts the folklore result, and the error consumer is built with
            // showToast false.
            checkResult.checkResult(
                dataConsumer {
                    folkloreData.setValue(it)
                },
                errorConsumer(showToast = false)
            )
        }
    }

    /**
     * 加载时辰页面广告
     */
    fun loadPageData() {
        // Requests page data for the id "250" and passes the result, which may be null, to
        // handlePageAd.
        ApiClient.getPageData("250") {
            handlePageAd(it)
        }
    }

    /**
     * 时辰弹窗
     */
    fun showDialog(fragmentActivity: FragmentActivity?) {
        // Without an activity no dialog is shown; otherwise the default config for the
        // belnetor_shichen key is passed to BCDialogManager.
        if (fragmentActivity == null) return
        BCDialogManager.showDialog(
            fragmentActivity,
            getDefaultDialogConfig(fragmentActivity, "belnetor_shichen")
        )
    }

}
