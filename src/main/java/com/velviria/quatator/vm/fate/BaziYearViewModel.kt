/*
 * Loads one year's fortune reading for the current archive and turns it into a list of display
 * items for a multi-type adapter. generateYearList builds the April 1 calendars a year picker can
 * offer. requestYearQuataTor clears the cached items, then fetches and decrypts the year's data
 * off the UI thread. On success it fills the items, and refreshItems pushes them to both mAdapter
 * and mContentList. On failure both are emptied, and the error code decides which loading state is
 * shown.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.holder.liuNian.LiuNianBuJvHolder
import com.velviria.quatator.holder.liuNian.LiuNianBusinessHolder
import com.velviria.quatator.holder.liuNian.LiuNianEmotionHolder
import com.velviria.quatator.holder.liuNian.LiuNianWealthHolder
import app.fortune.MoreQuataTorBinder
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import http.error.HttpErrorParser
import fate.liunian.LiuNianYearHolder
import fate.liunian.LiuNianWholeHolder
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

class BaziYearViewModel : BaseBaziViewModel() {

    /**
     * Cached display items, one per section, rebuilt on each request; a null item is left out of
     * the list, so refreshItems shows only the sections that exist.
     */
    var yearItem: LiuNianYearHolder.YearItem? = null
    var yearDetailItem: LiuNianWholeHolder.Item? = null

    var wealthItem: LiuNianWealthHolder.Item? = null
    var businessItem: LiuNianBusinessHolder.LiuNianBusinessItem? = null
    var emotionItem: LiuNianEmotionHolder.LiuNianItem? = null
    var buJvItem: LiuNianBuJvHolder.LiuNianBuJvItem? = null

    /**
     * Holds the list most recently given to mAdapter, so observers and the adapter see the same
     * contents.
     */
    var mContentList = MutableLiveData<List<Any>>(ArrayList())

    /**
     * Reused for every refresh; cleared and refilled in place rather than replaced.
     */
    private val items: MutableList<Any> = ArrayList()
    val mAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    /**
     * 生成年份列表
     */
    fun generateYearList(baseUser: RecordModel?): List<Calendar> {
        // Starts at April 2020 and adds one calendar per year while the running date is still
        // before the end date; each added copy is moved to April 1.
        val mShowYearList = mutableListOf<Calendar>()
        val startTime = OnlineDataManager.getBaziYear()
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.YEAR] = startTime + 5
        endCalendar[Calendar.MONTH] = Calendar.APRIL
        endCalendar[Calendar.DAY_OF_MONTH] = 31
        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.YEAR] = 2020
        startCalendar[Calendar.MONTH] = Calendar.APRIL
        // This sets the end date's day, so the day 31 set above is replaced and the end becomes
        // April 1 of getBaziYear() + 5 at the current time of day; for a base year of 2024 the
        // list normally runs 2020 through 2028.
        endCalendar[Calendar.DATE] = 1
        startCalendar[Calendar.HOUR_OF_DAY] = 23
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = startCalendar.timeInMillis
        // The running calendar keeps today's day of month and hour 23, so the comparison uses that
        // time, not April 1, against the end date.
        while (currentCalendar.before(endCalendar)) {
            val tempCalendar = Calendar.getInstance()
            tempCalendar.timeInMillis = currentCalendar.timeInMillis
            tempCalendar[Calendar.MONTH] = Calendar.APRIL
            tempCalendar[Calendar.DAY_OF_MONTH] = 1
            mShowYearList.add(tempCalendar)

            currentCalendar.add(Calendar.YEAR, 1)
        }
        return mShowYearList
    }

    fun requestYearQuataTor(date: Calendar, hasMore: Boolean) {
        val year = date[Calendar.YEAR]
        // Mutates the caller's Calendar to April 1 of its year, and that same object is later
        // stored on yearItem.
        date[Calendar.MONTH] = Calendar.APRIL
        date[Calendar.DAY_OF_MONTH] = 1
        // 清空数据
        wealthItem = null
        yearItem = null
        yearDetailItem = null
        businessItem = null
        emotionItem = null
        buJvItem = null

        doUILaunch {
            // IO 线程
            val result = doIOResult {
                val baseUser = ArchiveManager.currentArchives.value
                // 以下是网络请求
                val commonHeader = SuperNetManager.addCommonParams()
                // Birthday is reparsed from yyyyMMddHHmmss to yyyyMMddHHmm; a missing archive or
                // birthday sends null values.
                val params = HttpParams().apply {
                    put("name", baseUser?.name)
                    put("birthday", baseUser?.birthday
                        ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                        ?.let { DateFormatUtil.format(it, "yyyyMMddHHmm") })
                    put("gender", baseUser?.gender)
                    put("year", year)
                }
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: GetRequest<String> =
                    HttpClient.get(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/liunianyunshi")
                val responseString = httpString(request, encryptedParams, commonHeader, 1)
                // The response is a JSON object whose data field holds an encrypted string, which
                // is decrypted and then parsed into LiuNianData.
                val responseJson = JsonParser()
                    .parse(responseString)
                    .asJsonObject
                val decryptionString = CryptoUtils.decrypt(responseJson.get("data").asString)
                GsonUtils.fromJson<LiuNianData>(decryptionString, object : TypeToken<LiuNianData>() {}.type)
            }
            result.onCheckSuccess {
                if (yearItem == null) {
                    yearItem = LiuNianYearHolder.YearItem()
                }
                yearItem?.data = it
                yearItem?.date = date
                if (yearDetailItem == null) {
                    yearDetailItem = LiuNianWholeHolder.Item()
                }
                yearDetailItem?.data = it
                yearDetailItem?.year = year
                if (wealthItem == null) {
                    wealthItem = LiuNianWealthHolder.Item(it.caiYun, year)
                }
                if (businessItem == null) {
                    businessItem = LiuNianBusinessHolder.LiuNianBusinessItem(it.shiYe, year)
                }
                if (emotionItem == null) {
                    emotionItem = LiuNianEmotionHolder.LiuNianItem(it, year)
                }

                // The layout section appears only when the archive is unlocked and the response
                // carries layout data; otherwise any earlier item is dropped.
                if (ArchiveManager.isBaZiUnlock() && it.liuNianJiaJuBuJu != null) {
                    if (buJvItem == null) {
                        buJvItem = LiuNianBuJvHolder.LiuNianBuJvItem()
                    }
                    buJvItem?.data = it
                } else {
                    buJvItem = null
                }

                refreshItems(hasMore)
                loadingSuccess()
            }.onCheckError {
                // Both the observable list and the adapter are emptied, so an error never leaves
                // the previous year's content on screen.
                mContentList.value = ArrayList()
                mAdapter.resetNotify(ArrayList<Any>())

                val exception = HttpErrorParser.parse(it)
                val errorCode = exception.errorCode
                // 错误码 1004 时按加载成功处理
                if (errorCode == 1004) {
                    loadingSuccess()
                } else {
                    loadingError()
                }
            }
        }
    }

    /**
     * 重新刷新信息
     */
    fun refreshItems(isGuanTong: Boolean) {
        // Insertion order is the display order: year, detail, wealth, business, emotion, layout,
        // then the optional more entry.
        items.clear()
        yearItem?.let { items.add(it) }
        yearDetailItem?.let { items.add(it) }
        wealthItem?.let { items.add(it) }
        businessItem?.let { items.add(it) }
        emotionItem?.let { items.add(it) }
        buJvItem?.let { items.add(it) }

        if (isGuanTong) {
            items.add(MoreQuataTorBinder.Item(getMoreItem(Utils.getApp())))
        }

        // The adapter and mContentList receive the same list instance, which is the one cleared on
        // the next refresh.
        mAdapter.resetNotify(items)
        mContentList.value = items
    }
}
