/*
 * Binds a lucky or unlucky day type as a toggle label. The selection result is computed once at
 * bind time and captured by the click handler, which reports either the type or null.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding

/**
 * 按吉凶日筛选
 */
class FilterLuckDayBinder(
    val isSelected: (ZeriType) -> Boolean,
    val onPicker: (ZeriType?, Int) -> Unit
) : ItemBinder<ZeriType, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: ZeriType,
        holder: RecyclerHolder
    ) {
        // This is read before apply because, inside apply, isSelected would mean the TextView
        // property and not this lambda.
        val select = isSelected.invoke(data)
        binding.tvLabel.apply {
            isSelected = select
            text = data.shownName
            setMultipleClick {
                // A selected type sends null to clear it. For example, tapping the selected item
                // at position 2 calls onPicker(null, 2).
                onPicker.invoke(if (select) null else data, holder.bindingAdapterPosition)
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
