/*
 * Binds an AdBlockModel card that holds a nested BaseMultiTypeAdapter of AdContentModel menu
 * items. The card is built in onCreateBinding, which inflates it and attaches a child adapter.
 * Each bind then sets the block and installs the click callback that menu items trigger. That
 * callback reports the block, the item position and the item to pageConfig.listener.
 */
package com.velviria.almanac.torranix.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5Binding
import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5MenuBinding
import com.velviria.almanac.utils.DensityUtils.getDp

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class GridColumn5Binder(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, SlgBinderCardsColumns5Binding>() {

    override fun onBindViewHolder(
        binding: SlgBinderCardsColumns5Binding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // The lambda is replaced on every bind and captures this data, so clicks report the block
        // currently bound to the recycled view. If the adapter or the listener is null, nothing is
        // called.
        binding.adapter?.onChildItemClick = { i, item ->
            pageConfig.listener?.onClick(data, i, item as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SlgBinderCardsColumns5Binding {
        val binding = SlgBinderCardsColumns5Binding.inflate(inflater, parent, false)

        // The child adapter is made once per inflated view, so recycled views reuse it and only
        // swap data.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, Column5MenuBinder())
        binding.adapter = adapter
        return binding
    }

    inner class Column5MenuBinder :
        ItemBinder<AdContentModel, SlgBinderCardsColumns5MenuBinding>() {
        override fun onBindViewHolder(
            binding: SlgBinderCardsColumns5MenuBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.data = data

            (binding.ivMenu.layoutParams).apply {
                // The icon size comes from the item's own width and height through getDp, so items
                // in one row can differ in size.
                width = getDp(data.width)
                height = getDp(data.height)
            }

            // Forward the menu click to the parent adapter's child click listener
            binding.root.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick
                    ?.invoke(holder.bindingAdapterPosition, data)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SlgBinderCardsColumns5MenuBinding {
            return SlgBinderCardsColumns5MenuBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }
}
