/*
 * Renders a home-feed card of omen entries as a two-column grid with a trailing "more" cell.
 * OmenBinder inflates the card and sets up the inner grid once, at creation; each bind then pushes
 * the item's list into the grid's adapter and wires the header "more" link. Attach and detach
 * share attachTime so that on-screen time can be logged.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMoreBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardOmenChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardOmenMoreBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.base.ext.getActivity
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import com.velviria.almanac.util.LogPickUtil

import kotlin.math.min

import oms.mmc.repository.dto.model.AdBlockModel

import app.provider.ProviderRegistry as ServiceHub

class OmenBinder : ItemBinder<OmenBinder.Item, AlmanacItemCardMoreBinding>() {
    /**
     * One field serves every holder this binder attaches, so each detach measures from the most
     * recent attach of any holder.
     */
    var attachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs the milliseconds elapsed since the stored attach time.
        LogPickUtil.homeCardScan("homepage_todayFolklore_click", System.currentTimeMillis() - attachTime)
    }

    override fun onBindViewHolder(binding: AlmanacItemCardMoreBinding, data: Item, holder: RecyclerHolder) {
        binding.data = data.adBlock
        (binding.rvList.adapter as? OmenAdapter)?.resetNotify(data.datas)
        binding.tvMore.setMultipleClick {
            LogPickUtil.homeTodayFolkloreCardClickEvent("更多", 0)
            ServiceHub.getInstance().featureProvider?.openFolkloreMain(it.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardMoreBinding {
        return AlmanacItemCardMoreBinding.inflate(inflater, parent, false).apply {
            // With two columns, the six-cell cap of OmenAdapter makes at most three rows.
            rvList.layoutManager = GridLayoutManager(root.context, 2)
            rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
            rvList.adapter = OmenAdapter()
        }
    }

    inner class OmenAdapter :
        BaseBindingAdapter<OmenData, AlmanacItemCardOmenChildBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // View type 1 uses a different binding class than the adapter's generic type, so these
            // cells must bypass the typed bind; the override below does that.
            return when (viewType) {
                1 -> AlmanacItemCardOmenMoreBinding.inflate(parent.getLayoutInflater(), parent, false)
                else -> AlmanacItemCardOmenChildBinding.inflate(parent.getLayoutInflater(), parent, false)
            }
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardOmenChildBinding, data: OmenData) {
            // Only the first cell plays the animated guide asset; the else branch hides it again
            // when a view is recycled into another position.
            if (holder.bindingAdapterPosition == 0) {
                binding.svgImage.loadAssets("almanac_omen_guide.svga")
                binding.svgImage.isVisible = true
            } else {
                binding.svgImage.isVisible = false
            }

            binding.data = data
            holder.itemView.setMultipleClick {
                // The position is logged one-based.
                LogPickUtil.homeTodayFolkloreCardClickEvent(data.omen, holder.bindingAdapterPosition + 1)
                ServiceHub.getInstance().featureProvider?.openFolkloreDialog(it.getActivity(), data)
            }
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // "More" cells get only a click handler and skip the typed bind, which would expect
            // AlmanacItemCardOmenChildBinding.
            if (getItemViewType(position) == 1) {
                holder.itemView.setMultipleClick {
                    LogPickUtil.homeTodayFolkloreCardClickEvent("更多预兆", holder.bindingAdapterPosition + 1)
                    ServiceHub.getInstance().featureProvider?.openFolkloreMain(it.context)
                }
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        // The cell right after the last data item is the "more" entry (view type 1)
        override fun getItemViewType(position: Int): Int {
            // With 3 items, positions 0–2 are data and 3 is "more". With 8 items, getItemCount
            // caps at 6, so position 8 is never reached and no "more" cell appears.
            return if (position == super.getItemCount()) 1 else 0
        }

        // Data items plus the trailing "more" cell, capped at 6 cells
        override fun getItemCount(): Int {
            // With 5 items this gives min(6, 6) = 6, so the "more" cell still fits. With no items
            // it gives 1, so only the "more" cell shows.
            return min(super.getItemCount() + 1, 6)
        }
    }

    /**
     * Holds the omen list for the grid and the ad block model bound to the card layout.
     */
    data class Item(
        var datas: List<OmenData>? = null,
        var adBlock: AdBlockModel? = null
    )
}
