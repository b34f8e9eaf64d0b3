/*
 * Lists items as a selectable strip whose label joins each item's two value strings, and reports
 * the tapped item's index field on each click.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.quatator.databinding.FateAdapterLiuyueItemBinding

class LiuYueAdapter(val onItemSelect: (index: Int) -> Unit) : BaseBindingAdapter<PaiPanDataLiuYueOrDayItemBean, FateAdapterLiuyueItemBinding>() {

    /**
     * Holds an adapter position, not an item index, and assigning it triggers a full redraw so the
     * previous row is unhighlighted.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterLiuyueItemBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiuyueItemBinding, data: PaiPanDataLiuYueOrDayItemBean) {
        binding.data = data
        binding.tvGanZhi.text = data.tianGan.value + data.diZhi.value
        binding.tvGanZhi.setTextColor(
            if (currentSelect == holder.layoutPosition) 0xffffffff.toInt() else 0xff000000.toInt())
        binding.isSelect = currentSelect == holder.layoutPosition
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect(data.index)
        }
    }

}
