/*
 * Binds the daily card for one saved record: it shows the record's name with a reformatted
 * birthday, marks the demo record with an icon, hands today's data to the chart view and opens the
 * provider's today screen on click.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockQuatatorDayBinding

class QuataTorDayDelegate : BaseBindingAdapter2<QuataTorDayDelegate.Item, CalendarBlockQuatatorDayBinding>() {


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockQuatatorDayBinding {
        return CalendarBlockQuatatorDayBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: CalendarBlockQuatatorDayBinding, data: Item, holder: RecyclerHolder) {
        binding.root.setMultipleClick(onClick = ::onQuataTorClick)
        // The birthday is parsed with the pattern yyyyMMddHHmmss and rendered again with the
        // display pattern; a null birthday or a null parse result leaves time null, which is shown
        // below as an empty string.
        val time = data.recordModel.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH:mm")
        binding.tvUser.text = data.recordModel.name + "\t公历" + (time ?: "")

        // Only a record whose id equals "example" gets the demo icon, and resource 0 clears any
        // icon left from an earlier bind.
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(if (data.recordModel.id == "example") R.mipmap.calendar_block_quatator_demo else 0, 0, 0, 0)

        binding.quatatorView.setBaziData(data.data?.today)
    }


    data class Item(
        var recordModel: RecordModel,
        var data: QuataTorData? = null
    )


    companion object {
        private fun onQuataTorClick(it: View) {
            ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(it.context)
        }

    }
}
