/*
 * Binds a list block that shows a record's name and birthday and plots a week of figures from its
 * fortune data as a line chart. Tapping the block opens today's view through the provider registry
 * with "week". `Item` pairs the record with optional `FortuneData`; when that data or its week
 * part is null, the chart is left untouched.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockQuatatorBinding
import com.velviria.quatator.widget.LineChartView
import app.provider.ProviderRegistry as ServiceHub

class QuataTorWeekBinder : ItemBinder<QuataTorWeekBinder.Item, CalendarBlockQuatatorBinding>() {

    override fun onBindViewHolder(
        binding: CalendarBlockQuatatorBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        binding.root.setMultipleClick {
            ServiceHub.getInstance().quataTorProvider.openTodayQuataTor(it.context, "week")
        }
        val record = data.recordModel
        // Birthday is stored as yyyyMMddHHmmss, e.g. "19900101083000" shows as "1990年01月01日08:30".
        // A null birthday leaves dateString null, and nothing is shown after the label.
        val dateString = record.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH:mm")
        binding.tvUser.text = "${record.name}\t公历${dateString ?: ""}"
        // Only the record whose id is "example" gets the demo icon on the left; passing 0 removes
        // any icon left from an earlier bind of this view.
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(
            if (record.id == "example") R.mipmap.calendar_block_quatator_demo else 0,
            0,
            0,
            0
        )
        // When `week` is null, `setData` is not called, so the chart keeps whatever it last
        // showed.
        data.data?.week?.let {
            val list = mutableListOf<LineChartView.LineChartBean>()
            // Each score becomes one point labelled by the label at the same index; with scores
            // [3, 5, 7] and labels ["a", "b"], the third point gets an empty label, and extra
            // labels are ignored.
            it.getFigures()?.scores?.forEachIndexed { index, score ->
                val label = it.getFigures()?.labels?.getOrElse(index) { "" } ?: ""
                list += LineChartView.LineChartBean(label, score)
            }
            binding.chartView.setData(list)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockQuatatorBinding =
        CalendarBlockQuatatorBinding.inflate(inflater, parent, false)


    data class Item(
        var recordModel: RecordModel,
        var data: FortuneData? = null,
    )

}
