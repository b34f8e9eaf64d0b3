/*
 * Shows a goods card with a grid of product images, a "more" button, and a log of how long the
 * card stayed on screen. onCreateBinding adds a 7 by 7 dp GridDecoration and registers GoodsBinder
 * for AdContentModel. onBindViewHolder hands the whole Item to the layout. It sends cell taps,
 * with their position and content, and tvMore taps, with position 0 and no content, to
 * pageConfig.listener. The attach and detach callbacks share attachTime: attach stores the clock,
 * and detach reports the milliseconds that have passed since then.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMallBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMallGoodsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class MallBinder(
    val pageConfig: BCPageConfig
) : ItemBinder<MallBinder.Item, AlmanacItemCardMallBinding>() {

    // Time the card was attached, used to report how long it stayed on screen
    private var attachTime = 0L

    /**
     * Unlike LikeBinder, the layout gets the whole Item, not just the block; adBlock must be
     * non-null before any tap.
     */
    data class Item(
        var adBlock: AdBlockModel? = null
    )

    /**
     * The cell shows only an image. Its click uses a hard cast and !!, so it throws unless this
     * adapter is a BaseMultiTypeAdapter whose child-click callback has already been set by the
     * outer onBindViewHolder.
     */
    inner class GoodsBinder : ItemBinder<AdContentModel, AlmanacItemCardMallGoodsBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCardMallGoodsBinding {
            return AlmanacItemCardMallGoodsBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCardMallGoodsBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivImage.loadRound(data.img, 4.0F)
            binding.root.setMultipleClick {
                (adapter as BaseMultiTypeAdapter).onChildItemClick!!.invoke(
                    holder.bindingAdapterPosition,
                    data
                )
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardMallBinding {
        val binding = AlmanacItemCardMallBinding.inflate(inflater, parent, false)
        // The decoration is added once at creation, because each addItemDecoration call adds
        // another decoration, so adding it on every bind would stack the spacing.
        binding.rvGoods.addItemDecoration(
            GridDecoration().setSizeDp(
                7.0F,
                7.0F
            )
        )
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class, GoodsBinder())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: AlmanacItemCardMallBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Set again on each bind so that taps report the block this view shows now.
        binding.adapter?.setOnChildItemClick { position, item ->
            pageConfig.listener?.onClick(data.adBlock!!, position, item as AdContentModel)
        }
        binding.tvMore.setMultipleClick {
            // The first cell also reports position 0, so only the null content separates a "more"
            // tap from a cell tap.
            pageConfig.listener?.onClick(data.adBlock!!, 0, null)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // One value is kept for the whole binder, so each attach of any holder of this type
        // overwrites it.
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // The duration is the time now minus attachTime. For example, a card attached at 1,000 ms
        // and detached at 4,500 ms reports 3,500.
        LogPickUtil.homeCardScan(
            "homepage_todayGoodThingRecommendation_click",
            System.currentTimeMillis() - attachTime
        )
    }
}
