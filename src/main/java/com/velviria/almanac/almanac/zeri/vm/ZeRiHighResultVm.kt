/*
 * Searches a date range for days that suit, or should be avoided for, a chosen event type, and
 * publishes the results, month calendar pages and promotional blocks through LiveData. findLuckDay
 * stores the user's filter settings in fields, builds the month pages at once, then on a
 * background coroutine either queries a server and post-filters the answer with filterLuckItems,
 * or walks day by day through local almanac data in loadNativeData, loadAnXiangDays or
 * loadAnMenDays, each of which asks shouldSkipDay using those stored fields. The finished list
 * replaces luckDayItems, and refreshItems rebuilds the displayed rows from it and from
 * selectedDay. Calendar taps toggle selectedDay; isInRangeDate reads lateinit range fields, so
 * findLuckDay must have run first.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData
import almanac.zeri.ZeriDayUtils
import almanac.zeri.ZeriResultBuilder
import almanac.fortune.AlmanacScoreUtil
import almanac.fortune.AnMenDays
import almanac.fortune.AnXiangDays
import almanac.appext.EventTracker
import almanac.zeri.collect.CollectDataManager
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.textToSimpleContains
import app.almanac.util3.textToSimpleEquals
import app.lunar.LunarCalendarUtil
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.dialog.ZeRiOptionDialog
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriResult
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min
import oms.mmc.repository.dto.model.AdBlockModel

class ZeRiHighResultVm : LoadingViewModel() {

    /**
     * Holds a header marker string followed by result items, or an empty list when there are no
     * results; rebuilt by refreshItems.
     */
    val itemsObserver = MutableLiveData<MutableList<Any>>() // RecyclerView data show
    val monthPageList = MutableLiveData<List<MonthData>>() // month calendar data list
    val monthData = MutableLiveData<MonthData>() // now select month data

    /**
     * Result of the last completed search; read by refreshItems and isLuckDay and replaced whole
     * on each successful search.
     */
    private val luckDayItems = ArrayList<ResultData.Item>()
    /**
     * Null means every result is listed; otherwise only the item on this day is shown.
     */
    private var selectedDay: Calendar? = null

    /**
     * Filter settings captured by findLuckDay and read while a search runs; for hours and holidays
     * a null or empty list means no restriction.
     */
    private var zodiacFilters: List<String>? = null
    private var luckHourFilters: List<String>? = null
    private var holidayFilters: List<HolidayType>? = null
    /**
     * Assigned only in findLuckDay; isInRangeDate throws if it is called before the first search.
     */
    private lateinit var startCalendar: Calendar
    private lateinit var endCalendar: Calendar
    private var showPingDay: Boolean = false
    private var recordsFilters: List<RecordModel>? = null

    // 读取宜忌列表
    private val yiJiList: Array<String> by lazy {
        ToastUtils.getStringArray(R.array.almanac_yiji_list)
    }

    val resultButtonObserver = MutableLiveData<AdBlockModel>()
    val pageListObserver = MutableLiveData<List<AdBlockModel>>()

    init {
        // Promotional blocks are requested as soon as the view model is created, independent of
        // any search.
        loadPageData()
    }

    fun loadPageData() {
        // Sorts the returned blocks: both banner flags are dropped, the result-button block goes
        // to its own observer (the last one wins if several appear), and every other block keeps
        // its order in the page list. A null response leaves both observers untouched.
        ApiClient.getPageData("182") { data ->
            if (data == null) {
                return@getPageData
            }
            val list: MutableList<AdBlockModel> = ArrayList()
            for (adBlockInfo in data.data) {
                when (adBlockInfo.flag) {
                    "banner_transaction", "banner_default" -> {}
                    "flag_result_button" -> resultButtonObserver.value = adBlockInfo
                    else -> list.add(adBlockInfo)
                }
            }
            pageListObserver.value = list
        }
    }

    // format result
    private fun filterLuckItems(
        zeriType: ZeriType,
        items: MutableList<ResultData.Item>?,
        maleCalendar: Calendar,
        femaleCalendar: Calendar
    ): MutableList<ResultData.Item> {
        // Returns a new list; the input items are tagged in place but never removed from the
        // input.
        val result = arrayListOf<ResultData.Item>()
        // Every item gets both birth calendars, also for types that skip the filtering below.
        items?.apply {
            for (item in this) {
                item.maleCalendar = maleCalendar
                item.femaleCalendar = femaleCalendar
            }
        }
        // Types that are not "yi" pass through unfiltered and keep their existing zeriType.
        if (!zeriType.isYi) {
            items?.let { result.addAll(it) }
            return result
        }
        // filter
        items?.forEach { item ->
            val calendar = Calendar.getInstance()
            // clear() removes the current time so only the item's date is set; month - 1 converts
            // to Calendar's zero-based months, so month "3" becomes March.
            calendar.clear()
            val year = item.year.toInt()
            val month = item.month.toInt()
            val day = item.day.toInt()
            calendar.set(year, month - 1, day)
            DateFormatUtil.toDayEnd(calendar)
            // 获取数据
            val dayData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
            // 这天时候是男方对冲生肖
            if (dayData.animalzc == LunarCalendarUtil.solarToLundar(maleCalendar).animal) {
                return@forEach
            }
            // 这天时候是女方对冲生肖
            if (dayData.animalzc == LunarCalendarUtil.solarToLundar(femaleCalendar).animal) {
                return@forEach
            }
            // 屏蔽生肖
            val animalFiltered = matchesAnimalFilter(dayData.animalzc)
            // 吉凶时辰
            val hourFiltered = !matchesHourFilter(dayData)
            // 节日
            val holidayFiltered = !matchesHolidayFilter(dayData)
            if (animalFiltered || hourFiltered || holidayFiltered) {
                return@forEach
            }
            // 将符合条件的数据添加
            item.zeriType = zeriType
            result.add(item)
        }
        return result
    }

    fun refreshItems() {
        val items = arrayListOf<Any>()
        // An empty result posts an empty list without the header, so the UI shows no rows at all.
        if (luckDayItems.isEmpty()) {
            itemsObserver.value = items
            return
        }
        // Header marker placed first whenever there are results.
        items.add("\u6708\u5386\u89c6\u56fe")
        val selectedDay = selectedDay
        if (selectedDay == null) {
            // 未选择具体哪天,所以直接显示全部日期数据
            items.addAll(luckDayItems)
            itemsObserver.value = items
        } else {
            // 指定某一天的数据
            luckDayItems.forEach {
                val isSameDay = DateUtils.isSameDay(it.timeStamp, selectedDay.timeInMillis)
                if (isSameDay) {
                    items.add(it)
                    itemsObserver.value = items
                    return
                }
            }
            itemsObserver.value = items
        }
    }

    // 采集
    fun dateCollected(isCollected: Boolean, data: ResultData.Item, type: ZeriType): Unit {
        // An already-collected day only gets a notice; nothing is stored again.
        if (isCollected) {
            ToastUtils.showToast(R.string.alc_zeri_result_collect_success_text_already)
            return
        }
        val context = Utils.getApp()
        CollectDataManager.getInstance(context).insert(data, type)
        EventTracker.riZiCollect(context)
        ToastUtils.showToast(R.string.alc_zeri_result_collect_success_text)
    }

    /**
     * Runs a complete search; results arrive through itemsObserver after at least 1.2 seconds,
     * failures through pullErrorConsumer.
     */
    fun findLuckDay(
        zeriType: ZeriType,
        maleCalendar: Calendar,
        femaleCalendar: Calendar,
        startCalendar: Calendar,
        endCalendar: Calendar,
        holidayFilters: List<HolidayType>? = null,
        zodiacFilters: List<String>? = null,
        luckHourFilters: List<String>? = null,
        showPingDay: Boolean,
        recordsFilters: List<RecordModel>? = null
    ) {
        // Stored because the filter methods and isInRangeDate read these fields instead of taking
        // parameters.
        this.startCalendar = startCalendar
        this.showPingDay = showPingDay
        this.endCalendar = endCalendar
        this.holidayFilters = holidayFilters
        this.zodiacFilters = zodiacFilters
        this.luckHourFilters = luckHourFilters
        this.recordsFilters = recordsFilters

        val startDate = Calendar.getInstance()
        // Normalises the order: start Mar 10 with end Mar 1 gives startDate Mar 1 and endDate Mar
        // 10. These are fresh copies, which matters because the local loaders advance startDate in
        // place and would otherwise move the caller's and the stored calendars.
        startDate.timeInMillis = min(startCalendar.timeInMillis, endCalendar.timeInMillis)

        val endDate = Calendar.getInstance()
        endDate.timeInMillis = max(startCalendar.timeInMillis, endCalendar.timeInMillis)

        // 构建月历
        monthPageList.value = buildMonthList(startDate, endDate)

        doUILaunch {
            // 后台计算中...
            doIOResult {
                val startTime = System.currentTimeMillis()
                val result = when {
                    // Only this yi type with this id is answered by the server; every other type
                    // is computed from local almanac data.
                    zeriType.isYi && zeriType.id == 13 -> {
                        // 从服务端查询吉日
                        val params = HttpParams()
                        params.put("choice", zeriType.name)
                        params.put("choice_id", zeriType.id)
                        // Times are sent as epoch seconds, so millisecond values are divided by
                        // 1000.
                        params.put("start", startDate.timeInMillis / 1000)
                        params.put("end", endDate.timeInMillis / 1000)
                        params.put("male", maleCalendar.timeInMillis / 1000)
                        params.put("female", femaleCalendar.timeInMillis / 1000)
                        params.put("page", 1)
                        params.put("limit", 1000)
                        val request = OkGo.get<ZeriResult>("https://almanac-api.example/api/v3/choice.json")
                        // Wraps the blocking execute() in a suspendable call; cancelling the
                        // coroutine cancels the HTTP call.
                        val zeriResult = suspendCancellableCoroutine<ZeriResult> { cont ->
                            request.params(params)
                            request.converter(JsonResponseConverter<ZeriResult>(object : TypeToken<ZeriResult>() {}))
                            val call = request.adapt()
                            cont.invokeOnCancellation {
                                call.cancel()
                            }
                            val response = call.execute()
                            // Success resumes with the body; a failure that still has a raw body
                            // becomes an HttpException; otherwise the response's own exception, or
                            // UnknownError when there is none, is thrown. isActive checks keep the
                            // continuation from being resumed twice.
                            if (!cont.isCancelled) {
                                if (response != null && response.isSuccessful) {
                                    val body = response.body()
                                    if (cont.isActive) {
                                        cont.resume(body)
                                    }
                                } else if (response?.rawResponse?.body() != null) {
                                    val exception = HttpException(response)
                                    if (cont.isActive) {
                                        cont.resumeWithException(exception)
                                    }
                                } else {
                                    val exception = response?.exception ?: UnknownError()
                                    if (cont.isActive) {
                                        cont.resumeWithException(exception)
                                    }
                                }
                            }
                        }
                        // A missing dates list yields an empty result rather than an error.
                        val items = filterLuckItems(zeriType, zeriResult.dates?.list, maleCalendar, femaleCalendar)
                        // timeStamp is set to local midnight of the item's date, because
                        // refreshItems and isLuckDay match days by this value.
                        for (item in items) {
                            val calendar = Calendar.getInstance()
                            val year = item.year.toInt()
                            val month = item.month.toInt()
                            val day = item.day.toInt()
                            calendar.clear()
                            calendar.set(year, month - 1, day)
                            item.timeStamp = calendar.timeInMillis
                        }
                        items
                    }

                    // Dedicated loaders handle these two ids with their own day rules.
                    zeriType.id == 77 -> {
                        loadAnXiangDays(zeriType, startDate, endDate)
                    }

                    zeriType.id == 78 -> {
                        loadAnMenDays(zeriType, startDate, endDate)
                    }

                    else -> {
                        loadNativeData(zeriType, startDate, endDate)
                    }
                }
                // Pads the work to at least 1.2 seconds: a 300 ms search waits 900 ms more, a 2 s
                // search waits 0 ms.
                val duration = max(0L, System.currentTimeMillis() - startTime) // 已经用时
                val sleepTime = max(0L, 1200L - duration) // 最少要过1.2秒
                delay(sleepTime)
                result
            }.onCheckSuccess {
                // The previous results are discarded only on success, so a failed search keeps the
                // old list visible.
                luckDayItems.clear()
                luckDayItems.addAll(it)
                refreshItems()
                pullSuccess(true, false, false)
            }.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * False when no day is selected.
     */
    fun isCalendarPicker(day: DayInfo): Boolean {
        val isPick = selectedDay?.let { DateUtils.isSameDay(it, day.solar) }
        return isPick ?: false
    }

    // 判断日期是否在查询的时间范围内
    fun isInRangeDate(day: DayInfo): Boolean {
        // Compares the end of the given day with the span from the start of the earliest day to
        // the end of the latest day, so any time on a boundary day counts. For a range of Mar 1
        // 15:00 to Mar 10 09:00, both Mar 1 and Mar 10 are in range.
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = day.solar.timeInMillis

        val minStartCalendar = Calendar.getInstance()
        minStartCalendar.timeInMillis = min(startCalendar.timeInMillis, endCalendar.timeInMillis)

        val maxEndCalendar = Calendar.getInstance()
        maxEndCalendar.timeInMillis = max(startCalendar.timeInMillis, endCalendar.timeInMillis)

        val startDay = DateFormatUtil.clearHour(minStartCalendar).timeInMillis
        val endDay = DateFormatUtil.toDayEnd(maxEndCalendar).timeInMillis
        val dayEnd = DateFormatUtil.toDayEnd(dayCalendar).timeInMillis
        val isInDayTime = startDay <= dayEnd && dayEnd <= endDay
        return isInDayTime
    }

    // 指定的日期是否是吉日
    fun isLuckDay(day: DayInfo): Boolean {
        // Linear scan matched by calendar day, not by exact timestamp.
        val isLuckDay = luckDayItems.any { DateUtils.isSameDay(it.timeStamp, day.solar.timeInMillis) }
        return isLuckDay
    }

    // 需要在后台调用
    private suspend fun loadNativeData(zeriType: ZeriType, startCalendar: Calendar, endCalendar: Calendar): MutableList<ResultData.Item> = suspendCancellableCoroutine { cont ->
        val context = Utils.getApp()
        // The text searched for in the yi and ji entries: for id 47 it comes from the string
        // array, otherwise it is the type's name.
        val type = if (zeriType.id == 47) {
            yiJiList[46]
        } else {
            zeriType.name
        }

        cont.invokeOnCancellation {
            cont.resumeWithException(it ?: CancellationException())
        }

        val result = ArrayList<ResultData.Item>()
        // do-while handles the first day even when the range is a single day; startCalendar is the
        // caller's copy and is advanced in place.
        do {
            // 获取这天数据
            val almanacData = AlmanacDataProvider.getFullData(context, startCalendar, false)
            // continue in a do-while jumps to the loop condition, so the day must be advanced
            // before it or the same day would be read again.
            if (zeriType.isYi && shouldSkipDay(almanacData)) {
                // 需要跳过这天,获取下一天的数据
                startCalendar.add(Calendar.DATE, 1)
                continue
            }
            val yi = almanacData.yidata.toString()
            val ji = almanacData.jidata.toString()
            // For yi types a day qualifies when its ji text lacks the event and it is not a bad
            // day overall, and either its yi text names the event or showPingDay is on with a
            // score of at least 20. && binds tighter than ||, so with showPingDay off only the yi
            // text decides.
            if (zeriType.isYi) {
                // 忌里包含该事项的日子不添加
                if (!ji.textToSimpleContains(type)) {
                    if (!ZeriDayUtils.isJiDay(almanacData) &&
                        (showPingDay && AlmanacScoreUtil.getFinalScore(almanacData, type) >= 20 || yi.textToSimpleContains(type))
                    ) {
                        // ZE RI
                        val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                        result.add(item)
                    }
                }
            } else if (ji.length > 0 && ji.textToSimpleContains(type)) {
                // FEI JI
                val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                result.add(item)
            } else if (ZeriDayUtils.isJiDay(almanacData)) {
                // JI RI
                val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                result.add(item)
            }
            // DAY_OF_MONTH and DATE are the same Calendar field, so all three step calls advance
            // one day.
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
            // 再判断这整个流程是否中途被取消了或者时间到了？
        } while (cont.isActive && !(endCalendar.before(startCalendar)))

        // Resumes only when not cancelled.
        if (!cont.isCancelled) {
            cont.resume(result) //获取成功
        }
    }

    fun onCalendarClick(day: DayInfo) {
        val pickerTime = selectedDay
        // Tapping the selected day again clears the selection; tapping any other day selects it.
        // Both paths rebuild the list.
        if (pickerTime != null && DateUtils.isSameDay(day.solar, pickerTime)) {
            // 取消之前选择的
            selectedDay = null
            // 重新刷新数据
            refreshItems()
        } else {
            // 重新选择某天
            selectedDay = Calendar.getInstance().also {
                // Copied so that later changes to the DayInfo's calendar do not move the
                // selection.
                it.timeInMillis = day.solar.timeInMillis
            }
            refreshItems()
        }
    }

    // 点击月历，切换月历
    fun onPickerMonth(position: Int) {
        // Does nothing before any month list exists; the position is clamped, so with 3 months
        // position 5 picks index 2 and -1 picks index 0.
        val list = monthPageList.value ?: return
        val index = max(0, min(list.size - 1, position))
        val monthData = list[index]
        this.monthData.value = monthData
    }

    // 创建从 开始日期 到 结束日期 之间的月历数据
    fun buildMonthList(startCalendar: Calendar, endCalendar: Calendar): List<MonthData> {
        val context = Utils.getApp()

        // 从开始日期的年月开始计算月历
        val monthCursor = Calendar.getInstance()
        monthCursor.timeInMillis = startCalendar.timeInMillis
        DateFormatUtil.clearHour(monthCursor)
        // The cursor starts at midnight on the first of the start month, so every page covers a
        // whole month.
        monthCursor.set(Calendar.DAY_OF_MONTH, 1)
        val endDay = Calendar.getInstance()
        endDay.timeInMillis = endCalendar.timeInMillis
        DateFormatUtil.clearHour(endDay)

        val result = mutableListOf<MonthData>() // 每个月的月历数据
        // Steps one month at a time from the first day of the start date's month, so at least one
        // month is always built.
        do {
            val data = ArrayList<DayInfo>() // 每个月的月历数据集合
            // The month calendar comes back as nested lists and is flattened into one list of
            // days.
            AlmanacDataProvider.getMonthCalendar(context, monthCursor).forEach {
                data.addAll(it)
            }
            val time = monthCursor.timeInMillis
            val monthDataEntity = MonthData(time, data)
            result.add(monthDataEntity)

            monthCursor.add(Calendar.MONTH, 1)
            // 超过结束日期就结束循环
        } while (monthCursor.timeInMillis <= endCalendar.timeInMillis)

        return result
    }

    /**
     * 过滤生肖, 判断这天时候是屏蔽生肖
     *
     * @param animal 生肖
     * @return true 屏蔽
     *         false 不屏蔽
     */
    fun matchesAnimalFilter(animal: Int): Boolean {
        // 这天的时候是所有档案对冲的生肖
        recordsFilters?.let {
            // Each record's birthday is parsed with the given pattern and turned into a lunar
            // animal; a record that fails to parse is logged and skipped, not treated as a match.
            for (records in it) {
                try {
                    // 判断生肖是否匹配
                    val calendar = DateFormatUtil.toCalendar(records.birthday, "yyyyMMddHHmmss")
                    val animalzc = LunarCalendarUtil.solarToLundar(calendar).animal
                    if (animal == animalzc) {
                        return true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        }
        // 这天的时候是手动选择的对冲生肖
        zodiacFilters?.let {
            for (zodiac in it) {
                try {
                    // 判断生肖是否匹配
                    val animals = ZeRiOptionDialog.animals[animal]
                    if (zodiac.textToSimpleEquals(animals)) {
                        return true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        }

        return false
    }

    /**
     * 判断这天时候是屏蔽吉凶时辰
     */
    fun matchesHourFilter(data: AlmanacData): Boolean {
        // A null or empty list returns true, which callers read as "keep the day".
        val list: List<String>? = luckHourFilters ?: return true

        if (list == null || list.isEmpty()) return true
        val shichenxiongjis = data.shichenxiongji
        // Only hours flagged 1 count; the hour's index picks its name. For example, if index 0 is
        // flagged and the list contains the name at dizhi[0], the day passes. Otherwise it returns
        // false and the day is skipped.
        for (i in shichenxiongjis.indices) {
            if (shichenxiongjis[i] == 1) {
                for (time in list) {
                    try {
                        // 判断时辰是否匹配
                        val dizhi = ZeRiOptionDialog.dizhi[i]
                        if (time.textToSimpleEquals(dizhi)) {
                            return true
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return false
    }

    // 判断是否过滤这天
    private fun shouldSkipDay(almanacData: AlmanacData): Boolean {
        // Drops the day when its animal is excluded, when no chosen hour matches, or when no
        // chosen holiday type matches.
        val shouldRemove1 = matchesAnimalFilter(almanacData.animalzc)
        val shouldRemove2 = !matchesHourFilter(almanacData)
        val shouldRemove3 = !matchesHolidayFilter(almanacData)
        return shouldRemove1 || shouldRemove2 || shouldRemove3
    }

    /**
     * 判断这天时候是屏蔽节假日
     */
    fun matchesHolidayFilter(data: AlmanacData): Boolean {
        val holidayTypes = holidayFilters
        // With no holiday filter every day passes; otherwise the day must match at least one
        // selected type.
        if (holidayTypes == null || holidayTypes.isEmpty()) {
            return true
        }
        for (holidayType in holidayTypes) {
            // 判断是否是周六
            if (holidayType == HolidayType.SaturdayType) {
                val week = data.week
                // A week value of 7 is treated as Saturday and 1 as Sunday; the weekend type
                // accepts either one.
                if (week == 7) {
                    return true
                }
            }
            // 判断是否是周日
            if (holidayType == HolidayType.SundayType) {
                val week = data.week
                if (week == 1) {
                    return true
                }
            }
            // 双休
            if (holidayType == HolidayType.WeekendType) {
                if (data.week == 1 || data.week == 7) {
                    return true
                }
            }
            // 法定节假日
            if (holidayType == HolidayType.LegalHolidayType) {
                // Passes on any day the almanac flags as a public holiday.
                val isPublicHoliday: Boolean = data.isPublicHoliday
                if (isPublicHoliday) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same day walk as loadNativeData, but whether a day qualifies is decided by the AnMenDays
     * rules.
     */
    private suspend fun loadAnMenDays(zeriType: ZeriType, startCalendar: Calendar, endCalendar: Calendar): MutableList<ResultData.Item> = suspendCancellableCoroutine { cont ->
        val context = Utils.getApp()
        cont.invokeOnCancellation {
            cont.resumeWithException(it ?: CancellationException())
        }
        val result = ArrayList<ResultData.Item>()
        do {
            // 获取这天数据
            val almanacData = AlmanacDataProvider.getFullData(context, startCalendar, false)
            if (zeriType.isYi && shouldSkipDay(almanacData)) {
                // 需要跳过这天,获取下一天的数据
                startCalendar.add(Calendar.DATE, 1)
                continue
            }
            // 这天是否是 安门 日期
            if (AnMenDays.isAnMenDay(zeriType.isYi, almanacData)) {
                // ZE RI
                val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                result.add(item)
            } else if (showPingDay && zeriType.isYi && AnMenDays.isAnMenJiDay(almanacData).not()) {
                // 用分数显示评日
                val score = AlmanacScoreUtil.getFinalScore(almanacData, zeriType.name)
                if (score >= 20) {
                    // ZE RI
                    val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                    result.add(item)
                }
            }
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
            // 再判断这整个流程是否中途被取消了或者时间到了？
        } while (cont.isActive && !(endCalendar.before(startCalendar)))
        if (!cont.isCancelled) {
            cont.resume(result) //获取成功
        }
    }

    /**
     * 查找安香日期
     */
    private suspend fun loadAnXiangDays(zeriType: ZeriType, startCalendar: Calendar, endCalendar: Calendar): MutableList<ResultData.Item> = suspendCancellableCoroutine { cont ->
        val context = Utils.getApp()
        cont.invokeOnCancellation {
            cont.resumeWithException(it ?: CancellationException())
        }
        val result = ArrayList<ResultData.Item>()
        do {
            // 获取这天数据
            val almanacData = AlmanacDataProvider.getFullData(context, startCalendar, false)
            if (zeriType.isYi && shouldSkipDay(almanacData)) {
                // 需要跳过这天,获取下一天的数据
                startCalendar.add(Calendar.DATE, 1)
                continue
            }
            // 这天是否是 安香 日期
            if (AnXiangDays.isAnXiangDay(zeriType.isYi, almanacData)) {
                // ZE RI
                val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                result.add(item)
            } else if (showPingDay && zeriType.isYi && AnXiangDays.isAnXiangBad(almanacData).not()) {
                // 用分数显示评日
                val score = AlmanacScoreUtil.getFinalScore(almanacData, zeriType.name)
                if (score >= 20) {
                    // ZE RI
                    val item = ZeriResultBuilder.createResult(zeriType, almanacData)
                    result.add(item)
                }
            }
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
            // 再判断这整个流程是否中途被取消了或者时间到了？
        } while (cont.isActive && !(endCalendar.before(startCalendar)))
        if (!cont.isCancelled) {
            cont.resume(result) //获取成功
        }
    }

    /**
     * timeInMillis is midnight on the first day of the month; list is every day returned for that
     * month's calendar.
     */
    data class MonthData(val timeInMillis: Long, val list: List<DayInfo>)
}
