/*
 * Shows PaiPanDataDaYunXiaoYunBean items as data-bound rows and tracks one selected row by its
 * position. The layout receives both the item and an isSelect flag. A tap stores the row's
 * position in currentSelect, whose setter redraws every row, then passes the tapped item to
 * onItemSelect.
 */
package com.velviria.quatator.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.PaiPanDataDaYunXiaoYunBean
import com.velviria.quatator.databinding.FateAdapterLiunianItemBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

@SuppressLint("NotifyDataSetChanged")
class LiuNianAdapter(val onItemSelect: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit) :
    BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianItemBinding>() {

    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterLiunianItemBinding,
        data: PaiPanDataDaYunXiaoYunBean
    ) {
        binding.data = data
        binding.isSelect = currentSelect == holder.layoutPosition
        // llContent's selected state is set in addition to the isSelect binding variable, so both
        // follow the same position check.
        binding.llContent.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            // holder.layoutPosition is read when the click fires, so the stored index is the row's
            // position at tap time.
            onItemSelect(data)
        }
    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        FateAdapterLiunianItemBinding.inflate(parent.getLayoutInflater(), parent, false)
}
