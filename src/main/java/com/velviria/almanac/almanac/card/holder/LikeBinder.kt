/*
 * Shows a card with a grid of ad content entries, using a nested multi-type adapter that is built
 * once for each inflated card. onCreateBinding inflates the card, registers ChildBinder for
 * AdContentModel and stores that adapter on the binding. onBindViewHolder passes the item's block
 * to the layout and sets the adapter's child-click callback again for the current item. A tap on a
 * cell goes through the nested adapter's onChildItemClick to pageConfig.listener, with the block,
 * the cell position and the content.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardLikeBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardLikeGridBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class LikeBinder(
    private val pageConfig: BCPageConfig
) : ItemBinder<LikeBinder.Item, AlmanacItemCardLikeBinding>() {

    /**
     * adBlock may be null here, but the click handler in onBindViewHolder asserts it non-null, so
     * it must be set before any cell is tapped.
     */
    data class Item(
        /**
         * 是否开启
         */
        var enable: Boolean,
        var adBlock: AdBlockModel? = null
    )

    inner class ChildBinder : ItemBinder<AdContentModel, AlmanacItemCardLikeGridBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCardLikeGridBinding {
            return AlmanacItemCardLikeGridBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCardLikeGridBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadRound(data.img, 0.0F)
            binding.tvTitle.text = data.title
            // The safe cast and safe call mean a tap does nothing if no child-click callback is
            // set yet; bindingAdapterPosition is read at tap time, so it can be
            // RecyclerView.NO_POSITION (-1) if the cell was removed.
            binding.root.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    data
                )
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardLikeBinding {
        val binding = AlmanacItemCardLikeBinding.inflate(inflater, parent, false)
        // One adapter per inflated card, reused by every later bind of that view.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class, ChildBinder())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: AlmanacItemCardLikeBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        binding.data = data.adBlock
        // Set on every bind so the lambda captures the current item; a recycled view would
        // otherwise report the block it showed before.
        binding.adapter?.setOnChildItemClick { position, item ->
            pageConfig.listener?.onClick(data.adBlock!!, position, item as AdContentModel)
        }
    }

}
