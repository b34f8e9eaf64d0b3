/*
 * Shows a strip of period labels for the day, with the selected period's almanac entry, its clock
 * range and a list of tips below. onCreateBinding picks the starting index from the current hour
 * and attaches both adapters. A tap in the strip writes the outer currentShiChen field and then
 * refreshes the detail views through a callback. onBindViewHolder casts those adapters back and
 * fills the same views, so onCreateBinding must run first. Unless ArchiveManager reports the
 * feature unlocked, the tips are hidden behind a lock view when DateUtils.offsetDays for the
 * item's date exceeds 1.
 */
package com.velviria.quatator.holder.today

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util.DateUtils
import app.almanac.util3.getShiChen
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FigureTip
import com.velviria.almanac.base.bean.NewFigure
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterShichenBlockBinding
import com.velviria.quatator.databinding.FateAdapterShichenDescBinding
import com.velviria.quatator.databinding.FateHolderDayShichenBinding
import fate.FateTextHelper
import java.util.Calendar

class FateDayShiChenHolder : BaseBindingAdapter2<FateDayShiChenHolder.ShiChenItem, FateHolderDayShichenBinding>() {
    /**
     * Holds the figure whose tips are shown and the date that, in this class, is used only for the
     * lock check; current defaults to the moment the item is created.
     */
    class ShiChenItem(var data: NewFigure? = null,
                      val current: Calendar = Calendar.getInstance())

    /**
     * An index from 0 to 11 into timeRanges and the label list, shared by the outer holder and
     * BlockAdapter, so a tap changes both the highlight and what the next bind shows.
     */
    var currentShiChen: Int = 0


    override fun onBindViewHolder(binding: FateHolderDayShichenBinding, item: ShiChenItem, holder: RecyclerHolder) {
        // The figure is stored on the binding because the tap callback in onCreateBinding reads it
        // back from binding.bean rather than from the item.
        binding.bean = item.data
        val current = Calendar.getInstance()
        // The almanac data comes from the present moment, and the !! throws if getFullData returns
        // null.
        val almanacData: AlmanacData = AlmanacDataProvider.getFullData(holder.context, current)!!
        binding.shiChen = almanacData.getShiChen(holder.context, currentShiChen)
        binding.tvHourRange.text = "時辰:${timeRanges[currentShiChen]}"
        val stringArray = holder.context.resources.getStringArray(R.array.almanac_di_zhi).toMutableList()
        (binding.rvBlock.adapter as BlockAdapter).resetNotify(stringArray)
        // Scrolling by currentShiChen works because a label's list position equals its period
        // index.
        binding.rvBlock.scrollToPosition(currentShiChen)

        val tips = FateTextHelper.getShiChenDesc(currentShiChen, item.data)
        (binding.rvDesc.adapter as DescAdapter).resetNotify(tips)
        // The divider shows only when at least one tip exists; a null or empty list hides it.
        binding.divider.isVisible = !tips.isNullOrEmpty()

        // Only the tip list is locked; the period label, almanac entry and clock range stay
        // visible either way.
        if (!ArchiveManager.isBaZiUnlock() && DateUtils.offsetDays(item.current.timeInMillis) > 1) {
            binding.vLockBox.isVisible = true
            binding.rvDesc.isVisible = false
        } else {
            binding.vLockBox.isVisible = false
            binding.rvDesc.isVisible = true
        }
    }

    /**
     * One clock range per period index, each two hours long; index 0 wraps midnight, so 23:00 and
     * 00:30 both fall in it.
     */
    private val timeRanges = arrayOf(
        "23:00-00:59", "01:00-02:59", "03:00-04:59", "05:00-06:59", "07:00-08:59", "09:00-10:59",
        "11:00-12:59", "13:00-14:59", "15:00-16:59", "17:00-18:59", "19:00-20:59", "21:00-22:59"
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderDayShichenBinding {
        val lunarTime = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        // Valid indices run from 0 to 11, so a lunar time of 12 is folded into 0, whose range
        // spans midnight.
        currentShiChen = if (lunarTime == 12) {
            0
        } else {
            lunarTime
        }
        val binding = FateHolderDayShichenBinding.inflate(inflater, parent, false)
        // Runs after BlockAdapter has already written the tapped index to currentShiChen. It
        // repeats the detail part of onBindViewHolder but leaves the lock state untouched.
        binding.rvBlock.adapter = BlockAdapter {
            val current = Calendar.getInstance()
            val almanacData: AlmanacData = AlmanacDataProvider.getFullData(parent.context, current)!!
            binding.shiChen = almanacData.getShiChen(parent.context, currentShiChen)
            binding.tvHourRange.text = ResourceUtils.getString(R.string.fate_shichen, timeRanges[currentShiChen])
            val tips = FateTextHelper.getShiChenDesc(currentShiChen, binding.bean)
            (binding.rvDesc.adapter as DescAdapter).resetNotify(tips)
            binding.divider.isVisible = !tips.isNullOrEmpty()
        }
        binding.rvDesc.adapter = DescAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(16f))
        return binding
    }

    inner class BlockAdapter(val itemSelectClick: ((Int) -> Unit)) : BaseBindingAdapter<String, FateAdapterShichenBlockBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenBlockBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterShichenBlockBinding, data: String) {
            binding.tvTitle.text = "${data}時"
            // Selection compares layout position with currentShiChen; e.g. with currentShiChen 3,
            // only the fourth label is selected and drawn white, and the rest use the dark color.
            binding.tvTitle.isSelected = holder.layoutPosition == currentShiChen
            binding.tvTitle.setTextColor(if (holder.layoutPosition == currentShiChen) 0xFFFFFFFF.toInt() else Color.parseColor("#1B1E27"))
            binding.tvTitle.setOnClickListener {
                // The field is written before the callback because the callback reads
                // currentShiChen; notifyDataSetChanged then rebinds every label so the highlight
                // moves.
                currentShiChen = holder.layoutPosition
                itemSelectClick(currentShiChen)
                notifyDataSetChanged()
            }
        }
    }

    inner class DescAdapter : BaseBindingAdapter<FigureTip, FateAdapterShichenDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenDescBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterShichenDescBinding, data: FigureTip) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.tip
        }
    }

}
