/*
 * Binds the weekly card for one saved record, with the same user line and demo icon as the daily
 * card, then rebuilds a line chart from the week's figures; a tap opens the provider's today
 * screen with "week" passed along.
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
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockQuatatorBinding
import com.velviria.quatator.widget.LineChartView

class QuataTorWeekDelegate : BaseBindingAdapter2<QuataTorWeekDelegate.Item, CalendarBlockQuatatorBinding>() {



    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockQuatatorBinding {
        return CalendarBlockQuatatorBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: CalendarBlockQuatatorBinding, data: Item, holder: RecyclerHolder) {
        binding.root.setMultipleClick(onClick = ::onQuataTorWeekClick)
        val recordModel = data.recordModel
        val time = recordModel.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH:mm")
        binding.tvUser.text = recordModel.name + "\t公历" + (time ?: "")
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(if (recordModel.id == "example") R.mipmap.calendar_block_quatator_demo else 0, 0, 0, 0)
        // The chart is rebuilt from weekly figures, or cleared when they are absent.
        data.data?.week?.apply {
            val data = arrayListOf<LineChartView.LineChartBean>()
            // Each score becomes one point, labelled by the label at the same index. With three
            // scores and two labels, for example, the third point gets an empty label, and missing
            // figures give no points.
            for ((index,value) in (getFigures()?.scores ?: emptyList()).withIndex()) {
                data.add(LineChartView.LineChartBean(getFigures()?.labels?.getOrNull(index) ?:"",value.toInt()))
            }
            binding.chartView.setData(data)
        } ?: binding.chartView.setData(arrayListOf<LineChartView.LineChartBean>())
    }

    /**
     * Both fields are vars, so an Item can be filled in later; data defaults to null, which binds
     * an empty chart.
     */
    data class Item(
        var recordModel: RecordModel,
        var data: FortuneData? = null
    )

    companion object {
    private fun onQuataTorWeekClick(it: View){
        ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(it.context,"week")
    }
    }
}
