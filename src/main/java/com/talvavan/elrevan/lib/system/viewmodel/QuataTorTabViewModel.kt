/*
 * Builds the tab's list from one data request for the current archive, and separately loads a
 * bottom ad block. loadData enters the loading state and suspends on fetchQuataTorData, which
 * wraps the callback-based request in a cancellable continuation. It then fills items and reports
 * success or error, depending on whether anything was added. The request is tagged with the class
 * name so that onCleared can cancel it.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.bean.ElreVanVip
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanGongAnalysisBinder
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import app.elrevan.network.ElreVanDataApi
import date.DateStrUtils as DateUtils
import net.melsatia.JsonCallback as ApiCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import net.garberix.ApiResult
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import elrevan.binder.LearnTipBinder
import java.util.Calendar
import kotlin.coroutines.resume

class QuataTorTabViewModel : LoadingViewModel() {

    /**
     * This backing list is reused across loads: it is cleared before each fill and then assigned
     * to contentList.
     */
    private val items = mutableListOf<Any>()

    var contentList = MutableLiveData<List<Any>>(mutableListOf())
    private var recordValid: Boolean = false

    val pageBottomData: MutableLiveData<AdBlockModel> = MutableLiveData()

    fun loadData(record: RecordModel?) {
        loading()
        doUILaunch {

            // 获取云时运数据
            val responseData = async {
                fetchQuataTorData()
            }.await()

            items.clear()

            // Items are added only when data arrived, and the order here is the display order,
            // with the VIP entry first only for VIP users.
            responseData?.let {
                val quatator = QuataTorUserBean(record,it.mingPanDetail?.get(0), it.dailyYunCheng, it.zhuXingLable)
                if (ServicePayManager.isElreVanVip()) {
                    items.add(ElreVanVip(ServicePayManager.getElreVanExpired()))
                }
                items.add(quatator)
                items.add(it)
                items.add(ElreVanGongAnalysisBinder.Item(it))
                items.add(LearnTipBinder.Item())
            }

            contentList.value = items

            // A null response leaves items empty, and this is the only path to loadingError.
            if (items.isNotEmpty()) {
                loadingSuccess()
            } else {
                loadingError()
            }
        }
    }

    private suspend fun fetchQuataTorData(): DataBean? = suspendCancellableCoroutine { cont ->
        val currentCalendar = Calendar.getInstance() // 获取当前的日历实例
        val currentYear = currentCalendar.get(Calendar.YEAR)// 获取当前的年份
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1// 注意月份是从 0 开始的，所以需要加上 1
        val currentDate = currentCalendar.get(Calendar.DAY_OF_MONTH)// 获取当前的日期

        val archives = ArchiveManager.currentArchives.value
        if (archives == null) {
            recordValid = false
            cont.resume(null)
            return@suspendCancellableCoroutine
        }
        // A non-null birthday is assumed once an archive exists; the last four characters are
        // dropped, so a 12-character value sends its first 8.
        val birthday = archives.birthday!!
        val birthdaySubString = birthday.substring(0, birthday.length - 4)
        val gender = archives.gender
        val targetDate = DateUtils.getDateStr(currentYear, currentMonth, currentDate)

        // The class name passed last tags the request and matches the cancel call in onCleared.
        val data = ElreVanDataApi.instance.requestElrevanData(
            archives.name,
            birthdaySubString,
            gender,
            0,
            -1,
            targetDate!!,
            "all",
            QuataTorTabViewModel::class.java.name
        )

        // The callback is what resumes cont: with the data, or with null on an error, a missing
        // body or missing data.
        data.execute(object : DataCallback(cont, this) {})
    }

    private open class DataCallback(private val cont: CancellableContinuation<DataBean?>, private val model: QuataTorTabViewModel) :
        ApiCallback<ElreVanDataBean>() {
        /**
         * Cached responses are handled the same way as fresh ones by routing them through
         * onSuccess.
         */
        override fun onCacheSuccess(response: ApiResult<ElreVanDataBean>) {
            super.onCacheSuccess(response)
            onSuccess(response)
        }

        override fun onError(response: ApiResult<ElreVanDataBean>) {
            super.onError(response)
            model.recordValid = false
            // The isActive check skips resuming a continuation that was already cancelled or
            // completed.
            if (cont.isActive) cont.resume(null)
        }

        override fun onSuccess(response: ApiResult<*>) {
            val body = response.body() as ElreVanDataBean?
            body?.let {
                val data = body.data
                // A body with null data resumes the continuation with null.
                if (data != null) {
                    cont.resume(data)
                }
            }
            if (body?.data == null && cont.isActive) cont.resume(null)

        }
    }

    override fun onCleared() {
        super.onCleared()

        ElreVanDataApi.instance.cancel(QuataTorTabViewModel::class.java.name)
    }

    /**广告数据**/
    fun loadPageData() {
        ApiClient.getPageData("624") { ad ->
            setAdChannelList(ad)
        }
    }

    private fun setAdChannelList(ad: AdDataModel?) {
        if (ad == null) {
            // A null ad response clears any bottom block shown before.
            pageBottomData.value = null
            return
        }
        var pageBottomData: AdBlockModel? = pageBottomData.value
        // The last block with the matching flag wins, and if none matches, the value already held
        // is kept; the local shadows the field, hence the this. on the final assignment.
        ad.data.filter {
            it.flag == "elrevan_quatator_bottom"
        }.forEach {
            pageBottomData = it
        }
        this.pageBottomData.value = pageBottomData
    }
    /**广告数据**/
}
