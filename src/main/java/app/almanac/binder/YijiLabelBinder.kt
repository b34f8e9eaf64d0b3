/*
 * Renders one selectable 宜 or 忌 label chip. The root's selected state comes from isPicker at bind
 * time; tapping an unselected chip passes the item to onPicker and then rebinds all rows so the
 * highlight moves. isYi fixes, at inflate time, which hex text color and background drawable the
 * chip uses, with the text color switching on state_selected.
 */
package app.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import app.bindingadapter.BaseBindingAdapter2

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiLabelBinding

import app.almanac.util3.getStateColor
import app.almanac.util3.setMultipleClick

/** 宜忌标签 binder */
class YijiLabelBinder(
    private val isYi: Boolean,
    private val isPicker: (AnalyzeData) -> Boolean,
    private val onPicker: (AnalyzeData) -> Unit
) : BaseBindingAdapter2<AnalyzeData, AlmanacBinderYijiLabelBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBinderYijiLabelBinding,
        data: AnalyzeData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        binding.root.isSelected = isPicker(data)
        binding.root.setMultipleClick {
            // Example: with chip A selected, tapping A does nothing; tapping B calls onPicker(B),
            // then the refresh re-runs isPicker so A clears and B highlights.
            if (!binding.root.isSelected) {
                onPicker(data)
                // Refreshes every row from index 0 to itemCount, since the previously picked chip
                // may sit anywhere in the list.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderYijiLabelBinding {
        return AlmanacBinderYijiLabelBinding.inflate(inflater, parent, false).apply {
            if (isYi) {
                tvLabel.setTextColor(getStateColor(android.R.attr.state_selected, Color.parseColor("#E04F4C"), Color.WHITE))
                tvLabel.setBackgroundResource(R.drawable.almanac_yi_label)
            } else {
                tvLabel.setTextColor(getStateColor(android.R.attr.state_selected, Color.parseColor("#01832B"), Color.WHITE))
                tvLabel.setBackgroundResource(R.drawable.almanac_ji_label)
            }
        }
    }

}
