package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.calendar.CalendarMode
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockModeBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockModePickerCardBinding
import com.velviria.almanac.perpetualcalendar.dialog.CalendarModeItem

class CalendarBlockModeBinder(
    private val isPicker: (CalendarMode) -> Boolean,
    private val onPicker: (CalendarMode) -> Unit
) : ItemBinder<CalendarBlockModeBinder.Item, CalendarBlockModeBinding>() {
    /**
     * Only the list is handed to the layout binding; the card adapter was attached once when the
     * binding was created.
     */
    override fun onBindViewHolder(
        binding: CalendarBlockModeBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        binding.data = data.modeList
    }

    /**
     * Renders a block of calendar display modes as a nested list. The outer binder gives each
     * created block view its own adapter that knows only CalendarModeItem, and the inner binder
     * draws one card per mode. The selection test and the pick callback come from the caller and
     * are passed unchanged to every card, so the chosen mode is kept outside this code.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockModeBinding {
        val contentBinding = CalendarBlockModeBinding.inflate(inflater, parent, false)
        // One adapter is built per created view, so later rebinds of the same view reuse it and
        // its registered card binder.
        val adapter = BaseMultiTypeAdapter().apply {
            register(
                CalendarModeItem::class.java,
                CalendarModeBinder(isPicker, onPicker)
            )
        }
        contentBinding.adapter = adapter
        return contentBinding
    }

    class CalendarModeBinder(
        val isPicker: (CalendarMode) -> Boolean,
        val onPicker: (CalendarMode) -> Unit
    ) : ItemBinder<CalendarModeItem, CalendarBlockModePickerCardBinding>() {
        override fun onBindViewHolder(
            binding: CalendarBlockModePickerCardBinding,
            data: CalendarModeItem,
            holder: RecyclerHolder
        ) {
            binding.ivImage.setImageDrawable(data.drawable)
            // Selection is recomputed from isPicker on every bind, so a redrawn card reflects the
            // caller's current choice.
            binding.ivImage.isSelected = isPicker(data.mode)
            // The VIP badge follows only the mode's isVip flag and does not change whether the
            // card can be picked.
            binding.ivVip.isVisible = data.mode.isVip
            binding.ivImage.setMultipleClick {
                // 已选中的模式不再重复回调
                if (!it.isSelected) {
                    onPicker(data.mode)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockModePickerCardBinding {
            return CalendarBlockModePickerCardBinding.inflate(inflater, parent, false)
        }

    }

    /**
     * Wraps a whole mode list so the multi-type adapter can route it to this binder as one item.
     */
    data class Item(
        val modeList: List<CalendarModeItem>
    )
}
