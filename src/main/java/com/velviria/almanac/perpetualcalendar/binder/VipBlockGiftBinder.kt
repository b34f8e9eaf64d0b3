/*
 * Binds an AdBlockModel into a data-bound block whose nested multi-type adapter shows the block's
 * AdContentModel children as ratio images. onCreateBinding must run first, because it installs
 * that adapter on the binding; each bind then sets the block data and routes child clicks to
 * pageConfig.listener along with the block, the child's index and the child.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentRatioImg
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockVipGiftBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockGiftBinder(val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, CalendarBlockVipGiftBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockVipGiftBinding {
        val h = CalendarBlockVipGiftBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // AdContentModel is the only registered child type, which the cast in the click handler
        // relies on.
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        h.adapter = adapter
        return h
    }

    override fun onBindViewHolder(binding: CalendarBlockVipGiftBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // The handler is replaced on every bind so its closure holds the block currently shown. If
        // pageConfig has no listener, the click does nothing.
        binding.adapter?.setOnChildItemClick { i, child ->
            pageConfig.listener?.onClick(data, i, child as AdContentModel)
        }
    }
}
