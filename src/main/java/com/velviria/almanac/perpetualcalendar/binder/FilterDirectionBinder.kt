/*
 * Binds a direction option as a selectable label, taking its text from the option and its selected
 * state from the isSelected lambda. A tap on an unselected label passes the option to onPicker.
 * Every item is then rebound so all labels refresh their selected state.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.calendar.DirectionOptions
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding

/**
 * 按方位筛选
 */
class FilterDirectionBinder(
    val isSelected: (DirectionOptions?) -> Boolean,
    val onPicker: (DirectionOptions) -> Unit
) : ItemBinder<DirectionOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: DirectionOptions,
        holder: RecyclerHolder
    ) {
        binding.tvLabel.apply {
            // Inside apply, a bare isSelected means the TextView property, so the constructor
            // lambda needs the qualified this.
            isSelected = this@FilterDirectionBinder.isSelected.invoke(data)
            text = data.text
            setMultipleClick {
                if (!isSelected) {
                    onPicker.invoke(data)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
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
