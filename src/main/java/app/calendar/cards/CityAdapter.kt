/*
 * Shows a row of city labels. A label is marked selected when isCitySelected returns true for its
 * city, and a tap opens the picker, does nothing, or reports the pick and refreshes every row.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding

class CityAdapter(
        private val showCityPicker: () -> Unit,
        private val isCitySelected: (CityInfo) -> Boolean,
        private val onPickerCity: (CityInfo, Int) -> Unit
) : BaseBindingAdapter2<CityInfo, CalendarBlockMonthLabelBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: CalendarBlockMonthLabelBinding, data: CityInfo, holder: RecyclerHolder) {
        binding.tvLabel.isSelected = isCitySelected(data)
        binding.tvLabel.text = data.city
        binding.tvLabel.setMultipleClick {
            // A cityId of "-1" sends the tap to showCityPicker, and that entry is never reported
            // as a pick.
            if ("-1" == data.cityId) {
                showCityPicker()
                return@setMultipleClick
            }
            if (binding.tvLabel.isSelected) return@setMultipleClick
            onPickerCity(data, holder.bindingAdapterPosition)
            // Refreshes every row, not just this one, so the label that was selected before
            // re-runs isCitySelected and can drop its highlight.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
