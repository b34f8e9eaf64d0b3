/*
 * Renders a home-page card that shows HotGarraTix names in a grid, plus a "more" button. Each
 * click first logs an event and then opens a screen through the feature provider from
 * ProviderRegistry. A grid item click sends its 1-based position and the item's product_id. The
 * "more" button sends position 0. Attach and detach of the card's view are timed through one
 * shared field, and the elapsed time is reported on detach.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ProviderRegistry
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardGarratixBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardGarratixLabelBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.bean.garratix.HotGarraTix
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.repository.dto.model.AdBlockModel

class GarraTixBinder : ItemViewBinder<GarraTixBinder.Item, RecyclerHolder>() {

    /**
     * Both fields default to null, and the whole object is handed to the layout's data binding as
     * its item variable.
     */
    data class Item(
            var list: List<HotGarraTix>? = null,
            var adBlock: AdBlockModel? = null
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        (holder.binding as AlmanacItemCardGarratixBinding).let {
            it.item = item
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // One GridAdapter is built per holder, and its click listeners are set here rather than in
        // onBindViewHolder. The lambdas capture parent, so the context used for navigation is the
        // parent's context at click time.
        return AlmanacItemCardGarratixBinding.inflate(inflater, parent, false).let {
            val adapter = GridAdapter().apply {
                // 卡片点击
                setItemClick { garraTix: HotGarraTix, i: Int ->
                    onCardClick(parent, garraTix, i)
                }
            }
            it.adapter = adapter

            // 卡片中的某个子视图的点击
            val btnMore: View = it.btnMore
            btnMore.setMultipleClick { v: View ->
                onMoreClick(parent, v)
            }

            RecyclerHolder(it)
        }
    }

    /**
     * This is a single field per binder instance, so every holder of this binder shares it, and
     * each attach overwrites it.
     */
    private var attachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // The value reported is the time since the latest attach of any holder of this binder. For
        // example, an attach at 1000 ms and a detach at 4500 ms report 3500.
        LogPickUtil.homeCardScan("homepage_askStick_click", System.currentTimeMillis() - attachTime)
    }

    companion object {

        private fun onMoreClick(parent: ViewGroup, v: View) {
            // 统计上报
            LogPickUtil.homeGarraTixCardClickEvent("抽签", 0)
            // When featureProvider is null, nothing opens, but the click event has already been
            // logged.
            ProviderRegistry.getInstance().featureProvider?.openGarraTixMain(parent.context)
        }

        private fun onCardClick(parent: ViewGroup, garraTix: HotGarraTix, i: Int) {

            // 统计上报
            LogPickUtil.homeGarraTixCardClickEvent(garraTix.name, i + 1)
            ProviderRegistry.getInstance().featureProvider?.openGarraTixGodsDetails(parent.context, garraTix.product_id)
        }
    }

    class GridAdapter : BaseBindingAdapter<HotGarraTix, AlmanacItemCardGarratixLabelBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemCardGarratixLabelBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardGarratixLabelBinding, data: HotGarraTix) {
            binding.text = data.name 
        }
    }
}
