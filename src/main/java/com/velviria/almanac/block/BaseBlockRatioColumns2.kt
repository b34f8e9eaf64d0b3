/*
 * Binds a block model to a grid of content items, each drawn by BaseBinderBlockContentRatioImg
 * through an inner adapter created once per binding. Each bind sets the root's margins from the
 * block, sizes a single GridDecoration from blockHorizontalMargin and blockVerticalMargin, stores
 * the model on the binding and forwards child clicks to the page config's listener. No span count
 * or orientation is set in this binder.
 */
package com.velviria.almanac.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2Binding
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 双列
 */
class BaseBlockRatioColumns2(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, BaseBinderBlockColumns2Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockColumns2Binding {
        val binding = BaseBinderBlockColumns2Binding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns2Binding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {

        // The block's four margin fields pass through DensityUtils.getDp, and the params are set
        // again so the recycled root picks up the new values.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            DensityUtils.getDp(data.left),
            DensityUtils.getDp(data.top),
            DensityUtils.getDp(data.right),
            DensityUtils.getDp(data.bottom)
        )
        binding.root.layoutParams = params

        // The decoration at index 0 is reused so that a recycled view keeps exactly one. Both Int
        // margins are converted to Float for setSizeDp.
        if (binding.rvBlock.itemDecorationCount > 0) {
            (binding.rvBlock.getItemDecorationAt(0) as GridDecoration).setSizeDp(data.blockHorizontalMargin.toFloat(), data.blockVerticalMargin.toFloat())
        } else {
            val decoration = GridDecoration()
            binding.rvBlock.addItemDecoration(decoration)
            decoration.setSizeDp(data.blockHorizontalMargin.toFloat(), data.blockVerticalMargin.toFloat())
        }
        binding.data = data

        // Child clicks report the position and the clicked AdContentModel, which is the only type
        // registered on the inner adapter.
        binding.adapter?.setOnChildItemClick { position, any ->
            pageConfig.listener?.onClick(data, position, any as AdContentModel)
        }
    }
}
