/*
 * Shows a gift block whose content entries appear in a nested list drawn by
 * BaseBinderBlockContentRatioImg. The inner adapter is built once for each binding in
 * onCreateBinding. Each bind passes the block to the binding and forwards child clicks to
 * pageConfig.listener.onClick.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentRatioImg
import com.velviria.almanac.feature.databinding.VipBinderBlockGiftBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 描述：赠品块
 */
class VipBlockGiftBinder(private val pageConfig: BCPageConfig) : ItemBinder<AdBlockModel, VipBinderBlockGiftBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderBlockGiftBinding {
        val itemBinding = VipBinderBlockGiftBinding.inflate(inflater, parent, false)

        // One adapter is made per inflated binding and reused when the holder is rebound.
        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        }
        itemBinding.adapter = adapter

        return itemBinding
    }

    override fun onBindViewHolder(binding: VipBinderBlockGiftBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // The listener is set again on every bind so that clicks name the block currently shown;
        // each reported content object is cast to AdContentModel.
        binding.adapter?.setOnChildItemClick { pos, content ->
            pageConfig.listener?.onClick(data, pos, content as AdContentModel)
        }
    }
}
