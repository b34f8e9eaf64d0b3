/*
 * Loads the discover tab's ad page from the server, keeps every block it returns, and publishes to
 * items only the blocks that the qifu switch allows. registerBCPageAdapterType has to run before
 * items are shown so that the three discover flags reach their own binders. loadData replaces the
 * kept blocks and reports loading success or error. onQiFuObserverChange filters the kept blocks
 * again without a new request.
 */
package com.velviria.almanac.discovery.mvvm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AdBlockModelExt
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getExtraDataOrNull
import com.velviria.almanac.discovery.holder.DiscoverColumns2Binder
import com.velviria.almanac.discovery.holder.DiscoverColumns4Binder
import com.velviria.almanac.discovery.holder.QiFuBinder
import com.velviria.almanac.manager.AccountManager
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

/**
 * 发现Tab：服务端广告页的各个区块，按 flag 选用发现页自己的布局，其余交给公共布局
 */
class DiscoverTabViewModel : LoadingViewModel() {

    /**
     * Assigned through value, so rebuildItems and the code that calls it must run on the main
     * thread.
     */
    val items = MutableLiveData<List<Any>>()

    /**
     * 最近一次加载到的全部区块（未按祈福开关过滤），祈福开关变化时据此重新过滤
     */
    private val blocks = mutableListOf<AdBlockModel>()

    fun registerBCPageAdapterType(activity: FragmentActivity, adapter: MultiTypeAdapter, pageConfig: BCPageConfig) {
        // The first lambda adds the three discover binders; the second maps a block's flag to one
        // of those binder classes, or returns null for any other flag.
        createBlockAdapter(activity, adapter, pageConfig, { _, list ->
            list.add(DiscoverColumns2Binder(pageConfig))
            list.add(DiscoverColumns4Binder(pageConfig))
            list.add(QiFuBinder(pageConfig))
        }) {
            when (it.flag) {
                AdBlockModelExt.DISCOVER_TAB_COLUMNS2 -> DiscoverColumns2Binder::class
                AdBlockModelExt.DISCOVER_TAB_COLUMNS4 -> DiscoverColumns4Binder::class
                AdBlockModelExt.DISCOVER_TAB_QIFU -> QiFuBinder::class
                else -> null
            }
        }
    }

    fun loadData() {
        // PAGE_ID selects the server page; the result is handled by handlePageData together with
        // this view model.
        ApiClient.getPageData(PAGE_ID) { handlePageData(this, it) }
    }

    fun onQiFuObserverChange() {
        // Before the first successful load blocks is empty, so there is nothing to filter again
        // and items stays as it was.
        if (blocks.isNotEmpty()) {
            rebuildItems()
        }
    }

    /**
     * extend 中带 qifu_enable 的区块只在其为 true 且用户开启祈福时显示
     */
    private fun rebuildItems() {
        items.value = blocks.filter {
            val qifuEnable = it.getExtraDataOrNull<Boolean>(AdBlockModelExt.EXTRA_QIFU)
            // A block without the extra is always kept. With the extra set to true it shows only
            // while the user's switch is on, and with false it is always dropped.
            qifuEnable == null || (qifuEnable && AccountManager.getInstance().userQiFuOpen())
        }
    }

    companion object {
        const val PAGE_ID = "117"

        /**
         * A null model only reports an error, and the previous blocks and items stay as they were.
         */
        private fun handlePageData(vm: DiscoverTabViewModel, model: AdDataModel?) {
            if (model == null) {
                vm.loadingError()
                return
            }
            // The blocks are cleared before they are added, so a reload replaces the old blocks
            // instead of appending to them.
            vm.blocks.clear()
            vm.blocks.addAll(model.data)
            vm.rebuildItems()
            vm.loadingSuccess()
        }
    }
}
