/*
 * Lists the chapter items of a GuJi, with each title between bullet marks, and keeps one selected
 * by its position. A tap stores the position in currentSelect, whose setter redraws every row,
 * then passes the item to onItemSelect.
 */
package com.velviria.quatator.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.GuJi
import com.velviria.quatator.databinding.FateAdapterGujiChapterBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

@SuppressLint("NotifyDataSetChanged")
class GuJiChapterAdapter(val onItemSelect: (GuJi.Item) -> Unit) :
    BaseBindingAdapter<GuJi.Item, FateAdapterGujiChapterBinding>() {

    /**
     * Starts at 0, so the first chapter is marked until another is tapped. A list loaded later
     * keeps the old index unless the caller sets it again.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterGujiChapterBinding,
        data: GuJi.Item
    ) {
        binding.tvName.text = "• ${data.title} •"
        binding.tvName.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect(data)
        }
    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        FateAdapterGujiChapterBinding.inflate(parent.getLayoutInflater(), parent, false)
}
