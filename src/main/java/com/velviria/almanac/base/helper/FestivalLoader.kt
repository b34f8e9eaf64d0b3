/*
 * Builds lists of NewFeast entries by walking the calendar one day at a time from a Calendar the
 * caller supplies. The entries are festivals, solar terms, fast days, lunar first and fifteenth
 * days, and days flagged isQilin or isFenghuang. getFestivalList dispatches on FestivalType. Each
 * day-walking loader fetches the day's data from AlmanacDataProvider.getFullData, keeps the
 * matching entries and advances that same Calendar in place, so reusing it continues after the
 * last day scanned. Solar-term lists jump from term to term through Lunar.getSolarTermCalendar,
 * with getJieQiIndex and getNextSolarTerms locating the term around a date. Switches in
 * AlmanacPreferences filter categories unless the caller asks for all.
 */
package com.velviria.almanac.base.helper

import android.content.Context
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import app.almanac.util.DateUtils
import app.lunar.LunarCalendarUtil
import java.util.Calendar

/**
 * Holds no mutable state of its own; the only side effect of the date-walking loaders is moving
 * the Calendar they are given.
 */
object FestivalLoader {
    /**
     * 国际节日
     */
    const val TYPE_GUOJI = 0

    /**
     * 国内节日
     */
    const val TYPE_GUONEI = 1

    /**
     * 传统节日
     */
    const val TYPE_CHUANTONG = 2

    /**
     * 道教节日
     */
    const val TYPE_DAO = 3

    /**
     * 佛教节日
     */
    const val TYPE_FO = 4

    /**
     * 节气
     */
    const val TYPE_JIEQI = 5

    /**
     * Labels in the same order as the TYPE_ constants above, so position 0 names TYPE_GUOJI and
     * position 5 names TYPE_JIEQI.
     */
    private val festName: List<String> =
        mutableListOf("国际节日", "国内节日", "传统节日", "道教日", "佛教日", "节气")

    /**
     * 获取每页固定数量的新节日列表
     */
    suspend fun getFestivalList(
        context: Context,
        type: FestivalType,
        realTime: Calendar,
        pageSize: Int,
        loadAll: Boolean
    ): List<NewFeast> {
        // loadAll reaches only the four preference-gated loaders; the other branches ignore
        // settings, and any FestivalType not listed yields an empty list.
        return when (type) {
            FestivalType.ChuYiShiWu -> getChuYiShiWu(
                context, realTime, pageSize
            )

            FestivalType.GuoJI -> getGuoJi(context, realTime, pageSize, loadAll)
            FestivalType.ChuanTong -> getChuanTong(context, realTime, pageSize, loadAll)
            FestivalType.Native -> getNative(context, realTime, pageSize, loadAll)
            FestivalType.QianQiu -> getQianQiu(context, realTime, pageSize, loadAll)
            FestivalType.FastDay -> getFastDay(context, realTime, pageSize)
            FestivalType.JieQi -> getJieQi(context, realTime, pageSize)
            // QinLin is served by getQiLin, whose entries carry FestivalType.QinLin.
            FestivalType.QinLin -> getQiLin(context, realTime, pageSize)
            FestivalType.FengHuang -> getFengHuang(context, realTime, pageSize)
            else -> arrayListOf()
        }
    }

    /**
     * Unlike the day-walking loaders, this returns exactly pageSize terms, and none when pageSize
     * is 0 or less, since the while test runs before the first term.
     */
    fun getJieQi(
        context: Context,
        realTime: Calendar,
        pageSize: Int
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        val data = AlmanacDataProvider.getFullData(context, realTime)
        val index = getJieQiIndex(data)
        var year = data.solarYear
        // Start at the term after the current one. Index 23 is the last of the year, so the next
        // one is index 0, of the following solar year only when the date is not in early January.
        var jieqiIndex = if (index == 23) {
            // Example: a date after the last term in December gets index 23 with MONTH 11, so the
            // list starts at index 0 of solarYear + 1; in January solarYear is kept.
            if (realTime[Calendar.MONTH] != Calendar.JANUARY) year++
            0
        } else index + 1
        // 找到下一个节气
        var count = 0
        while (count < pageSize) {
            val jieQi = getJieQiFeast(context, year, jieqiIndex)
            list.add(jieQi)
            // Wrapping from 23 back to 0 moves to the next year, so the terms keep running in
            // order across year boundaries.
            jieqiIndex = (jieqiIndex + 1) % 24
            if (jieqiIndex == 0) {
                year += 1
            }
            // Leaves the caller's Calendar on the day after the last returned term, so a later
            // call continues from there.
            realTime.timeInMillis = jieQi.calendar.timeInMillis
            realTime.add(Calendar.DATE, 1)
            count += 1
        }
        return list
    }

    suspend fun getQiLin(
        context: Context,
        realTime: Calendar,
        pageSize: Int
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        // The body runs at least once, so one day is scanned even for pageSize 0; each day adds at
        // most one entry, so the list stops at exactly pageSize when pageSize is positive.
        do {
            val data = AlmanacDataProvider.getFullData(context, realTime)
            if (data.isQilin) {
                val newFeast =
                    NewFeast(FestivalType.QinLin, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            realTime.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * Same walk as getQiLin but keyed on data.isFenghuang; the caller's Calendar ends on the day
     * after the last day scanned.
     */
    suspend fun getFengHuang(
        context: Context, realTime: Calendar, pageSize: Int
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, realTime)
            if (data.isFenghuang) {
                val newFeast =
                    NewFeast(FestivalType.FengHuang, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            realTime.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    fun getChuYiShiWu(
        context: Context, calendar: Calendar, pageSize: Int
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        // Walks like getQiLin: one entry at most per day, and the passed Calendar is moved forward
        // past every scanned day.
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                val newFeast =
                    NewFeast(FestivalType.ChuYiShiWu, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list

    }

    suspend fun getFastDay(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        do {
            // Converts with LunarCalendarUtil first, so the full almanac data is built only for
            // days that pass isFastDay.
            val lunar = LunarCalendarUtil.solarToLundar(calendar)
            if (isFastDay(lunar.lunarDay, lunar.lunarMonth)) {
                val data = AlmanacDataProvider.getFullData(context, calendar)
                val newFeast =
                    NewFeast(FestivalType.FastDay, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * 获取每页固定数量的国内节日
     */
    fun getNative(
        context: Context,
        calendar: Calendar,
        pageSize: Int,
        needAll: Boolean = true
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()

        // 查看是否开启
        val natives = AlmanacPreferences.getJrNative(context)
        // Returns empty only when the native switch is off and needAll is false; needAll defaults
        // to true, which ignores the switch.
        if (!(natives || needAll)) return list

        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)

            // A null festivalList adds nothing for that day; every TYPE_GUONEI entry is added, so
            // the last day scanned can push the list past pageSize.
            data.festivalList?.forEach {
                if (it.festivalType == TYPE_GUONEI) {

                    val newFeast =
                        NewFeast(FestivalType.Native, it, data.solar, data.lunar)
                    list.add(newFeast)

                }
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * Covers exactly seven consecutive days and leaves calendar seven days later; there is no size
     * cap, and each day's entries come in the order term, festivals, fast day, first or fifteenth.
     */
    fun getWeekFestival(calendar: Calendar, needAll: Boolean = true): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()
        for (i in 0..6) {
            // Uses the application context from Utils.getApp, since no Context is passed in.
            val data = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)

            // 节气
            if (data.jieqi != -1) {
                val newFeast =
                    NewFeast(
                        FestivalType.JieQi,
                        Lunar.getJieQiString(data.jieqi),
                        data.solar,
                        data.lunar
                    )
                newFeast.isJieQi = true
                newFeast.jieQiIndex = data.jieqi
                list.add(newFeast)

            }

            data.festivalList?.forEach {
                when (it.festivalType) {
                    TYPE_GUOJI -> {
                        val natives =
                            AlmanacPreferences.getJrInternational(Utils.getApp())
                        // return@forEach skips only this festival; each preference is read again
                        // for every festival rather than once per call.
                        if (!(natives || needAll)) return@forEach
                        val newFeast = NewFeast(FestivalType.GuoJI, it, data.solar, data.lunar)
                        list.add(newFeast)
                    }

                    TYPE_GUONEI -> {
                        val natives = AlmanacPreferences.getJrNative(Utils.getApp())
                        if (!(natives || needAll)) return@forEach
                        val newFeast = NewFeast(FestivalType.Native, it, data.solar, data.lunar)
                        list.add(newFeast)
                    }

                    TYPE_CHUANTONG -> {
                        val traditional = AlmanacPreferences.getJrTraditional(Utils.getApp())
                        if (!(traditional || needAll)) return@forEach
                        val newFeast =
                            NewFeast(FestivalType.ChuanTong, it, data.solar, data.lunar)
                        list.add(newFeast)
                    }

                    // Taoist and Buddhist festivals both map to FestivalType.QianQiu, as in
                    // getQianQiu.
                    TYPE_DAO -> {
                        val daojiao = AlmanacPreferences.getJrDaoJiao(Utils.getApp())
                        if (!(daojiao || needAll)) return@forEach
                        val newFeast = NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar)
                        list.add(newFeast)
                    }

                    TYPE_FO -> {
                        val fojiao = AlmanacPreferences.getJrFojiao(Utils.getApp())
                        if (!(fojiao || needAll)) return@forEach
                        val newFeast = NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar)
                        list.add(newFeast)
                    }
                }
            }
            // 是否是斋日
            if (isFastDay(data.lunarDay, data.lunarMonth)) {
                val newFeast =
                    NewFeast(FestivalType.FastDay, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            // 初一、十五
            if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                val newFeast =
                    NewFeast(FestivalType.ChuYiShiWu, data.lunarMonthDay, data.solar, data.lunar)
                list.add(newFeast)
            }
            calendar.add(Calendar.DATE, 1)
        }
        return list
    }

    /**
     * 获取每页固定数量的国际节日
     */
    suspend fun getGuoJi(
        context: Context, calendar: Calendar, pageSize: Int, isAll: Boolean = true
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()

        // 查看是否开启
        val intern = AlmanacPreferences.getJrInternational(context)
        // As in getNative, isAll defaults to true, and the international switch is then ignored.
        if (!(intern || isAll)) return list

        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)

            data.festivalList?.forEach {
                if (it.festivalType == TYPE_GUOJI) {

                    val newFeast =
                        NewFeast(FestivalType.GuoJI, it, data.solar, data.lunar)
                    list.add(newFeast)

                }
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * 获取每页固定数量、并且符合筛选规则的传统节日
     */
    suspend fun getChuanTong(
        context: Context, calendar: Calendar, pageSize: Int, isAll: Boolean = true
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()

        // 查看是否开启
        val traditional = AlmanacPreferences.getJrTraditional(context)
        if (!(traditional || isAll)) return list

        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            data.festivalList?.forEach {
                if (it.festivalType == TYPE_CHUANTONG) {

                    val newFeast =
                        NewFeast(FestivalType.ChuanTong, it, data.solar, data.lunar)
                    list.add(newFeast)

                }
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * 获取每页固定数量、并且符合筛选规则的道教、佛教节日
     */
    fun getQianQiu(
        context: Context, calendar: Calendar, pageSize: Int, needAll: Boolean = true
    ): MutableList<NewFeast> {
        val list = mutableListOf<NewFeast>()

        // 查看是否开启
        val daojiao = AlmanacPreferences.getJrDaoJiao(context)
        // Each religion gets its own flag, so a disabled category is filtered per festival while
        // the other still loads; the call returns empty only when both are off.
        var daojiaoCheck = false
        if (daojiao || needAll) daojiaoCheck = true

        val fojiao = AlmanacPreferences.getJrFojiao(context)
        var fojiaoCheck = false
        if (fojiao || needAll) fojiaoCheck = true

        if (!daojiaoCheck && !fojiaoCheck) return list

        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            data.festivalList?.forEach {

                /**道教*/
                if (it.festivalType == TYPE_DAO && daojiaoCheck) {
                    val newFeast = NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar)
                    list.add(newFeast)
                }

                /**佛教*/
                if (it.festivalType == TYPE_FO && fojiaoCheck) {
                    val newFeast = NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar)
                    list.add(newFeast)
                }
            }
            calendar.add(Calendar.DATE, 1)
        } while (list.size < pageSize)
        return list
    }

    /**
     * Works on a copy, so the caller's Calendar is left unchanged, and starts from the following
     * day, so the given date itself is never returned.
     */
    fun getNextFastDay(calendar: Calendar): AlmanacData {
        val app = Utils.getApp()
        var fastDay: AlmanacData? = null
        var next = Calendar.getInstance()
        //ignore first
        next.timeInMillis = calendar.timeInMillis
        do {
            next.add(Calendar.DATE, 1)
            val lunar = LunarCalendarUtil.solarToLundar(next)
            // Lunar day 1 always passes isFastDay, so the search ends within about one lunar
            // month.
            if (isFastDay(lunar.lunarDay, lunar.lunarMonth)) {
                fastDay = AlmanacDataProvider.getFullData(app, next)
            }
        } while (fastDay == null)
        return fastDay
    }

    /**
     * 斋日：每月固定日期，以及个别月份的特定日期（月份大于12时减去12再判断）
     */
    fun isFastDay(lunarDay: Int, month: Int): Boolean {
        var lunarMonth = month
        // Example: month 13 becomes 1, so isFastDay(7, 13) is true just as isFastDay(7, 1) is.
        if (lunarMonth > 12) {
            lunarMonth -= 12
        }
        // Days 1, 8, 14, 15, 18, 23, 24, 28, 29 and 30 count in every month; 27, 7 and 5 count
        // only in the listed months; any other day, including 0 or negatives, is false.
        return when (lunarDay) {
            1, 8, 14, 15, 18, 23, 24, 28, 29, 30 -> true
            27 -> lunarMonth == 2
            7 -> lunarMonth == 1 || lunarMonth == 7
            5 -> lunarMonth == 10
            else -> false
        }
    }

    /**
     * Returns the index of the term in effect on data's date, the latest term on or before it,
     * treating a negative compareCalendar result as earlier; a term day uses its own index.
     */
    fun getJieQiIndex(data: AlmanacData): Int {
        if (data.jieqi != -1) return data.jieqi

        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        // Before this month's jieInMonth the term in effect is the one before it: that day's index
        // minus 1, with 0 wrapping to 23, and 23 as well when that day reports -1.
        return if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            val preJieQi =
                AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth).jieqi
            return if (preJieQi > 0) preJieQi - 1 else 23
        } else {
            // Between the two dates the jieInMonth term applies; from qiInMonth onward the
            // qiInMonth term applies.
            if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
                AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth).jieqi
            } else {
                AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth).jieqi
            }
        }
    }

    /**
     * With include false the early return is skipped, so even a term day goes through the date
     * comparisons below.
     */
    fun getNextSolarTerms(data: AlmanacData, include: Boolean = true): AlmanacData {
        if (include && data.jieqi != -1) return data
        // A fresh Calendar receives data.solar's time, so the month step below moves only this
        // copy.
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        return if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth)
        } else {
            if (DateUtils.compareCalendar(
                    calendar, data.qiInMonth
                ) < 0
            ) AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth)
            else {
                // Past both of this month's terms, the next month's first term has index MONTH*2:
                // after the second term of May the copy moves to June (MONTH 5), giving index 10;
                // from December it rolls into January of the next year, giving index 0.
                calendar.add(Calendar.MONTH, 1)
                var index = calendar[Calendar.MONTH] * 2
                val calendar1 = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], index)
                AlmanacDataProvider.getFullData(
                    Utils.getApp(), calendar1
                )
            }
        }
    }

    /**
     * Asks Lunar for the date of term index in year, then attaches that day's solar and lunar
     * data; index also picks the label and, through getJieQiMapId, the id.
     */
    fun getJieQiFeast(context: Context, year: Int, index: Int): NewFeast {
        val calendar = Lunar.getSolarTermCalendar(year, index)
        val data = AlmanacDataProvider.getFullData(context, calendar)
        return NewFeast(
            FestivalType.JieQi,
            Lunar.getJieQiString(index),
            data.solar,
            data.lunar
        ).apply {
            isJieQi = true
            jieQiIndex = index
            id = getJieQiMapId(jieQiIndex)
        }
    }

    /**
     * Same rule as the AlmanacData overload above, applied to BelneTor.
     */
    fun getNextSolarTerms(data: BelneTor, include: Boolean = true): BelneTor {
        if (include && data.jieqi != -1) return data
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        return if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth)
        } else {
            if (DateUtils.compareCalendar(
                    calendar, data.qiInMonth
                ) < 0
            ) AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth)
            else {
                // As in the AlmanacData overload, only the local copy moves, and YEAR is read
                // after the month step so December rolls into the next year.
                calendar.add(Calendar.MONTH, 1)
                val index = calendar[Calendar.MONTH] * 2
                val calendar1 = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], index)
                AlmanacDataProvider.getFullData(
                    Utils.getApp(), calendar1
                )
            }
        }

    }

    /**
     * 24节气
     */
    private fun getJieQiMapId(index: Int): Int {
        // Indexes 2 to 23 map to 330 through 351, and 0 and 1 map to 352 and 353, so the 24 terms
        // share one run of ids from 330 to 353; any other index gives -1.
        return when (index) {
            0 -> 352

            1 -> 353

            in 2..23 -> index + 328

            else -> -1
        }
    }


}
