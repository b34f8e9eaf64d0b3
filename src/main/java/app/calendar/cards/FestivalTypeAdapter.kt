/*
 * Shows each FestivalTypeOptions item as a label, reading its selected state from
 * isFestivalSelected on every bind. Every click reaches onFestivalChange, even on a label that is
 * already selected, and then all rows are rebound.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import app.almanac.util3.setMultipleClick

class FestivalTypeAdapter(
    private val isFestivalSelected: (FestivalTypeOptions) -> Boolean,
    private val onFestivalChange: (FestivalTypeOptions) -> Unit,
) :
    BaseBindingAdapter2<FestivalTypeOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: FestivalTypeOptions,
        holder: RecyclerHolder,
    ) {

        // Selection is not stored here, so each rebind shows whatever isFestivalSelected returns
        // at that moment.
        binding.tvLabel.isSelected = isFestivalSelected.invoke(data)
        binding.tvLabel.text = data.text
        binding.tvLabel.setMultipleClick {
            onFestivalChange.invoke(data)
            // Every row is refreshed, because the change may alter the selected state of rows
            // other than the clicked one.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
