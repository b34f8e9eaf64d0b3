/*
 * Fetches the block list for a fixed page id into itemListData. It calls loadingError on a null
 * response and loadingSuccess after publishing, and unlike the pull-based lists it takes no
 * refresh flag.
 */
package com.velviria.almanac.feature.tools.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class PopularRecommendViewModel : LoadingViewModel() {

    val itemListData = MutableLiveData<MutableList<AdBlockModel>>()

    fun loadPageData() {
        ApiClient.getPageData("519") { model ->

            if (model == null) {

                loadingError()
                return@getPageData
            }

            (itemListData.value ?: ArrayList()).apply {
                // Clearing first makes each load replace the previous items rather than append to
                // them.
                clear()
                addAll(model.data)
                itemListData.value = this
            }
            loadingSuccess()
        }
    }
}
