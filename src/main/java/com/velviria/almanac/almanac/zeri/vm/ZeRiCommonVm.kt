/*
 * Assembles one mixed list for a selection page: an optional top banner first, then the tab infos,
 * then the remaining ad blocks. loadData fills the tabs and publishes the list right away, then
 * requests page "220". The callback for that request splits the returned blocks and republishes
 * the list. scrollToTop tells observers whether the fetched data held a top banner.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import almanac.zeri2.ZeriGroups

class ZeRiCommonVm : LoadingViewModel() {

    var topBanner: AdBlockModel? = null
    val itemList = MutableLiveData<MutableList<Any>>()
    var tabInfos: List<ZeriTabInfo>? = null
    val blocks = ArrayList<AdBlockModel>()
    val scrollToTop = MutableLiveData<Boolean>()

    private fun loadPageData() {
        ApiClient.getPageData("220") { handlePageData(it) }
    }

    fun loadData() {
        tabInfos = ZeriGroups.getYijiListData(Utils.getApp(), true)
        refreshItemList()

        loadPageData()
    }

    fun refreshItemList() {
        // Reuses the current list instance by clearing and refilling it, then reassigns it so
        // observers are notified; anyone still holding the old reference sees it change.
        val newList = itemList.value ?: ArrayList()
        newList.clear()
        topBanner?.let {
            newList.add(it)
        }
        tabInfos?.let {
            newList.addAll(it)
        }
        newList.addAll(blocks)
        itemList.value = newList
    }

    companion object {
        fun ZeRiCommonVm.handlePageData(model: AdDataModel?) {
            if (model == null) {
                return
            }
            blocks.clear()
            var hasTop = false
            val newData = ArrayList<AdBlockModel>()
            // The top banner block is kept apart from the other page blocks
            model.data.forEach {
                // If several blocks carry this flag, the last one wins. If none do, topBanner
                // keeps its earlier value.
                if (it.flag == "top_banner") {
                    hasTop = true
                    topBanner = it
                } else {
                    newData.add(it)
                }
            }
            blocks.addAll(newData)
            refreshItemList()
            // Set after refreshItemList so observers scroll only once the new list is in place.
            this.scrollToTop.value = hasTop
        }
    }
}
