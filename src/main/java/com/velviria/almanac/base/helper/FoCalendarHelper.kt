/*
 * Computes Buddhist-calendar information for a solar date: which fasting days it falls on, which
 * festivals the bundled database lists for it, and the Buddhist era year. Each entry point
 * converts the Calendar to a lunar date through LunarCalendarUtil, then tests lunar month and day
 * against fixed day sets in the is...Zhai predicates. getFoFestival reads FoEntity rows from
 * FestivalDatabase and memoises them per date in a shared LRU cache. getFoFestivalStr combines
 * those rows with the fasting-day names into one joined string.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.collection.LruCache

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

import database.FoEntity

import app.lunar.LunarCalendarUtil

import app.almanac.util3.DateFormatUtil
import app.almanac.util3.StringUtils

import java.util.Calendar

import kotlin.jvm.JvmStatic

/**
 *  佛历节日工具类
 *
 */
object FoCalendarHelper {

    /**
     * Keyed by the yyyy-MM-dd date text. With the default per-entry size it holds up to 100 dates
     * and evicts the least recently used one.
     */
    private val festivalCache = LruCache<String, List<FoEntity>>(100)

    @JvmStatic
    fun getFoFestivalStr(context: Context, mBelneTorData: AlmanacData, unit: String = "、"): String {
        // Fasting-day names come first in a fixed order, then the database festival names, all
        // joined with unit.
        val result = mutableListOf<String>()

        mBelneTorData.lunar.let { lunar ->
            if (isGunaYinZhai(lunar)) {
                result.add(context.getString(R.string.base_guanyinzhai))
            }

            if (isShuoWangZhai(lunar)) {
                result.add(context.getString(R.string.base_shuowangzhai))
            }

            if (isMonthZhai(lunar)) {
                result.add(context.getString(R.string.base_monthzhai))
            }

            if (isLiuZhai(lunar)) {
                result.add(context.getString(R.string.base_liuzhai))
            }

            if (isShiZhai(lunar)) {
                result.add(context.getString(R.string.base_shizhai))
            }
        }

        mBelneTorData.solar.let { solar ->
            getFoFestival(context, solar).forEach {
                result.add(it.name)
            }
        }

        return StringUtils.joinStr(result, unit)
    }

    /**
     * 获取佛历节日
     */
    @JvmStatic
    fun getFoFestival(context: Context, calendar: Calendar): List<FoEntity> {
        // A cache hit returns the same list instance stored earlier and skips both the lunar
        // conversion and the query.
        val cacheKey = DateFormatUtil.format(calendar, "yyyy-MM-dd")
        val cacheValue = festivalCache[cacheKey]
        if (null != cacheValue) {
            return cacheValue
        }

        val lunar = LunarCalendarUtil.solarToLundar(calendar)
        val lunarMonth = lunar.lunarMonth
        val lunarDay = lunar.lunarDay
        val result = FestivalDatabase.getInstance(context).foDao().getFoByMonthAndDay(lunarMonth, lunarDay).map {
            return@map if (it.calType == 1) {
                // calType 为 1 时只保留日期相同的记录
                if (lunarDay == it.day) {
                    it
                } else {
                    null
                }
            } else {
                it
            }
        }

        // The nulls left by dropped calType 1 rows are removed before caching. An empty list is
        // cached too, so later calls for that date also skip the database.
        val resultList = mutableListOf<FoEntity>().also { list ->
            list.addAll(result.filterNotNull())
        }
        festivalCache.put(cacheKey, resultList)
        return resultList
    }

    /**
     * 获取佛历年份，公历年份加 543 或 544
     *
     */
    @JvmStatic
    fun getFoYear(calendar: Calendar): Int {
        val lunar = LunarCalendarUtil.solarToLundar(calendar)
        // Months 5 to 12 give YEAR + 544, while values 13 to 15 fall through to the check below,
        // which gives 543 for them. Month 4 switches after day 8: with YEAR 2000, lunar 4/9 gives
        // 2544, lunar 4/8 gives 2543, and lunar 2/1 also gives 2543.
        if (lunar.lunarMonth > 4) {
            //农历四月以前算是上一年，以后算是本年
            when (lunar.lunarMonth) {
                in 13..15 -> {
                }
                else -> return calendar.get(Calendar.YEAR) + 544
            }
        }

        return if (lunar.lunarMonth == 4 && lunar.lunarDay > 8) {
            calendar.get(Calendar.YEAR) + 544
        } else {
            calendar.get(Calendar.YEAR) + 543
        }
    }

    /**
     * 获取佛历斋期
     */
    @JvmStatic
    fun getFoDay(calendar: Calendar): String {
        val lunar = LunarCalendarUtil.solarToLundar(calendar)

        // Only the first matching fasting day is named, in the same priority order as
        // getFoFestivalStr. Names longer than three characters are cut to their first three, and
        // no match gives an empty string.
        var result: String?
        result = if (isGunaYinZhai(lunar)) {
            ResourceUtils.getString(R.string.base_guanyinzhai)
        } else if (isShuoWangZhai(lunar)) {
            ResourceUtils.getString(R.string.base_shuowangzhai)
        } else if (isMonthZhai(lunar)) {
            ResourceUtils.getString(R.string.base_monthzhai)
        } else if (isLiuZhai(lunar)) {
            ResourceUtils.getString(R.string.base_liuzhai)
        } else if (isShiZhai(lunar)) {
            ResourceUtils.getString(R.string.base_shizhai)
        } else {
            ""
        }
        if (result!!.length > 3) {
            result = result.substring(0, 3)
        }
        return result
    }

    @JvmStatic
    fun isGunaYinZhai(lunar: Lunar): Boolean {
        // Month values above 12 are reduced by 12, so 14 is checked against the month-2 days;
        // month 12 and any unlisted value use day 25.
        val month = if (lunar.lunarMonth > 12) {
            lunar.lunarMonth - 12
        } else {
            lunar.lunarMonth
        }
        val day = lunar.lunarDay
        return when (month) {
            1 -> day == 8
            2 -> day == 7 || day == 9 || day == 19
            3 -> day == 3 || day == 6 || day == 13
            4 -> day == 23
            5 -> day == 3 || day == 17
            6 -> day == 16 || day == 18 || day == 19 || day == 23
            7 -> day == 13
            8 -> day == 16
            9 -> day == 19 || day == 23
            10 -> day == 2
            11 -> day == 19 || day == 24
            else -> day == 25
        }
    }

    @JvmStatic
    fun isShuoWangZhai(lunar: Lunar): Boolean {
        return lunar.lunarDay == 1 || lunar.lunarDay == 15
    }

    @JvmStatic
    fun isMonthZhai(lunar: Lunar): Boolean {
        // Every day of lunar months 1, 5 and 9 counts, and month values above 12 never match.
        return lunar.lunarMonth == 1 || lunar.lunarMonth == 5 || lunar.lunarMonth == 9
    }

    @JvmStatic
    fun isDiZangZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        return day == 1 || day == 18 || day == 24 || day == 28
    }

    @JvmStatic
    fun isLiuZhai(lunar: Lunar): Boolean {
        val days = LunarCalendarUtil.getLunarMonthDays(lunar.lunarYear, lunar.lunarMonth)
        val day = lunar.lunarDay
        // A month of more than 29 days counts its last two days, 29 and 30, while a 29-day month
        // uses 28 and 29 instead.
        return if (days > 29) {
            day == 8 || day == 14 || day == 15 || day == 23 || day == 29 || day == 30
        } else {
            day == 8 || day == 14 || day == 15 || day == 23 || day == 28 || day == 29
        }
    }

    @JvmStatic
    fun isShiZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        return (day == 1 || day == 8 || day == 14 || day == 15 || day == 18 || day == 23 || day == 24
                || day == 28 || day == 29 || day == 30)
    }
}
