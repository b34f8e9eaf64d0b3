/*
 * Binds a home card that shows today's fortune view above a grid of ad content entries, and logs
 * how long the card stayed on screen. Each inflated card gets a nested multi-type adapter whose
 * ChildBinder renders every AdContentModel. A tap on a child goes back through that adapter's
 * onChildItemClick, which the outer bind sets to pass the block, position and item to the page
 * config listener. Attach stores a timestamp that detach subtracts to report the visible time.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardQuatatorBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardQuatatorCalravioGridBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.FortuneData
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.glide.loadCircle
import com.velviria.almanac.util.LogPickUtil
import app.provider.ProviderRegistry
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class QuataTorBinder(val pageConfig: BCPageConfig) :
    ItemBinder<QuataTorBinder.Item, AlmanacItemCardQuatatorBinding>() {
    // Time the card was attached, used for the scan duration logs
    private var attachTime:Long = 0
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardQuatatorBinding {
        val binding = AlmanacItemCardQuatatorBinding.inflate(inflater, parent, false)
        // The nested adapter is made once per inflated binding and kept across rebinds; only
        // AdContentModel items have a renderer registered.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, ChildBinder())
        }
        return binding
    }

    override fun onBindViewHolder(binding: AlmanacItemCardQuatatorBinding, data: Item, holder: RecyclerHolder) {
        binding.data = data.adBlock
        // Reassigned on every bind so the callback uses the current item's adBlock, not one left
        // from a recycled row; adBlock must be non-null when a child is tapped.
        binding.adapter?.onChildItemClick = { position, dat ->
            pageConfig.listener?.onClick(data.adBlock!!, position, dat as AdContentModel)
        }

        // A null today value is still passed to the view, and the next line hides the view in that
        // case.
        binding.vQuataTor.setBaziData(data.quatatorData?.today)
        binding.vQuataTor.isVisible = data.quatatorData?.today != null
        // Opens today's page with the context of the tapped view.
        binding.blockContent.setMultipleClick {
            ServiceHub.getInstance().quataTorProvider.openTodayQuataTor(it.context)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding as AlmanacItemCardQuatatorBinding
        // Each section that is not gone logs on its own with the same elapsed time, e.g. attached
        // at 10000 ms and detached at 13500 ms logs 3500 for each.
        if(!binding.vQuataTor.isGone) {
            LogPickUtil.homeCardScan("homepage_todayFortune_click",System.currentTimeMillis() - attachTime)
        }
        if(!binding.rvCalraVio.isGone) {
            LogPickUtil.homeCardScan("homepage_testEveryDay_click",System.currentTimeMillis() - attachTime)
        }
    }

    /**
     * Both fields are nullable; a missing quatatorData only hides the fortune view.
     */
    data class Item(
        var quatatorData: FortuneData? = null,
        var adBlock: AdBlockModel? = null
    )

    inner class ChildBinder : ItemBinder<AdContentModel, AlmanacItemCardQuatatorCalravioGridBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCardQuatatorCalravioGridBinding {
            val binding = AlmanacItemCardQuatatorCalravioGridBinding.inflate(inflater, parent, false)
            return binding
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCardQuatatorCalravioGridBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadCircle(data.img)
            binding.tvName.text = data.title
            // The position is read when tapped, not when bound, so it follows later moves; if
            // adapter or its callback is null, nothing happens.
            holder.itemView.setMultipleClick {
                (adapter as BaseMultiTypeAdapter?)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
            }
        }
    }

}
