/*
 * Loads a server-driven page and splits its blocks into LiveData for the view. loadPageData passes
 * the response to handlePageData. That method sends the two VIP flags to their own single-ad
 * LiveData and collects every other block, in response order, into pageItems.
 */
package com.velviria.almanac.user.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

class UserCenterVm : LoadingViewModel() {
    val vipBlock = MutableLiveData<AdContentModel>()
    val vipCenterBlock = MutableLiveData<AdContentModel>()
    val unReadNum = MutableLiveData<CharSequence>()
    val pageItems = MutableLiveData<List<AdBlockModel>>()

    fun init() {
    }

    fun loadPageData(isPull: Boolean = false) {
        ApiClient.getPageData("152") {
            handlePageData(isPull, this, it)
        }
    }

    companion object {
        /**
         * When isPull is true, both loading-state calls are skipped, so a failed pull-refresh
         * leaves the shown content and loading state untouched.
         */
        private fun handlePageData(isPull: Boolean, vm: UserCenterVm, model: AdDataModel?) {
            if (model == null) {
                if (!isPull) {
                    vm.loadingError()
                }
                return
            }
            val items = ArrayList<AdBlockModel>()
            // A VIP block whose adList is null or empty sets its LiveData to null rather than
            // keeping the previous ad.
            model.data.forEach {
                if (it.flag == "tab_mine_vip_banner") {
                    vm.vipBlock.value = it.adList?.firstOrNull()
                } else if (it.flag == "tab_mine_vip_center") {
                    vm.vipCenterBlock.value = it.adList?.firstOrNull()
                } else {
                    items.add(it)
                }
            }
            vm.pageItems.value = items
            if (!isPull) {
                vm.loadingSuccess()
            }
        }
    }
}
