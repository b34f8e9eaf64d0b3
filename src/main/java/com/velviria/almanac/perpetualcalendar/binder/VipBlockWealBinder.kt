/*
 * Binds an ad block into the wealth-fortune slot of the calendar page. Each inflated binding gets
 * its own multi-type adapter, which has one binder registered for AdContentModel. Each bind then
 * sets the block as the binding's data and sends child taps to the page config listener.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentRatioImg
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockVipWealBinding

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 日历页【财富运势】推荐位
 */
class VipBlockWealBinder(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, CalendarBlockVipWealBinding>() {

    override fun onBindViewHolder(
        binding: CalendarBlockVipWealBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data

        // 监听条目点击
        binding.adapter?.setOnChildItemClick { position, adData ->
            pageConfig.listener?.onClick(data, position, adData as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockVipWealBinding {

        return CalendarBlockVipWealBinding.inflate(inflater, parent, false).apply {
            // 设置RecyclerView
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
            }
        }
    }
}
