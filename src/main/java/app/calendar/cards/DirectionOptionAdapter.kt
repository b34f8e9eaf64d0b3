/*
 * Shows each DirectionOptions item as a label whose selected state comes from isSelected on every
 * bind. Clicking a label that is not selected reports the item through onPicker and then rebinds
 * every row, so both the old and the new selection redraw.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import app.almanac.util3.setMultipleClick

class DirectionOptionAdapter(
    private val isSelected: (DirectionOptions) -> Boolean,
    private val onPicker: (DirectionOptions) -> Unit
) :
    BaseBindingAdapter2<DirectionOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: DirectionOptions,
        holder: RecyclerHolder
    ) {

        binding.tvLabel.isSelected = isSelected.invoke(data)
        binding.tvLabel.text = data.text
        binding.tvLabel.setMultipleClick {
            // A click on the label already marked selected is dropped, so onPicker only hears
            // about real changes.
            if (binding.tvLabel.isSelected) {
                return@setMultipleClick
            } else {
                onPicker.invoke(data)
                // Rebinding the whole range asks isSelected again for every row, because this
                // adapter does not know which row held the previous selection.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
