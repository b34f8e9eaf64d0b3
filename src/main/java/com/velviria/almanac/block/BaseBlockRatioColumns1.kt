/*
 * Binds a block model to a single-column list of content items, each drawn by
 * BaseBinderBlockContentRatioImg through an inner BaseMultiTypeAdapter created once in
 * onCreateBinding. On every bind it applies the block's margins to the root, sets the gap between
 * items from blockVerticalMargin, hands the model to the binding and routes child clicks to the
 * page config's listener.
 */
package com.velviria.almanac.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1Binding
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 一列
 */
class BaseBlockRatioColumns1(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, BaseBinderBlockColumns1Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockColumns1Binding {
        val binding = BaseBinderBlockColumns1Binding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns1Binding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {

        // The left, top, right and bottom fields pass through DensityUtils.getDp. The params are
        // then set again so the recycled root lays out with them.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            DensityUtils.getDp(data.left),
            DensityUtils.getDp(data.top),
            DensityUtils.getDp(data.right),
            DensityUtils.getDp(data.bottom)
        )
        binding.root.layoutParams = params
        // A single LinearDecoration at index 0 is reused and resized, so repeated binds of a
        // recycled view add no extra spacing. The Int margin is converted to Float for setSizeDp.
        if (binding.rvBlock.itemDecorationCount > 0) {
            (binding.rvBlock.getItemDecorationAt(0) as LinearDecoration).setSizeDp(data.blockVerticalMargin.toFloat())
        } else {
            val decoration = LinearDecoration()
            binding.rvBlock.addItemDecoration(decoration)
            decoration.setSizeDp(data.blockVerticalMargin.toFloat())
        }
        binding.data = data

        // The listener gets the child's position and its AdContentModel; the cast holds because
        // that is the only type registered on the inner adapter.
        binding.adapter?.setOnChildItemClick { position, any ->
            pageConfig.listener?.onClick(data, position, any as AdContentModel)
        }
    }
}
