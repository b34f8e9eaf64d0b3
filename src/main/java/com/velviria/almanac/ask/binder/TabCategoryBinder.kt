/*
 * Renders a category block whose view holds a nested list of content items, and routes taps on
 * either level to pageConfig.listener. onCreateBinding builds one BaseMultiTypeAdapter per
 * inflated block view, with CategoryContentBinder registered for AdContentModel, so later binds of
 * that view reuse it. Each bind replaces the click callbacks with ones that capture the current
 * block and reapplies its margins.
 */
package com.velviria.almanac.ask.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.databinding.AskItemTabAskCaregoryBlockBinding
import com.velviria.almanac.databinding.AskItemTabAskCaregoryContentBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class TabCategoryBinder(val pageConfig: BCPageConfig) : ItemBinder<AdBlockModel, AskItemTabAskCaregoryBlockBinding>() {

    override fun onBindViewHolder(binding: AskItemTabAskCaregoryBlockBinding, data: AdBlockModel, holder: RecyclerHolder) = with(binding) {
        setData(data)
        /// 二级点击事件
        adapter?.setOnChildItemClick { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
        // 当前模块点击
        root.setMultipleClick {
            // bindingAdapterPosition is read at tap time, not bind time; null as the child
            // separates a block tap from a child tap.
            pageConfig.listener?.onClick(data, holder.bindingAdapterPosition, null)
        }
        // Reset on every bind because the view is recycled, e.g. data.top of 8 becomes
        // DensityUtils.getDp(8); the existing params must be MarginLayoutParams.
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DensityUtils.getDp(data.top)
            leftMargin = DensityUtils.getDp(data.left)
            bottomMargin = DensityUtils.getDp(data.bottom)
            rightMargin = DensityUtils.getDp(data.right)
        }
    }


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskCaregoryBlockBinding {
        return AskItemTabAskCaregoryBlockBinding.inflate(inflater, parent, false).also {
            val adapter = BaseMultiTypeAdapter()
            adapter.register(AdContentModel::class.java, CategoryContentBinder())
            it.adapter = adapter

        }
    }


    inner class CategoryContentBinder : ItemBinder<AdContentModel, AskItemTabAskCaregoryContentBinding>() {
        override fun onBindViewHolder(binding: AskItemTabAskCaregoryContentBinding, data: AdContentModel, holder: RecyclerHolder) = with(binding) {
            setData(data)
            root.setMultipleClick {
                // A tap reaches a handler only through onChildItemClick of a BaseMultiTypeAdapter;
                // for any other adapter, or null, it is ignored, and the position is read at tap
                // time.
                if (adapter is BaseMultiTypeAdapter) {
                    (adapter as BaseMultiTypeAdapter).onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskCaregoryContentBinding {
            return AskItemTabAskCaregoryContentBinding.inflate(inflater, parent, false)

        }
    }
}
