/*
 * Shows an ad block as a card that holds a nested list of its content entries. Each card holder
 * builds its own BaseMultiTypeAdapter in onCreateViewHolder and registers UserCardChildBinder for
 * AdContentModel. On bind, the block's margins are converted with getDp and the block is passed to
 * the binding. A click on a child row goes to the inner adapter's onChildItemClick, then to the
 * listener set in onBindViewHolder, and ends in pageConfig.listener.onClick with the block, the
 * child position and the content.
 */
package com.velviria.almanac.feature.tools.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.ToolBinderCardsBinding
import com.velviria.almanac.feature.databinding.ToolBinderCardsMenuBinding
import com.velviria.almanac.utils.DensityUtils.getDp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class MenuIconBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val itemBinding = ToolBinderCardsBinding.inflate(inflater, parent, false)

        // The inner adapter is made once per holder and kept through later binds; only its click
        // listener changes.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, UserCardChildBinder())
        }

        itemBinding.adapter = adapter

        return RecyclerHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as ToolBinderCardsBinding
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are set again on every bind, because a recycled holder still has the previous
        // block's margins.
        lp.setMargins(getDp(item.left), getDp(item.top), getDp(item.right), getDp(item.bottom))
        binding.root.layoutParams = lp

        binding.data = item
        // The listener is replaced on each bind so that child clicks report the block currently
        // bound to this holder.
        binding.adapter?.setOnChildItemClick { pos, data ->
            pageConfig.listener?.onClick(item, pos, data as AdContentModel)
        }
    }

    inner class UserCardChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val itemBinding = ToolBinderCardsMenuBinding.inflate(inflater, parent, false)
            return RecyclerHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as ToolBinderCardsMenuBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // This is the adapter the child binder is registered in, which is the inner
                // BaseMultiTypeAdapter; the type check guards the access to onChildItemClick.
                val adapter = adapter
                if (adapter is BaseMultiTypeAdapter) {
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }
    }
}
