/*
 * Builds the hundred-year chart by loading almanac data for June 1 of each of the 100 years from
 * this year backwards, on the IO dispatcher, then setting the whole list on data at once back on
 * the main thread.
 */
package com.velviria.almanac.discovery.mvvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 百岁图：一岁到一百岁各生于哪一年（虚岁，今年生为一岁），每年取年中一天的黄历数据
 */
class BaiSuiViewModel : ViewModel() {

    /**
     * Index 0 is the year in the given calendar and index 99 is 99 years earlier; the list always
     * has 100 entries.
     */
    val data = MutableLiveData<List<AlmanacData>>()

    fun loadData(context: Context, calendar: Calendar) {
        val thisYear = calendar[Calendar.YEAR]
        viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) {
                (0 until 100).map { age ->
                    val day = Calendar.getInstance()
                    // clear() drops every field, including the time of day, so only the date set
                    // next counts; e.g. a 2024 calendar gives index 3 the date 2021-06-01.
                    day.clear()
                    // 年中的一天已过农历新年，取到的农历年即这一公历年的大部分
                    day.set(thisYear - age, Calendar.JUNE, 1)
                    AlmanacDataProvider.getFullData(context, day)
                }
            }
        }
    }
}
