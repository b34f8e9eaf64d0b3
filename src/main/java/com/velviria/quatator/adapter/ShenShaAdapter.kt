/*
 * Shows one row per ShenShaExplain with its name, four selectable markers and a short description,
 * and hands the whole item back to the owner through onItemClick on a tap. Every value is read
 * straight from the item while it is being bound.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.ShenShaExplain
import com.velviria.quatator.databinding.FateAdapterXingshenAnalysisBinding
import extensions.getLayoutInflater
import app.almanac.util3.joinStr
import app.almanac.util3.setMultipleClick

class ShenShaAdapter(val onItemClick: (ShenShaExplain) -> Unit) :
    BaseBindingAdapter<ShenShaExplain, FateAdapterXingshenAnalysisBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterXingshenAnalysisBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterXingshenAnalysisBinding,
        data: ShenShaExplain
    ) {
        binding.tvName.text = data.value
        // Indices 0 to 3 of exist drive the year, month, day and hour markers. A null list, or a
        // null entry, leaves a marker unselected. A non-null list must hold at least four entries.
        binding.tvYear.isSelected = data.exist?.get(0) ?: false
        binding.tvMonth.isSelected = data.exist?.get(1) ?: false
        binding.tvDay.isSelected = data.exist?.get(2) ?: false
        binding.tvHour.isSelected = data.exist?.get(3) ?: false
        // Only the first explain entry is shown, with its lines joined by newlines. If any link in
        // the chain is null, the text is set to null and the description shows nothing.
        binding.tvDesc.text =
            data.explain?.dec?.get(0)?.dec?.let { it.joinStr("\n") }

        binding.root.setMultipleClick {
            onItemClick(data)
        }
    }
}
