/*
 * Builds one list cell for a day's twelve two-hour periods: a horizontal row of selectable branch
 * labels, the chosen period's almanac data and hour range, and a list of description tips. The
 * shared state is currentShiChen. onCreateBinding sets it from the device clock, a tap in
 * BlockAdapter changes it, and onBindViewHolder and bindShiChenPanel read it to pick the data, the
 * hourRanges entry and the descriptions. A tap refreshes only the period panel through
 * bindShiChenPanel, so the whole cell is not rebound.
 */
package com.velviria.quatator.holder.status

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.almanac.util3.getShiChen
import extensions.getLayoutInflater
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FigureTip
import com.velviria.almanac.base.bean.NewFigure
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterShichenBlockBinding
import com.velviria.quatator.databinding.FateAdapterShichenDescBinding
import com.velviria.quatator.databinding.StatusHolderDayShichenBinding
import app.bindingadapter.BaseBindingAdapter2
import fate.FateTextHelper
import java.util.Calendar

class StatusDayShiChenHolder :
    BaseBindingAdapter2<StatusDayShiChenHolder.ShiChenItem, StatusHolderDayShichenBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): StatusHolderDayShichenBinding {
        // The clock is read only when a binding is created, so a reused cell keeps its earlier or
        // tapped selection. Folding 12 to 0 keeps the index inside the twelve hourRanges entries.
        currentShiChen = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        //如果是早子时 currentShiChen == 12 则转出子时
        if (currentShiChen == 12) {
            currentShiChen = 0
        }
        val binding = StatusHolderDayShichenBinding.inflate(inflater, parent, false)
        // The lambda captures this cell's parent and binding, so a tap re-renders the panel of
        // that cell alone.
        binding.rvBlock.adapter = BlockAdapter {
            bindShiChenPanel(parent, binding)
        }
        binding.rvDesc.adapter = DescAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(16f))
        return binding
    }


    /**
     * Selection index from 0 to 11, used for hourRanges and the label positions. One holder
     * instance shares it across every cell it creates.
     */
    var currentShiChen = 0
    /**
     * Twelve two-hour windows in label order. Index 0 starts at 23:00, so it crosses midnight.
     */
    private val hourRanges = arrayOf(
        "23:00-00:59",
        "01:00-02:59",
        "03:00-04:59",
        "05:00-06:59",
        "07:00-08:59",
        "09:00-10:59",
        "11:00-12:59",
        "13:00-14:59",
        "15:00-16:59",
        "17:00-18:59",
        "19:00-20:59",
        "21:00-22:59"
    )

    inner class BlockAdapter(val itemSelectClick: (Int) -> Unit) :
        BaseBindingAdapter<String, FateAdapterShichenBlockBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenBlockBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterShichenBlockBinding,
            data: String
        ) {
            binding.tvTitle.text = "$data" + "時"
            // Only the label whose position equals currentShiChen is selected and drawn in white
            // (-0x1 is 0xFFFFFFFF). All other labels use the dark color.
            binding.tvTitle.isSelected = holder.layoutPosition == currentShiChen
            binding.tvTitle.setTextColor(if (holder.layoutPosition == currentShiChen) -0x1 else Color.parseColor("#1B1E27"))
            // The index is updated before the callback so bindShiChenPanel reads the new period.
            // notifyDataSetChanged then redraws every label so that the old selection clears.
            binding.tvTitle.setOnClickListener {
                currentShiChen = holder.layoutPosition
                itemSelectClick(currentShiChen)
                notifyDataSetChanged()
            }
        }
    }


    inner class DescAdapter() : BaseBindingAdapter<FigureTip, FateAdapterShichenDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenDescBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterShichenDescBinding,
            data: FigureTip
        ) {
            // The compound phrases are replaced before the generic "运势" and "運勢" rules, so they
            // are rewritten whole rather than in part. A null title or tip stays null.
            binding.tvTitle.text = data.title?.replace("财运运势", "理财心态")?.replace("出行运势", "出行状态")
                ?.replace("健康运势", "身心状态")?.replace("感情运势", "感情状态")?.replace("事业运势", "工作状态")
                ?.replace("运势", "状态")?.replace("運勢", "状态")
            binding.tvDesc.text = data.tip?.replace("财运", "理财心态")?.replace("出行运", "出行状态")
                ?.replace("健康运", "身心状态")?.replace("感情运", "感情状态")?.replace("事业运", "工作状态")
                ?.replace("运势", "状态")?.replace("運勢", "状态")
        }
    }

    override fun onBindViewHolder(
        binding: StatusHolderDayShichenBinding, item: ShiChenItem, holder: RecyclerHolder
    ) {
        // The figure is stored on the binding because bindShiChenPanel reads binding.bean when a
        // tap refreshes the descriptions.
        binding.bean = item.data
        val current = Calendar.getInstance()
        // The !! throws if the provider returns no data for today.
        val fullData = AlmanacDataProvider.getFullData(holder.context, current)!!
        val shiChen =
            fullData.getShiChen(holder.context, currentShiChen)
        binding.shiChen = shiChen
        binding.tvHourRange.text = holder.getString(R.string.fate_shiduan, hourRanges[currentShiChen])
        val blocks = holder.context.resources.getStringArray(R.array.almanac_di_zhi).toMutableList()
        val adapter = (binding.rvBlock.adapter as BlockAdapter)
        adapter.resetNotify(blocks)
        // Scrolls the label row so the selected period is in view.
        binding.rvBlock.scrollToPosition(currentShiChen)
        val descs = FateTextHelper.getShiChenDesc(currentShiChen, item.data)
        val descAdapter = (binding.rvDesc.adapter as DescAdapter)
        descAdapter.resetNotify(descs)
        // The divider is hidden when the description list is null or empty.
        binding.divider.isVisible = !descs.isNullOrEmpty()
    }

    class ShiChenItem(var data: NewFigure? = null, val current: Calendar = Calendar.getInstance())

    companion object {
        /**
         * Repeats the period-specific steps of onBindViewHolder without resetting the labels or
         * scrolling. It takes the figure from binding.bean and the string from ResourceUtils,
         * because no holder is available here.
         */
        private fun StatusDayShiChenHolder.bindShiChenPanel(
            parent: ViewGroup, binding: StatusHolderDayShichenBinding
        ) {
            val shiChen = AlmanacDataProvider.getFullData(parent.context, Calendar.getInstance())!!
                .getShiChen(parent.context, currentShiChen)
            binding.shiChen = shiChen
            binding.tvHourRange.text =
                ResourceUtils.getString(R.string.fate_shiduan, hourRanges[currentShiChen])
            val descs = FateTextHelper.getShiChenDesc(currentShiChen, binding.bean)
            val descAdapter = (binding.rvDesc.adapter as DescAdapter)
            descAdapter.resetNotify(descs)
            binding.divider.isVisible = !descs.isNullOrEmpty()
        }
    }
}
