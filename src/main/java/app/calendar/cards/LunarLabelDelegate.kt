/*
 * Binds a lunar label row from a LunarLabel value by setting the binding's colour, label and text
 * fields directly; tapping the row logs a click event and opens the compass screen for the item's
 * calendar.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bindingadapter.BaseBindingAdapter2

import almanac.alc.push.AlmanacRouter

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarLabelBinding
import com.velviria.almanac.util.LogPickUtil

import java.util.Calendar

class LunarLabelDelegate : BaseBindingAdapter2<LunarLabelDelegate.LunarLabel, CalendarBlockLunarLabelBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockLunarLabelBinding {
        return CalendarBlockLunarLabelBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: CalendarBlockLunarLabelBinding, data: LunarLabel, holder: RecyclerHolder) {
        binding.labelColor = data.labelColor
        binding.labelText = data.labelText
        binding.text = data.text
        // The listener is replaced on every bind, so it captures the current item and holder
        // rather than the ones the row first showed.
        binding.root.setOnClickListener { onLunarLabelClick(holder, data, it) }
    }

    /**
     * calendar is not displayed; it is read only when the row is clicked.
     */
    data class LunarLabel(
        val labelColor: Int,
        val labelText: String,
        val text: String,
        val calendar: Calendar
    )

    companion object {
        private fun onLunarLabelClick(holder: RecyclerHolder, item: LunarLabel, view: View) {
            LogPickUtil.calendarLunarClickEvent("吉神罗盘")
            AlmanacRouter.openCompassUi(holder.context, item.calendar)
        }
    }
}
