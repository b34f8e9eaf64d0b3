/*
 * Holds the weather page's LiveData state. loadPageData fetches the page's ad blocks, and
 * splitAdBlocks routes the block flagged "weather_tools" into toolsBlockData and every other
 * block, in order, into pageListData. getAdContent then searches that tools block's ads, so it
 * returns null until a load has delivered the block.
 */
package com.velviria.almanac.weather.vm

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.BaseViewModel

import oms.mmc.repository.dto.model.AdContentModel

/**
 * 用途：天气专属 ViewModel，管理运营数据、工具栏高度等状态。
 */
class WeatherViewModel : BaseViewModel() {

    // 工具栏高度
    val toolbarHeight = androidx.lifecycle.MutableLiveData<Int>()

    // 工具模块运营数据
    val toolsBlockData = androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdBlockModel?>()

    // 页面列表数据（去除工具模块后的剩余 block）
    val pageListData = androidx.lifecycle.MutableLiveData<List<oms.mmc.repository.dto.model.AdBlockModel>>()

    // 加载天气页面数据（id: 234）
    fun loadPageData() {
        // The helper lives in the companion object, so this instance is passed in explicitly.
        ApiClient.getPageData("234") { adData -> splitAdBlocks(this, adData) }
    }

    companion object {
        private fun splitAdBlocks(viewModel: WeatherViewModel, adData: oms.mmc.repository.dto.model.AdDataModel?) {
            // A null response returns early and leaves both LiveData values as they were.
            if (adData == null) return
            val listBlock = ArrayList<oms.mmc.repository.dto.model.AdBlockModel>()
            for (block in adData.data) {
                // Matching is exact and case-sensitive. If several blocks carry the flag, each one
                // overwrites toolsBlockData, so the last one wins and none of them enter the list.
                if (block.flag == "weather_tools") {
                    viewModel.toolsBlockData.value = block
                } else {
                    listBlock.add(block)
                }
            }
            viewModel.pageListData.value = listBlock
        }
    }

    // 根据ID获取工具项运营数据
    fun getAdContent(id: String?): AdContentModel? {
        if (id == null) return null
        val adList = toolsBlockData.value?.adList ?: return null
        for (adContentModel in adList) {
            // Ids are compared through the model id's toString(), so an argument "12" matches a
            // model whose id prints as 12. The first match is returned.
            if (id == adContentModel.id.toString()) {
                return adContentModel
            }
        }
        return null
    }
}
