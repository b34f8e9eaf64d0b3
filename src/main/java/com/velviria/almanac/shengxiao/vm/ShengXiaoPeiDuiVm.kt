/*
 * Loads zodiac data through ApiClient and exposes it as LiveData for list adapters.
 * loadPaiHangData stores the ranking part of a response in paiHangData, while loadShengXiaoData
 * hands the pairing part to updatePeiDui, which regroups it into adapter items in itemsData. Both
 * loaders call taskClear and loading before launching, call loadingSuccess once data arrives, and
 * route errors to pullErrorConsumer. postPaiHangUpdate separately turns a ranking detail list into
 * items for paiHangItemsData.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import shengxiao.ui.ZodiacMatchGuideAdapter
import shengxiao.ui.ZodiacMatchMoreAdapter
import shengxiao.ui.ZodiacMatchTagAdapter
import shengxiao.ui.ZodiacRankAdapter
import java.util.Calendar

/*
 * 生肖配对
 */
class ShengXiaoPeiDuiVm : LoadingViewModel() {
    //配对信息
    val itemsData = MutableLiveData<List<Any>>(mutableListOf())
    /**
     * Holds the raw pairing object; itemsData holds the adapter items that updatePeiDui derives
     * from it.
     */
    val peiDuiInfo = MutableLiveData<ShengXiaoQuataTor.PeiDui>()
    val paiHangItemsData = MutableLiveData<List<Any>>(mutableListOf())
    val paiHangData = MutableLiveData<ShengXiaoQuataTor.PaiHang>()
    val tabs = MutableLiveData<List<PaiHangTab>>(mutableListOf())

    fun loadPaiHangData(animalsIndex: Int) {
        taskClear()
        loading()
        doUILaunch {
            doIOResult {
                //获取生肖数据
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // The year always comes from the device clock, unlike loadShengXiaoData, where the
                // caller supplies it.
                ApiClient.getShengXiaoData(animalsIndex, year, arrayOf(13))
            }.onCheckSuccess(dataConsumer { data ->
                paiHangData.value = data.paiHang
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadShengXiaoData(animalsIndex: Int, type: Array<Int>, year: Int, itsAnimalsIndex: Int? = null) {
        taskClear()
        loading()
        doUILaunch {
            doIOResult {
                //获取生肖数据
                val params = if (type.size == 1 && type[0] == 0) {
                    arrayOf(type[0], 1)
                } else {
                    type
                }
                ApiClient.getShengXiaoData(animalsIndex, year, params, itsAnimalsIndex = itsAnimalsIndex)
            }.onCheckSuccess(dataConsumer { data ->
                updatePeiDui(data.peiDui)
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * A null dataList skips the ranking item, so the list then holds only the MoreItem.
     */
    fun postPaiHangUpdate(dataList: List<ShengXiaoQuataTor.PaiHangDetail>?) {
        paiHangItemsData.value = fun(): MutableList<Any> {
            val items = mutableListOf<Any>()
            items.clear()
            dataList?.let {
                items.add(ZodiacRankAdapter.PaiHangItem(dataList))
            }
            // Builds the indices 0 through 11, twelve entries in total, for the MoreItem.
            val list = mutableListOf<Int>()
            for (i in 0..11) {
                list.add(i)
            }
            items.add(ZodiacMatchMoreAdapter.MoreItem(list))
            return items
        }.invoke()
    }

    fun updatePeiDui(peiDui: ShengXiaoQuataTor.PeiDui?) {
        // Set even when peiDui is null; itemsData is then an empty list.
        peiDuiInfo.value = peiDui
        itemsData.value = fun(): MutableList<Any> {
            val items = mutableListOf<Any>()
            items.clear()
            peiDui?.let {
                items.add(ZodiacMatchTagAdapter.TagItem(peiDui))
            }
            val analysisList = mutableListOf<ShengXiaoQuataTor.PeiDuiDec>()
            val goodBadList = mutableListOf<ShengXiaoQuataTor.PeiDuiDec>()
            var guide: ShengXiaoQuataTor.PeiDuiDec? = null
            peiDui?.dec?.forEach {
                // Titles must match exactly. Both "优点" and "缺点" go into one group, and if several
                // guide entries arrive, the last one wins.
                when (it.title) {
                    "缺点", "优点" -> {
                        goodBadList.add(it)
                    }
                    "感情建议指南" -> {
                        guide = it
                    }
                    else -> {
                        analysisList.add(it)
                    }
                }
            }

            // The output order is fixed as tag, analysis, good/bad, then guide, whatever order dec
            // has; empty groups add no item.
            if (analysisList.isNotEmpty()) {
                items.add(PeiDuiFenXiBinder.AnalysisItem(analysisList))
            }
            if (goodBadList.isNotEmpty()) {
                items.add(PeiDuiGoodBadBinder.GoodBadItem(goodBadList))
            }
            guide?.let {
                items.add(ZodiacMatchGuideAdapter.GuideItem(it))
            }
            return items
        }.invoke()
    }

    data class PaiHangTab(val type: Int, val tabText: String)
}
