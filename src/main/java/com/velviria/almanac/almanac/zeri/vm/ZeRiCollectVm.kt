/*
 * Builds the list of collected date-selection entries on a background thread, then publishes it to
 * observers on the UI side. For each stored entry, it loads that day's full almanac data and
 * recomputes whether the day is normal for the entry's selection type. The result is posted to
 * dataList only if the background work succeeds.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.almanac.zeri.bean.ZeRiItem
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import almanac.fortune.AlmanacScoreUtil
import almanac.zeri.collect.CollectDataManager

class ZeRiCollectVm : LoadingViewModel() {

    val dataList = MutableLiveData<List<ZeRiItem>>()

    fun loadData(context: Context) {
        doUILaunch {
            val result = doIOResult {
                val zeRiList = CollectDataManager.getInstance(context).infos
                val dataList = mutableListOf<ZeRiItem>()
                zeRiList.forEach {
                    val item = ZeRiItem()
                    val dayData = AlmanacDataProvider.getFullData(context, it.solarCalendar)
                    // This writes the flag onto the stored info object itself, so the manager's
                    // own entry also carries the recomputed value.
                    it.isNormal = AlmanacScoreUtil.isNormalDay(dayData, it.zeriType.name)
                    item.data = it
                    dataList.add(item)
                }
                // Presents entries in the opposite order from the manager's list.
                dataList.reverse()
                dataList
            }
            onCheckSuccess(result) {
                dataList.value = it
            }
        }
    }
}
