/*
 * Loads the ad page described by config from the ad repository and passes the resulting item list
 * to dataCallback. fetchData turns the repository callback into a suspend result. It keeps only
 * enabled blocks and may add an empty item before a leading type-3 block. A null response yields
 * an empty list. config must be assigned before onItemRegister or onLoadData runs, and subclasses
 * add view binders through moreViewDelegate and moreClassLinker.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ad.network.AdDataRepository as BCPageDataSource
import model.AdEmptyModel as EmptyItem
import kotlin.reflect.KClass
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder as AdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

open class BaseBCPageCollectionViewModel : BaseFastViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: BCPageConfig
    /**
     * When this is null, loaded results are dropped.
     */
    var dataCallback: ((List<Any>) -> Unit)? = null

    open suspend fun fetchData(): List<Any> = suspendCancellableCoroutine { continuation ->
        val repository = BCPageDataSource
        val config = this.config
        // 根据config获取数据
        repository.getBCData(
            BCPageConfig.IS_TEST,
            config.pageId,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) { bcPageData: AdDataModel? ->
            if (bcPageData != null) {

                val list = ArrayList<Any>()
                // index counts raw entries, so the empty item appears only when the very first raw
                // block is both enabled and of type 3.
                bcPageData.data.forEachIndexed { index, item ->
                    val blockModel = item as AdBlockModel
                    if (blockModel.isEnableType) {
                        // 第一个type为3，增加空布局
                        if (blockModel.layoutType == 3) {
                            if (index == 0 && config.enableEmptyView) {
                                list.add(EmptyItem())
                            }
                        }
                        list.add(blockModel)
                    }
                }
                // isActive is false once the coroutine is cancelled or already resumed, so a
                // repeated callback does not resume twice.
                if (continuation.isActive) continuation.resume(list)
            } else {
                if (continuation.isActive) continuation.resume(emptyList())
            }
        }
    }

    /**
     * Empty hook for subclasses to append extra delegates to list.
     */
    open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {

    }

    /**
     * By default every block maps to the aliased vertical block binder; an override can choose per
     * item.
     */
    open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> = AdBlockViewBinder::class

    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity,
            adapter,
            config,
            ::moreViewDelegate,
            ::moreClassLinker,
        )
    }

    /**
     * The refresh layout and page number are unused, so each load fetches the whole page again.
     */
    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        doUILaunch {
            val dataList = fetchData()
            dataCallback?.invoke(dataList)
        }
    }
}
