/*
 * Lists ZeriType items as labels that can be picked or unpicked. A click sends onPicker either the
 * item or null, together with the row's adapter position, and then rebinds every row so all labels
 * and click listeners match the new selection.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import app.almanac.util3.setMultipleClick

class ZeriTypeAdapter(
    private val isSelected: (ZeriType) -> Boolean,
    private val onPicker: (ZeriType?, Int) -> Unit
) :
    BaseBindingAdapter2<ZeriType, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: ZeriType,
        holder: RecyclerHolder
    ) {

        // The click listener below captures this bind-time value, so the value has to be refreshed
        // whenever the selection changes.
        val isSelected = isSelected.invoke(data)
        binding.tvLabel.isSelected = isSelected
        binding.tvLabel.text = data.shownName
        binding.tvLabel.setMultipleClick {
            // A click on the selected type clears the selection
            onPicker.invoke(
                if (isSelected) null else data,
                holder.bindingAdapterPosition
            )
            // The full rebind clears the old selection and gives each row a listener with its
            // current isSelected value. Without it, a row would keep a stale value, and a second
            // click could send the item again instead of null.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
