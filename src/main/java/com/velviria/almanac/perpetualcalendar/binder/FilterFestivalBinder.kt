/*
 * Binds a festival-type option as a label whose selected state comes from isFestivalSelected.
 * Every tap calls onFestivalChange, even on a label that is already selected, so whether a tap
 * toggles or keeps the option is left to the callback. The whole adapter range is then rebound so
 * each label shows its new state.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.calendar.FestivalTypeOptions
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding

/**
 * 按节日类型筛选
 */
class FilterFestivalBinder(
    val isFestivalSelected: (FestivalTypeOptions?) -> Boolean,
    val onFestivalChange: (FestivalTypeOptions) -> Unit
) : ItemBinder<FestivalTypeOptions, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: FestivalTypeOptions,
        holder: RecyclerHolder
    ) {
        binding.tvLabel.apply {
            isSelected = isFestivalSelected.invoke(data)
            text = data.text
            setMultipleClick {
                onFestivalChange.invoke(data)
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
