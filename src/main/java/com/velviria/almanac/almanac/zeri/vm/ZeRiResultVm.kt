/*
 * Requests page data for id "182" and sorts the returned blocks by flag into a result-button
 * block, a banner and the remaining list, each published as LiveData. loadPageData starts the
 * request, and handlePageData sorts the reply. The banner chosen depends on the given type's id
 * and isYi.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class ZeRiResultVm : LoadingViewModel() {

    val resultButtonData = MutableLiveData<AdBlockModel>()

    val bannerData = MutableLiveData<AdBlockModel>()

    val pageListData = MutableLiveData<List<AdBlockModel>>()

    fun loadPageData(type: ZeriType?) {
        ApiClient.getPageData("182") {
            handlePageData(type, this, it)
        }
    }

    private fun handlePageData(type: ZeriType?, vm: ZeRiResultVm, model: AdDataModel?) {

        // A null model publishes nothing, so earlier values stay in place.
        model ?: return

        val newList = mutableListOf<AdBlockModel>()
        var defaultBanner: AdBlockModel? = null
        var transactionBanner: AdBlockModel? = null

        // A later block with the same flag overwrites an earlier one; blocks with any other flag
        // go to the list in their original order.
        model.data.forEach {
            when (it.flag) {
                "banner_default" -> defaultBanner = it
                "flag_result_button" -> vm.resultButtonData.value = it
                "banner_transaction" -> transactionBanner = it
                else -> newList.add(it)
            }
        }

        val typeId = type?.id

        // 只有这几类择日类型使用交易横幅，其余沿用默认横幅
        if (!(typeId == 7 ||
                typeId == 14 ||
                typeId == 21 ||
                typeId == 27)) {
            transactionBanner = defaultBanner
        }

        if (type?.isYi == true) {
            vm.bannerData.value = transactionBanner
        } else {
            vm.bannerData.value = defaultBanner
        }

        vm.pageListData.value = newList
    }
}
