/*
 * Shows the month-fortune card: a nested list of LiuYueYunCheng entries taken from MonthData, each
 * styled by its position, plus a lock box. onCreateBinding attaches the ItemAdapter and its
 * spacing once. Each onBindViewHolder refills that adapter with the month's list, then checks the
 * general unlock and the unlock for the card's year and month. It then either shows the list at
 * full height or clips it and shows the lock box.
 */
package com.velviria.quatator.holder.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.LiuYueYunCheng
import com.velviria.almanac.base.bean.MonthData
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.databinding.FateAdapterMonthYunBinding
import com.velviria.quatator.databinding.FateHolderMonthYunListBinding
import fate.FateTextHelper
import java.util.Calendar
import app.almanac.util3.ViewUtils

class FateMonthYunListHolder : BaseBindingAdapter2<FateMonthYunListHolder.MonthYunItem, FateHolderMonthYunListBinding>() {

    class MonthYunItem(var data: MonthData, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderMonthYunListBinding {
        val binding = FateHolderMonthYunListBinding.inflate(inflater, parent, false)
        binding.rvBlock.adapter = ItemAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderMonthYunListBinding, item: MonthYunItem, holder: RecyclerHolder) {
        val data = item.data

        (binding.rvBlock.adapter as ItemAdapter).resetNotify(data.liuYueYunCheng)

        // Calendar.MONTH counts from 0, so a March date gives 2 and is checked as month 3.
        val isLock = !ServicePayManager.isLiuMonthUnLock(item.date[Calendar.YEAR], item.date[Calendar.MONTH] + 1)

        if (ArchiveManager.isBaZiUnlock() || !isLock) {
            binding.vLockBox.isVisible = false
            val layoutParams = binding.rvBlock.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rvBlock.layoutParams = layoutParams
        } else {
            binding.vLockBox.isVisible = true
            val layoutParams = binding.rvBlock.layoutParams
            // When locked, the list is fixed at 250dp in pixels and the lock box is shown.
            layoutParams.height = 250f.dp2pxExt()
            binding.rvBlock.layoutParams = layoutParams
        }
    }

    inner class ItemAdapter : BaseBindingAdapter<LiuYueYunCheng, FateAdapterMonthYunBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterMonthYunBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterMonthYunBinding, data: LiuYueYunCheng) {
            // The type depends only on the row position: 0 to 3 give emotion, career, wealth and
            // travel, and any later position, such as 4 or 7, gives health.
            val type: String = when (holder.layoutPosition) {
                0 -> "emotion"
                1 -> "career"
                2 -> "wealth"
                3 -> "travel"
                else -> "health"
            }

            binding.type = type
            binding.tvTitle.setBackgroundResource(FateTextHelper.getQuataTorTypeBg(type))
            // The first two characters are dropped, so abcd shows as cd; a null title sets null
            // text.
            binding.tvTitle.text = data.title?.substring(2)
            binding.bean = data
        }
    }
}
