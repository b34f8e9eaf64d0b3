/*
 * Fetches the XingGe part of the ShengXiao data for an animal index and year, and turns it into
 * adapter items for a list. loadShengXiaoData publishes the fetched XingGe into xingGeInfo.
 * postTabUpdate is called separately with such a value; it rebuilds the item list from cached
 * binder fields and publishes it to itemsData. The binders persist between calls, so missing data
 * reproduces the earlier items.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.R
import shengxiao.ui.ChartAdapter
import shengxiao.ui.XingGeAdapter

class XingGeTabVm : LoadingViewModel() {
    val xingGeInfo = MutableLiveData<ShengXiaoQuataTor.XingGe>()

    val itemsData = MutableLiveData<MutableList<Any>>(mutableListOf())

    /**
     * Cached across postTabUpdate calls; each stays null until a call supplies the matching data.
     */
    var xinggeBinder: XingGeAdapter.Item? = null
    var xinggeDayChartBinder: ChartAdapter.ChartItem? = null
    var xinggeMonthChartBinder: ChartAdapter.ChartItem? = null

    data class XingGeTab(
        val type: Int,
        @StringRes val tabText: Int
    )

    /**
     * Fixed three-tab setup: type 0, 1 and 2 pair with the total, male and female string
     * resources.
     */
    val xingGeTabs = mutableListOf(
        XingGeTab(0, R.string.shengxiao_total_xingge),
        XingGeTab(1, R.string.shengxiao_male_xingge),
        XingGeTab(2, R.string.shengxiao_female_xingge)
    )

    /**
     * 加载生肖详情
     */
    fun loadShengXiaoData(animalsIndex: Int, year: Int) {
        taskClear()
        loading()
        doUILaunch {
            val result = doIOResult {
                // The year comes from the caller, and only the single request code 6 is sent.
                ApiClient.getShengXiaoData(animalsIndex, year, arrayOf(6))
            }
            result.onCheckSuccess(dataConsumer {
                // Only the xingGe field of the response is kept; loadingSuccess follows it inside
                // the success consumer.
                xingGeInfo.value = it.xingGe
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun postTabUpdate(data: ShengXiaoQuataTor.XingGe?) {
        // A new list is built on every call, so observers of itemsData always get a fresh
        // instance.
        val list = mutableListOf<Any>()
        list.apply {
            clear()
            data?.let {
                // A null argument keeps the previous XingGe item instead of removing it.
                xinggeBinder = XingGeAdapter.Item(it)
            }
            xinggeBinder?.let { add(it) }

            // Binders are only replaced when new details are present; otherwise the previous ones are reused
            data?.dayDec?.let { xinggeDayChartBinder = ChartAdapter.ChartItem(0, it) }
            data?.monthDec?.let { xinggeMonthChartBinder = ChartAdapter.ChartItem(1, it) }

            // The order is fixed: the XingGe item, then the day chart (0), then the month chart
            // (1). For example, data without monthDec after an earlier full call gives [new item,
            // new day chart, old month chart].
            xinggeDayChartBinder?.let { add(it) }
            xinggeMonthChartBinder?.let { add(it) }
        }
        itemsData.value = list
    }
}
