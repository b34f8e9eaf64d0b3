/*
 * Binds an AdBlockModel to a block layout whose nested list draws each AdContentModel with the
 * shared BaseBinderBlockContentSizeImg binder. onCreateBinding builds the nested adapter once per
 * inflated layout. onBindViewHolder sets the block data and points child clicks at the page
 * listener.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentSizeImg
import com.velviria.almanac.feature.databinding.VipBinderBlockRushBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockRushBinder(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, VipBinderBlockRushBinding>() {
    override fun onBindViewHolder(
        binding: VipBinderBlockRushBinding, data: AdBlockModel, holder: RecyclerHolder
    ) {
        binding.data = data
        // This is set on each bind so that a recycled layout reports the block it currently shows;
        // the cast relies on AdContentModel being the only type registered.
        binding.adapter?.setOnChildItemClick { position, t ->
            pageConfig.listener?.onClick(data, position, t as AdContentModel)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderBlockRushBinding {
        val binding: VipBinderBlockRushBinding =
            VipBinderBlockRushBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentSizeImg())
        binding.adapter = adapter
        return binding
    }
}
