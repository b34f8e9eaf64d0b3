/*
 * Builds the weekly fortune screen: it makes the list of Monday–Sunday week ranges to pick from,
 * and loads one week's content from two encrypted endpoints. requestWeekQuataTor must run first.
 * It clears the shared weekList, fills it with the chart item and the fortune item, and sets
 * charItem. It then starts requestWeekTag, which writes tags into charItem, may add a "more"
 * entry, and posts weekList to weekContentList. Both requests change weekList on the UI coroutine.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.fortune.MoreQuataTorBinder
import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.adapter.WeekPickAdapter
import com.velviria.quatator.bean.fate.FateWeekTag
import com.velviria.quatator.bean.fate.FateWeekTagList
import com.velviria.quatator.holder.week.FateWeekYunHolder
import fate.week.FateWeekChartHolder
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

class BaziWeekViewModel : BaseBaziViewModel() {

    /**
     * Receives the weekList object itself, not a copy, so observers hold a reference that later
     * requests change in place.
     */
    val weekContentList = MutableLiveData<List<Any>>()
    /**
     * Item order is chart item at index 0, then the fortune item, then an optional "more" item.
     * requestWeekTag depends on index 0 being the chart.
     */
    val weekList: MutableList<Any> = ArrayList()
    /**
     * Keeps its last value when a later response has no week data. requestWeekTag's
     * weekList.isNotEmpty() check keeps that stale item out of an empty list.
     */
    var charItem: FateWeekChartHolder.WeekItem? = null


    /**
     * Steps back a week at a time from the week that holds Jan 31 after the bazi year, until it
     * reaches 2025-01-01. It then reverses the ranges so they run oldest first. If that Jan 31 is
     * not after 2025-01-01, the list is empty.
     */
    fun generateWeekList(recordModel: RecordModel?): List<WeekPickAdapter.WeekRange> {
        val weekList = mutableListOf<WeekPickAdapter.WeekRange>()
        val year = OnlineDataManager.getBaziYear()
        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.YEAR] = year + 1
        startCalendar[Calendar.MONTH] = 0
        startCalendar[Calendar.DAY_OF_MONTH] = 31

        val endCalendar = Calendar.getInstance()
        // Lower bound of the loop. It keeps the current time of day, but week ends fall at 00:00,
        // so only the date matters.
        endCalendar[Calendar.YEAR] = 2025
        endCalendar[Calendar.MONTH] = 0
        endCalendar[Calendar.DAY_OF_MONTH] = 1

        // 设置起点为次年1月31日所在周的周日
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = startCalendar.timeInMillis
        currentCalendar.firstDayOfWeek = Calendar.MONDAY
        currentCalendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY // 设置为周日
        currentCalendar[Calendar.HOUR_OF_DAY] = 0
        currentCalendar[Calendar.MINUTE] = 0
        currentCalendar[Calendar.SECOND] = 0
        // Example: Jan 1 2025 is a Wednesday. Sunday Jan 5 00:00 is after the bound and Sunday Dec
        // 29 2024 is not, so the earliest range is Mon Dec 30 2024 to Sun Jan 5 2025.
        while (currentCalendar.after(endCalendar)) {
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = currentCalendar.timeInMillis

            val startOfWeek = Calendar.getInstance()
            startOfWeek.timeInMillis = currentCalendar.timeInMillis
            // Six days before the Sunday is the Monday at 00:00 of the same week.
            startOfWeek.add(Calendar.DATE, -6)

            weekList.add(WeekPickAdapter.WeekRange(startOfWeek, newCalendar))

            // 向前推一周
            currentCalendar.add(Calendar.DATE, -7)
        }
        // The loop collects weeks newest first, so this puts them in date order.
        weekList.reverse()
        return weekList
    }

    /**
     * 获取周运势标签
     */
    fun requestWeekTag(
        user: RecordModel?,
        date: Calendar,
        hasMore: Boolean
    ) {
        doUILaunch {
            val iResult = doIOResult { fetchWeekTags(user, date) }
            iResult.onCheckSuccess {
                // weekList is empty when the fortune response had no week data. The index-0 write
                // needs at least the chart item in place.
                if (it.isNotEmpty() && weekList.isNotEmpty() && charItem != null) {
                    charItem?.tagList = FateWeekTagList(it)
                    // Expects requestWeekQuataTor to have already put the chart item at index 0. The
                    // tags are copied into that item in place.
                    weekList[0] = charItem!!
                }
                if (hasMore) {
                    weekList.add(MoreQuataTorBinder.Item(getMoreItem(Utils.getApp())))
                }
                // Posted on both success and failure, so the fortune items still show when the tag
                // request fails.
                weekContentList.value = weekList
            }.onCheckError {
                if (hasMore) {
                    weekList.add(MoreQuataTorBinder.Item(getMoreItem(Utils.getApp())))
                }
                weekContentList.value = weekList
            }
        }
    }

    private suspend fun fetchWeekTags(
        user: RecordModel?,
        date: Calendar
    ): List<FateWeekTag> {
        val host = ApiClient.getFxzHost()
        val api = "/algorithm/meiriyiwen/zhounewyunshi"
        val fullApi = ApiClient.getApi(host) + api
        val headers = HttpHeaderFactory.genDefaultHeads(host, HttpMethod.GET.toString(), api)
        headers.put(SuperNetManager.addCommonParams())

        val params = HttpParams()
        // The endpoint takes the selected moment in Unix seconds.
        params.put("time", (date.getTimeInMillis() / 1000).toString())
        params.put("name", user?.name)
        // Stored birthdays use yyyyMMddHHmmss and are sent as yyyy-MM-dd HH:mm:ss. If there is no
        // user or birthday, the value is null.
        params.put("birthday", user?.birthday?.let {
            DateFormatUtil.toDate(
                it,
                "yyyyMMddHHmmss"
            )
        }?.let { DateFormatUtil.format(it, "yyyy-MM-dd HH:mm:ss") })
        // A missing user counts as 0, the same as not male.
        params.put("gender", if (user?.isMale == true) 1 else 0)
        val get = HttpClient.get<String>(fullApi)
        val fetchData = httpString(get, params, headers, 2)
        val child = JsonParser().parse(fetchData).asJsonObject

        // The response is a JSON object whose "data" field holds an encrypted string. Once
        // decrypted, that string is the JSON tag array.
        val decrypt = CryptoUtils.decrypt(child["data"].asString)
        return GsonUtils.fromJson<List<FateWeekTag>>(
            decrypt,
            object : TypeToken<List<FateWeekTag>>() {}.type
        )
    }

    fun requestWeekQuataTor(
        user: RecordModel?,
        date: Calendar,
        hasMore: Boolean
    ) {
        // An absent birthday becomes an empty string, and a failed format also gives an empty
        // string.
        val fateTime = user?.birthday ?: ""

        val birthdayFateStr = DateFormatUtil.formatTime(
            fateTime,
            "yyyyMMddHHmmss",
            "yyyy-MM-dd HH:mm:ss"
        ) ?: ""

        val gender = if (user?.isMale == true) 1 else 0
        doUILaunch {
            val iResult = doIOResult {
                fetchQuataTor(
                    user,
                    gender,
                    birthdayFateStr,
                    date
                )
            }
            iResult.onCheckSuccess {
                // Cleared only on success. On error the list from the previous week stays.
                weekList.clear()
                if (it.data?.week != null) {
                    charItem = FateWeekChartHolder.WeekItem(it.data!!.week!!, date)
                    charItem?.let { it1 -> weekList.add(it1) }
                    weekList.add(FateWeekYunHolder.WeekItem(it.data!!.week!!, date))
                }
                // Runs the tag request after the chart item is in place. loadingSuccess is called
                // right away and does not wait for the tags.
                requestWeekTag(user, date, hasMore)
                loadingSuccess()
            }.onCheckError {
                loadingError()
            }
        }
    }


    /**
     * 获取周运信息
     */
    private suspend fun fetchQuataTor(
        user: RecordModel?,
        gender: Int,
        birthdayStr: String,
        date: Calendar
    ): BaseBean<QuataTorData> {
        val host = ApiClient.getFxzHost()
        val name = user?.name
        val g = gender.toString()
        val api = "/algorithm/v1/newyunshi"
        val fullApi = ApiClient.getApi(host) + api
        val headers = HttpHeaderFactory.genDefaultHeads(host, HttpMethod.GET.toString(), api)
        val params = HttpParams()
        params.put("name", name)
        params.put("gender", g)
        params.put("birthday", birthdayStr)
        // Only the selected date is sent, with the time fixed at the end of that day.
        params.put("processTime", DateFormatUtil.dateFormat(date.getTime(), "yyyy-MM-dd 23:59:59"))
        params.put("homePlace", "北京市-北京市-北京市")
        params.put("optionalList", 1)
        // Unlike fetchWeekTags, this request encrypts its parameters as a whole before sending.
        val encrypt = ApiClient.encryptionForHttpParams(params)
        val get = HttpClient.get<String>(fullApi)
        val fetchData = httpString(get, encrypt, headers, 2)
        val child = JsonParser().parse(fetchData).asJsonObject
        val decrypt = CryptoUtils.decrypt(child["data"].asString)
        // A null parse result becomes an empty BaseBean, so callers never get null.
        return GsonUtils.fromJson<BaseBean<QuataTorData>>(
            decrypt, object :
                TypeToken<BaseBean<QuataTorData>>() {}.type
        ) ?: BaseBean()
    }

}
