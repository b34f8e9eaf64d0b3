/*
 * Binds one group row of the date-picking list: a title plus a nested three-column grid of
 * ZeriType labels. Each row's inner ZeriLabelAdapter is created once in onCreateBinding and only
 * refilled in onBindViewHolder, so recycled rows reuse it. isYi sets the label colour for every
 * label, and tapping a label logs the event before calling labelClick.
 */
package com.velviria.almanac.almanac.zeri.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiItemBinding
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiSubItemBinding
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.LogPickUtil

class ZeriYijiGroupBinder(
    val isYi: Boolean,
    var labelClick: (ZeriType) -> Unit,
) : ItemBinder<ZeriTabInfo, AlmanacZeriYijiItemBinding>() {

    override fun onBindViewHolder(binding: AlmanacZeriYijiItemBinding, data: ZeriTabInfo, holder: RecyclerHolder) {
        binding.tvTitle.text = data.name
        // The adapter is set in onCreateBinding, so this cast normally finds it; resetNotify swaps
        // in the group's labels.
        val adapter = binding.rvLabel.adapter as ZeriLabelAdapter?
        adapter?.resetNotify(data.zeriTypeList)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacZeriYijiItemBinding {
        val binding = AlmanacZeriYijiItemBinding.inflate(inflater, parent, false)
        // Layout, spacing and adapter are attached once per created binding, so rebinding never
        // stacks extra decorations.
        binding.rvLabel.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.rvLabel.addItemDecoration(GridDecoration().setSizeDp(12f, 12f))
        binding.rvLabel.adapter = ZeriLabelAdapter()
        return binding
    }

    inner class ZeriLabelAdapter : BaseRecyclerAdapter<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>() {
        override fun onBindViewHolder(holder: RecyclerHolder, bean: com.velviria.almanac.modelnterface.module.almanac.data.ZeriType) {
            (holder.binding as AlmanacZeriYijiSubItemBinding).apply {
                tvLabel.text = bean.name
                // The colour depends only on isYi, so one binder instance gives all its labels the
                // same colour.
                tvLabel.setTextColor(Color.parseColor(if (isYi) "#E04F4C" else "#01832B"))
                // The listener is set again on each bind, so a recycled holder reports its current
                // label rather than an old one.
                holder.itemView.setMultipleClick {
                    LogPickUtil.pickDayLabelClickEvent(bean.name)
                    // labelClick is a var read when the tap happens, so reassigning it also
                    // affects labels that are already shown.
                    labelClick(bean)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            // The label view is inflated without a parent, so no parent layout params are applied.
            val binding = AlmanacZeriYijiSubItemBinding.inflate(LayoutInflater.from(parent.context))
            return RecyclerHolder(binding)
        }
    }
}
