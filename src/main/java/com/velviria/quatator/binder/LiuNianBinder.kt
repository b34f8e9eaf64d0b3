/*
 * Turns BzppLiuNian rows into a single-choice list. The caller's isPicker lambda decides at each
 * bind which row shows as chosen, and onPicker receives a newly tapped row. Since nothing is
 * cached here, the choice shown after a tap depends on onPicker changing the answer of isPicker.
 */
package com.velviria.quatator.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.bean.BzppLiuNian
import com.velviria.quatator.databinding.QuatatorItemBzppLiunianBinding

class LiuNianBinder(
    val isPicker: (BzppLiuNian) -> Boolean,
    val onPicker: (BzppLiuNian) -> Unit,
) : ItemBinder<BzppLiuNian, QuatatorItemBzppLiunianBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemBzppLiunianBinding {
        return QuatatorItemBzppLiunianBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemBzppLiunianBinding, data: BzppLiuNian, holder: RecyclerHolder,
    ) {
        binding.data = data
        binding.isSelected = isPicker(data)
        binding.root.setMultipleClick {
            // Tapping the current choice does nothing; a null or false flag lets the tap reach
            // onPicker.
            if (binding.isSelected == true) return@setMultipleClick
            onPicker(data)
            // All rows are rebound because the previously chosen row's position is not known here.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
