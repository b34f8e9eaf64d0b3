/*
 * Loads the ad blocks for one page and sorts them into LiveData for a screen. Each block whose
 * flag matches one of five fixed flags goes to its own button LiveData. Every other block goes
 * into pageListData, in server order. Call loadPageData to start; observers see results only after
 * the request answers with non-null data.
 */
package com.velviria.almanac.feature.jiaju.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class JiaJvLornetoVm : LoadingViewModel() {

    val btnData01 = MutableLiveData<AdBlockModel>()
    val btnData02 = MutableLiveData<AdBlockModel>()
    val btnData03 = MutableLiveData<AdBlockModel>()

    val btnBottomData01 = MutableLiveData<AdBlockModel>()
    val btnBottomData02 = MutableLiveData<AdBlockModel>()

    val pageListData = MutableLiveData<List<AdBlockModel>>()

    fun loadPageData() {
        ApiClient.getPageData("362") {
            handleAdData(it)
        }
    }

    private fun handleAdData(data: AdDataModel?) {
        if (data == null) {
            return
        }

        val list = arrayListOf<AdBlockModel>()
        // A repeated flag sets its LiveData again, so the last block with that flag wins; flagged
        // blocks never appear in pageListData.
        for (block in data.data) {
            when (block.flag) {
                FLAG_BTN_01 -> btnData01.value = block
                FLAG_BTN_02 -> btnData02.value = block
                FLAG_BTN_03 -> btnData03.value = block

                FLAG_BTN_BOTTOM_01 -> btnBottomData01.value = block
                FLAG_BTN_BOTTOM_02 -> btnBottomData02.value = block

                else -> {
                    list.add(block)
                }
            }
        }
        pageListData.value = list
    }

    companion object {

        const val FLAG_BTN_01 = "jiaju_main_btn01"
        const val FLAG_BTN_02 = "jiaju_main_btn02"
        const val FLAG_BTN_03 = "jiaju_main_btn03"

        const val FLAG_BTN_BOTTOM_01 = "jiaju_main_bottom_btn01"
        const val FLAG_BTN_BOTTOM_02 = "jiaju_main_bottom_btn02"
    }
}
