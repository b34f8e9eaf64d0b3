/*
 * Fetches the block list for a fixed page id and publishes it through blockItems, reporting either
 * a loading error or pull success with the isPull flag passed in.
 */
package com.velviria.almanac.feature.tools.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class CalravioListVM : LoadingViewModel() {

    val blockItems = MutableLiveData<MutableList<AdBlockModel>>()


    fun loadPageData(isPull: Boolean) {

        ApiClient.getPageData("154") { model ->

            if (model == null) {

                loadingError(isPull)
                return@getPageData
            }

            (blockItems.value ?: ArrayList()).apply {
                // The current list is cleared, refilled and set again, which still notifies
                // observers even though the reference is unchanged.
                clear()
                addAll(model.data)
                blockItems.value = this
            }

            pullSuccess(true, isPull, false)
        }
    }
}
