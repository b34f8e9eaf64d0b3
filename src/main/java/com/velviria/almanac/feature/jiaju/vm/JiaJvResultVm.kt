/*
 * Sorts ad blocks the same way as the main page view model, but for a different page id. The two
 * bottom-button flags get their own LiveData, and all remaining blocks go to pageListData in order
 * once loadPageData's request returns non-null data.
 */
package com.velviria.almanac.feature.jiaju.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class JiaJvResultVm : LoadingViewModel() {

    val btnBottomData01 = MutableLiveData<AdBlockModel>()
    val btnBottomData02 = MutableLiveData<AdBlockModel>()

    val pageListData = MutableLiveData<List<AdBlockModel>>()

    fun loadPageData() {
        ApiClient.getPageData("363") {
            handleAdData(it)
        }
    }

    private fun handleAdData(data: AdDataModel?) {
        // A null response leaves every LiveData at its previous value instead of clearing the
        // list.
        if (data == null) {
            return
        }

        val list = arrayListOf<AdBlockModel>()
        for (block in data.data) {
            when (block.flag) {
                FLAG_BOTTOM_BTN_01 -> btnBottomData01.value = block
                FLAG_BOTTOM_BTN_02 -> btnBottomData02.value = block

                else -> {
                    list.add(block)
                }
            }
        }
        pageListData.value = list
    }

    companion object {

        const val FLAG_BOTTOM_BTN_01 = "jiaju_result_bottom_btn01"
        const val FLAG_BOTTOM_BTN_02 = "jiaju_result_bottom_btn02"
    }
}
