/*
 * Binds the daily card: a row of ad-block child items shown through a nested adapter, plus one
 * daily entry fetched from DailyDataManager. The fetched entry, its index and the loading flag
 * live on the binder, so all holders it creates share them. The first bind without an entry starts
 * the request, and later binds reuse the cached entry. Each created holder also registers a
 * DailyDataManager listener that rebinds the entry when its index is reported. Child clicks go
 * from ChildBinder through the nested adapter's handler to pageConfig's listener.
 */
package com.velviria.almanac.almanac.card.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDailyBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDailyUtilsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.enum_.NewsTabType
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.glide.loadCircle
import com.velviria.almanac.glide.loadRound
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.util.LogPickUtil
import il.DailyCallback
import jl.ApiError
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import sa.DailyDataManager

class TodayDailyBinder(
    val pageConfig: BCPageConfig,
    val belnetorApi: BelneTorApi
) : ItemViewBinder<TodayDailyBinder.Item, RecyclerHolder>() {

    /**
     * Cached entry, shared by every holder of this binder; it stays null until a load returns a
     * non-empty list.
     */
    private var dailyBean: BelneTorDailyBean? = null
    private var dailyIndex: Int = 0
    /**
     * True while a request is in flight, so repeated binds do not start a second one; it is reset
     * on both success and error.
     */
    private var loading = false

    interface BelneTorApi {
        fun toTodayDaily()
        fun toNewsTab(tab: NewsTabType)
    }

    data class Item(
        var data: AlmanacData? = null,
        var adBlock: AdBlockModel? = null
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val binding = holder.binding as AlmanacItemCardDailyBinding
        binding.data = item
        (binding.adapter as BaseMultiTypeAdapter?)?.setOnChildItemClick { index, any ->
            pageConfig.listener?.onClick(item.adBlock!!, index, any as AdContentModel?)
        }
        binding.blockDaily.isVisible = dailyBean != null
        /**
         * An empty or null result, or an error, leaves dailyBean null and loading false, so the
         * next bind tries again.
         */
        if (dailyBean == null && !loading) {
            //无数据时需要加载
            loadDaily(holder)
        } else {
            dailyBean?.let { bindDailyData(holder, it) }
        }
    }

    private fun bindDailyData(holder: RecyclerHolder, bean: BelneTorDailyBean) {
        val binding = holder.binding as AlmanacItemCardDailyBinding
        binding.blockDaily.isVisible = true
        binding.ivCover.loadRound(bean.img, 5f)
        binding.tvDailyContent.text = bean.body
        binding.tvLike.apply {
            // Only isPraise == 1 shows the like as selected; any other value shows it unselected.
            isSelected = bean.isPraise == 1
            text = "${bean.praiseNum}"
            setMultipleClick {
                // Passes the shown index and bean to DailyDataManager; holders listening for that
                // index rebind through the listener added in onCreateViewHolder.
                DailyDataManager.notifyDataChange(dailyIndex, bean)
            }
        }
        binding.blockDaily.setMultipleClick {
            LogPickUtil.homeToolCardClickEvent("每日一言", holder.bindingAdapterPosition)
            belnetorApi.toTodayDaily()
        }
    }

    private fun loadDaily(holder: RecyclerHolder) {
        loading = true
        DailyDataManager.getDaily(holder.context,
            TodayDailyBinder::class.java.simpleName,
            object : DailyCallback<BelneTorDailyList>() {

                override fun onError(error: ApiError) {
                    loading = false
                    super.onError(error)
                }

                override fun onSuccess(result: BelneTorDailyList) {
                    loading = false
                    result.data?.apply {
                        if (isNotEmpty()) {
                            // Takes the last entry: with three entries, dailyBean is the third and
                            // dailyIndex is 2.
                            dailyBean = last()
                            dailyIndex = lastIndex
                            // Binds into the holder whose bind started the load.
                            bindDailyData(holder, dailyBean!!)
                        }
                    }
                }
            })
    }

    /**
     * Time of the most recent attach of any holder of this binder, in milliseconds.
     */
    private var lastAttachTime = 0L

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacItemCardDailyBinding.inflate(inflater, parent, false)
        binding.ivCover.setColorFilter(Color.parseColor("#33666666"))
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, ChildBinder())
        }
        val holder = RecyclerHolder(binding)
        // One listener per created holder, capturing that holder so it can refresh itself.
        DailyDataManager.addListener { index, _ ->
            // Refresh only when the changed entry is the one shown here
            val bean = dailyBean
            // Copies dailyBean to a local so the null check and the bind use the same value.
            if (bean != null && index == dailyIndex) {
                bindDailyData(holder, bean)
            }
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs how long the card was attached: attached at 1000 ms and detached at 4500 ms gives
        // 3500.
        LogPickUtil.homeCardScan("homepage_watchEveryDay_click", System.currentTimeMillis() - lastAttachTime)
    }

    inner class ChildBinder : ItemBinder<AdContentModel, AlmanacItemCardDailyUtilsBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemCardDailyUtilsBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadCircle(data.img)
            binding.tvUtilsName.text = data.title
            holder.itemView.setMultipleClick {
                LogPickUtil.homeToolCardClickEvent(data.title, holder.bindingAdapterPosition)
                (adapter as BaseMultiTypeAdapter?)?.apply {
                    onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCardDailyUtilsBinding {
            return AlmanacItemCardDailyUtilsBinding.inflate(inflater, parent, false)
        }
    }
}
