/*
 * Binds a city label in a filter list. The name comes from the city, and the label's selected
 * state comes from isCitySelected. A tap either asks for the city picker or reports the city and
 * its adapter position through onPickerCity.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding

/**
 * 按城市筛选
 */
class FilterCityBinder(
    val showCityPicker: () -> Unit,
    val isCitySelected: (CityInfo) -> Boolean,
    val onPickerCity: (CityInfo, Int) -> Unit
) : ItemBinder<CityInfo, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(
        binding: CalendarBlockMonthLabelBinding,
        data: CityInfo,
        holder: RecyclerHolder
    ) {
        binding.tvLabel.apply {
            // This sets the TextView's own selected flag, and the click handler reads that flag
            // back to ignore taps on the current city.
            isSelected = isCitySelected.invoke(data)
            text = data.city
            setMultipleClick {
                // cityId 为 "-1" 的项用于打开城市选择
                if ("-1" == data.cityId) {
                    showCityPicker.invoke()
                } else if (!isSelected) {
                    onPickerCity.invoke(data, holder.bindingAdapterPosition)
                    // Rebinding the whole range makes every label, including the one that was
                    // selected before, re-query isCitySelected.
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
