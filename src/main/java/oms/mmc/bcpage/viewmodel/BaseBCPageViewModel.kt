/*
 * Builds the item list for a page of ad blocks: onLoadData fetches ad blocks from AdDataRepository
 * and, if the config asks, fetches privacy data and inserts it at a set position, then passes the
 * merged list to handleData. Each callback-based repository call is wrapped in a suspending
 * function that resumes with a list, which is empty when the response is null. The config field
 * feeds every step and onItemRegister wires the item binders to an adapter.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import model.AdEmptyModel
import ad.network.AdDataRepository
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class BaseBCPageViewModel: BaseFastViewModel() {

    /**
     * Must be assigned before onLoadData, the load functions or onItemRegister run, or reading it
     * throws.
     */
    lateinit var config: BCPageConfig

    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        doUILaunch {

            // 拿取广告数据
            var mBCList = loadBCData()
            if (config.isNeedPrivacyData.invoke()) {
                // 拿取隐私数据
                val privacyData = loadPrivacyLikeData()
                if (privacyData.isNotEmpty()) {
                    val tmpList = mutableListOf<Any>()
                    tmpList.addAll(mBCList)
                    // 在广告数据(mBCList)的某个index位置插入隐私数据
                    tmpList.add(config.privacyDataIndex.invoke().coerceAtMost(tmpList.size), privacyData.getOrNull(0) ?: emptyList<Any>() )
                    mBCList = tmpList
                }
            }

            handleData(mBCList, Int.MAX_VALUE)
        }
    }

    /**
     * 加载广告数据
     */
    open suspend fun loadBCData(): List<Any> = suspendCancellableCoroutine { ui ->

        val config = this.config

        AdDataRepository.getBCData(BCPageConfig.IS_TEST, config.pageId, config.accessToken?.invoke(), config.isCache, config.cacheMode) { it ->
            if (it != null) {
                val list = mutableListOf<Any>()
                it.data.forEachIndexed { index, t ->

                    if (t.isEnableType) {

                        // A layoutType 3 item at position 0 gets an AdEmptyModel placed before it
                        // when enableEmptyView is set.
                        if (t.layoutType == 3 && index == 0) {
                            if (config.enableEmptyView) list.add(AdEmptyModel())
                        }

                        list.add(t)
                    }
                }
                // Resumes only while the coroutine is still waiting.
                if (ui.isActive) {
                    ui.resume(list)
                }
            } else {
                if (ui.isActive) {
                    ui.resume(listOf())
                }
            }
        }
    }

    /**
     * 加载隐私数据
     */
    open suspend fun loadPrivacyLikeData(): List<Any> = suspendCancellableCoroutine { ui ->
        val config = this.config
        AdDataRepository.getPrivacyLikeData(BCPageConfig.IS_TEST, config.likePageId, config.likeAppId) {
            // A null response resumes with an empty list, which makes onLoadData skip the
            // insertion.
            if (it != null) {
                val list = mutableListOf<AdBlockModel>()
                it.data.forEach { model ->
                    list.add(model)
                }

                if (ui.isActive) {
                    ui.resume(list)
                }
            } else {
                if (ui.isActive) {
                    ui.resume(listOf())
                }
            }
        }
    }

    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        // Passes the two open hooks below as callbacks, so overriding them in a subclass changes
        // how items bind.
        BCPageCommonHelper.registerBCPageCommonViewBinder(activity, adapter, config, this@BaseBCPageViewModel::moreViewDelegate, this@BaseBCPageViewModel::moreClassLinker)
    }

    @Suppress("unchecked_cast")
    open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return LinearVerticalAdBlockViewBinder::class
    }

    @Suppress("unchecked_cast")
    open fun moreViewDelegate(activity: FragmentActivity, list: List<ItemViewDelegate<AdBlockModel, *>>) {
    }


}
