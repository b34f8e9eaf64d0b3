/*
 * Builds the month pages of one year and, for a chosen month, the list of Buddhist or Taoist
 * festival days shown in contentList. generateMonthList gives one Calendar per month. loadData
 * picks getFoData or getDaoData by type. Both loaders scan every day of the month on an IO
 * coroutine and then post their result on the UI coroutine. Both write to the same contentList, so
 * whichever load finishes last sets the list.
 */
package com.velviria.almanac.almanac.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.helper.DaoCalendarHelper
import com.velviria.almanac.base.helper.FoCalendarHelper
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils

import belnetor.binder.ItemBinder

import java.util.Calendar

class FoDaoVm : LoadingViewModel() {

    /**
     * Holds either an empty list, or the string "header" followed by ItemBinder.Item entries.
     */
    val contentList = MutableLiveData<List<Any>>()

    /**
     * Walks from January 1 in monthly steps while the cursor is before December 31. This yields
     * January 1 through December 1, which is 12 entries, and stops once the cursor reaches January
     * of the next year.
     */
    fun generateMonthList(year: Int): List<Calendar> {
        val monthList = mutableListOf<Calendar>()
        val tempCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val tempEndCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = tempCalendar.timeInMillis
        while (calendar.before(tempEndCalendar)) {
            // Each entry is a separate copy, so the later calendar.add calls do not change
            // calendars already in the list.
            val monthCalendar = Calendar.getInstance().apply {
                timeInMillis = calendar.timeInMillis
            }
            monthList.add(monthCalendar)
            calendar.add(Calendar.MONTH, 1)
        }
        return monthList
    }

    fun getDaoData(date: Calendar) {
        // This is the number of days in date's month, so a 30-day month loops over days 1..30.
        val actualMax: Int = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        doUILaunch {
            val async = doIOAsync {
                val list = arrayListOf<ItemBinder.Item>()
                for (i in 1..actualMax) {
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, date.get(Calendar.YEAR))
                    instance.set(Calendar.MONTH, date.get(Calendar.MONTH))
                    // Year, month and day come from date and the loop index, while the time of day
                    // stays at the current time.
                    instance.set(Calendar.DAY_OF_MONTH, i)
                    val partData = AlmanacDataProvider.getPartData(Utils.getApp(), instance)
                    val daoFestivalStr = DaoCalendarHelper.getDaoFestivalStr(Utils.getApp(), partData)
                    // Days with no festival string are skipped.
                    if (daoFestivalStr.isNotEmpty()) {
                        list.add(ItemBinder.Item(instance, daoFestivalStr))
                    }
                }
                list
            }
            // orEmpty turns a null async result into an empty list, which then posts an empty
            // contentList with no header.
            val arrayList = async.await().orEmpty()
            val result = mutableListOf<Any>()
            if (arrayList.isNotEmpty()) {
                // The "header" marker is added only when at least one festival day was found.
                result.add("header")
                result.addAll(arrayList)
            }
            // The value is set from the UI coroutine after the IO work has been awaited.
            contentList.value = result
        }
    }

    fun getFoData(date: Calendar) {
        val actualMax: Int = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        doUILaunch {
            val async = doIOAsync {
                val list = arrayListOf<ItemBinder.Item>()
                for (i in 1..actualMax) {
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, date.get(Calendar.YEAR))
                    instance.set(Calendar.MONTH, date.get(Calendar.MONTH))
                    instance.set(Calendar.DAY_OF_MONTH, i)
                    val partData = AlmanacDataProvider.getPartData(Utils.getApp(), instance)
                    val daoFestivalStr = FoCalendarHelper.getFoFestivalStr(Utils.getApp(), partData)
                    if (daoFestivalStr.isNotEmpty()) {
                        list.add(ItemBinder.Item(instance, daoFestivalStr))
                    }
                }
                list
            }
            val arrayList = async.await().orEmpty()
            val result = mutableListOf<Any>()
            if (arrayList.isNotEmpty()) {
                result.add("header")
                result.addAll(arrayList)
            }
            contentList.value = result
        }
    }

    fun loadData(type: Int, date: Calendar) {
        // Type 0 loads Buddhist festivals, and every other value loads Taoist ones.
        if (type == 0) {
            getFoData(date)
        } else {
            getDaoData(date)
        }
    }

}
