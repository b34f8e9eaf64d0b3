/*
 * Makes BzppDaYun rows a single-choice picker driven by two caller lambdas: isPicker says whether
 * a row is chosen at bind time, and onPicker records a new choice. The binder holds no state, so
 * onPicker must update what isPicker checks before the full redraw runs.
 */
package com.velviria.quatator.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.bean.BzppDaYun
import com.velviria.quatator.databinding.QuatatorItemBzppDayunBinding

class DaYunBinder(
    val isPicker: (BzppDaYun) -> Boolean,
    val onPicker: (BzppDaYun) -> Unit,
) : ItemBinder<BzppDaYun, QuatatorItemBzppDayunBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemBzppDayunBinding {
        return QuatatorItemBzppDayunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemBzppDayunBinding, data: BzppDaYun, holder: RecyclerHolder,
    ) {
        binding.data = data
        binding.isSelected = isPicker(data)
        binding.root.setMultipleClick {
            // The value is compared with true, so an unset binding value counts as not selected
            // and the tap goes through.
            if (binding.isSelected == true) return@setMultipleClick
            onPicker(data)
            // The whole list is rebound, from 0 to itemCount, so the previously chosen item drops
            // its highlight.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
