/*
 * Shows one BzppDaYun row in a pick-one list, where the caller holds the choice: isPicker reads
 * whether this item is picked and onPicker changes the pick.
 */
package quatator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.bean.BzppDaYun
import com.velviria.quatator.databinding.QuatatorItemBzppDayunBinding

class DaYunItemBinder(
    private val isPicker: ((BzppDaYun) -> Boolean),
    private val onPicker: ((BzppDaYun) -> Unit)
) : BaseBindingAdapter2<BzppDaYun, QuatatorItemBzppDayunBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemBzppDayunBinding {
        return QuatatorItemBzppDayunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemBzppDayunBinding,
        data: BzppDaYun,
        holder: RecyclerHolder
    ) {
        binding.data = data
        binding.isSelected = isPicker(data)
        binding.root.setMultipleClick {
            // Clicking the row that is already picked does nothing, so onPicker is not called
            // again for the same item.
            if (binding.isSelected == true) return@setMultipleClick

            onPicker(data)
            // Rebinds every row, so each one calls isPicker again; the old pick loses its
            // highlight and the new one gains it.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
