/*
 * Binds an AdBlockModel into the VIP gift layout, which gets the block as data and a nested
 * adapter that shows each AdContentModel with BaseBinderBlockContentRatioImg. A child click
 * reaches pageConfig's listener with this block, the child's index and the child cast to
 * AdContentModel.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipGiftBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentRatioImg
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockGiftBinder(
    private val pageConfig: BCPageConfig
) : ItemBinder<AdBlockModel, AlmanacBlockVipGiftBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBlockVipGiftBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // The click handler is set on each bind, not at creation, so clicks report the block bound
        // now rather than one from before the view was recycled.
        binding.data = data
        (binding.adapter as BaseMultiTypeAdapter?)?.setOnChildItemClick { index, any ->
            pageConfig.listener?.onClick(data, index, any as AdContentModel?)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacBlockVipGiftBinding {
        val binding = AlmanacBlockVipGiftBinding.inflate(inflater, parent, false)
        // The nested adapter is built once per binding and reused across binds.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        }
        return binding;
    }
}
