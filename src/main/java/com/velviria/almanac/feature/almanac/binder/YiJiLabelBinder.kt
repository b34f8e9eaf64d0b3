/*
 * Draws one yi or ji label and marks the current pick as selected. Colors and background are fixed
 * at creation from isYi. Selection is worked out again from isPicker on each bind. Tapping an
 * unselected label reports it, then rebinds the whole list so that both the old and new picks
 * redraw.
 */
package com.velviria.almanac.feature.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.getStateColor
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiLabelBinding

class YiJiLabelBinder(
    private val isYi: Boolean,
    private val isPicker: (data: AnalyzeData) -> Boolean,
    private val onPicker: (data: AnalyzeData) -> Unit
) : ItemBinder<AnalyzeData, AlmanacBinderYijiLabelBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlmanacBinderYijiLabelBinding.inflate(inflater, parent, false).let {
            if (isYi) {
                // Each side passes its own color for the selected state, with -0x1 (0xFFFFFFFF,
                // opaque white) as the other color.
                it.tvLabel.setTextColor(getStateColor(android.R.attr.state_selected,
                    Color.parseColor("#E04F4C"), -0x1))
                it.tvLabel.setBackgroundResource(R.drawable.almanac_yi_label)
            } else {
                it.tvLabel.setTextColor(getStateColor(android.R.attr.state_selected,
                    Color.parseColor("#01832B"), -0x1))
                it.tvLabel.setBackgroundResource(R.drawable.almanac_ji_label)
            }
            it
        }

    override fun onBindViewHolder(binding: AlmanacBinderYijiLabelBinding, data: AnalyzeData, holder: RecyclerHolder) {
        binding.data = data
        binding.root.isSelected = isPicker.invoke(data)
        binding.root.setMultipleClick {
            // Tapping a label that is already selected does nothing. onPicker must change what
            // isPicker reads before the rebind, or the selection will not move.
            if (!binding.root.isSelected) {
                onPicker.invoke(data)
                // Rebind every label so the selection state follows the new pick
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }
}
