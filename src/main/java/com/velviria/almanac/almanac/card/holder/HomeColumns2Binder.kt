/*
 * Shows an AdBlockModel as a card with a nested grid of AdContentModel icons and sends clicks to
 * pageConfig.listener. Creation adds 10dp grid spacing and registers Columns2Binder. Each bind
 * sets the block and installs onChildItemClick. A tap on a child icon goes through that callback,
 * and the listener gets the block, the child's position and the child model. A tap on the card
 * itself gets the block, the card's own adapter position and null for the model.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockColumns2ChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMoreBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick
import app.image.loadRound

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 首页双列栏目
 */
class HomeColumns2Binder(
    private val pageConfig: BCPageConfig
) : ItemBinder<AdBlockModel, AlmanacItemCardMoreBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardMoreBinding {
        val viewBinding = AlmanacItemCardMoreBinding.inflate(inflater, parent, false)
        // This is added once per inflation. Adding it in onBindViewHolder would stack another
        // decoration on every rebind.
        viewBinding.rvList.addItemDecoration(
            GridDecoration().setSizeDp(10F, 10F)
        )
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, Columns2Binder())
        viewBinding.adapter = adapter
        return viewBinding
    }

    override fun onBindViewHolder(
        binding: AlmanacItemCardMoreBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // This is set again on each bind so the closure holds the block now shown, not the one the
        // recycled view last showed.
        binding.adapter?.onChildItemClick = { position: Int, child: Any ->
            val model = child as AdContentModel
            pageConfig.listener?.onClick(data, position, model)
        }
        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(
                data,
                holder.bindingAdapterPosition,
                null
            )
        }
    }

    inner class Columns2Binder :
        ItemBinder<AdContentModel, AlmanacBlockColumns2ChildBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBlockColumns2ChildBinding {
            return AlmanacBlockColumns2ChildBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBlockColumns2ChildBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadRound(data.img)
            binding.root.setMultipleClick {
                // The click only goes through when the adapter is non-null and is a
                // BaseMultiTypeAdapter, since that type carries onChildItemClick. Otherwise the
                // tap is dropped.
                adapter?.let {
                    if (it is BaseMultiTypeAdapter) {
                        it.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                    }
                }
            }
        }
    }
}
