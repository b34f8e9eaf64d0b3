/*
 * Lists items as a selectable strip whose label joins each item's two value strings, and hands the
 * whole tapped bean to the caller.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.quatator.databinding.FateAdapterLiushiItemBinding

class LiuShiAdapter(val onItemSelect: (bean: PaiPanDataLiuYueOrDayItemBean) -> Unit) : BaseBindingAdapter<PaiPanDataLiuYueOrDayItemBean, FateAdapterLiushiItemBinding>() {

    /**
     * Holds an adapter position, and setting it redraws all rows so only one row keeps the
     * selected look.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterLiushiItemBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiushiItemBinding, data: PaiPanDataLiuYueOrDayItemBean) {
        binding.data = data
        binding.tvGanZhi.text = data.tianGan.value + data.diZhi.value
        binding.tvGanZhi.setTextColor(
            if (currentSelect == holder.layoutPosition) 0xffffffff.toInt() else 0xff000000.toInt())
        binding.isSelect = currentSelect == holder.layoutPosition
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            // The whole bean is passed rather than an index, so the caller gets that item's data
            // directly.
            onItemSelect(data)
        }
    }

}
