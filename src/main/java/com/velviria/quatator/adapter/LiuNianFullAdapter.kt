/*
 * Shows a nested list in which each outer row covers a span of years and holds an inner list of
 * that span's entries. The outer adapter and the inner adapter share selectYear. An inner tap sets
 * selectYear and redraws the inner list, then the outer callback redraws every row, so other spans
 * drop their old highlight, and finally onSelect is called.
 */
package com.velviria.quatator.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.PaiPanDataDaYunXiaoYunBean
import com.velviria.quatator.databinding.FateAdapterLiunianFullItemBinding
import com.velviria.quatator.databinding.FateAdapterLiunianFullSubitemBinding

class LiuNianFullAdapter(val onSelect: (daYunIndex: Int, liunianIndex: Int) -> Unit) : BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianFullItemBinding>() {

    /**
     * When true, each bound row's index is lowered by one before it is handed to the inner
     * adapter.
     */
    var hasXiaoYun = false
    var selectYear = -1

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterLiunianFullItemBinding.inflate(parent.layoutInflater, parent, false).apply {
            this.rvGanZhi.adapter = LiuNianFullItemAdapter { dyIndex, lyIndex ->
                notifyDataSetChanged()
                onSelect(dyIndex, lyIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiunianFullItemBinding, data: PaiPanDataDaYunXiaoYunBean) {
        // The first row bound while nothing is selected seeds the selection with its own start
        // year.
        if (selectYear == -1) selectYear = data.year
        binding.start = data.year
        // The end is inclusive: a row starting at year Y with 10 entries ends at Y + 9, and with
        // no entries it ends at Y - 1.
        binding.end = data.year + (data.liuNian?.size ?: 0) - 1
        (binding.rvGanZhi.adapter as LiuNianFullItemAdapter).daYunIndex = if (hasXiaoYun) data.index - 1 else data.index
        (binding.rvGanZhi.adapter as LiuNianFullItemAdapter).resetNotify(data.liuNian)
    }


    inner class LiuNianFullItemAdapter(val onItemSelect: (dyIndex: Int, lyIndex: Int) -> Unit) : BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianFullSubitemBinding>() {

        var daYunIndex = -1

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterLiunianFullSubitemBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiunianFullSubitemBinding, data: PaiPanDataDaYunXiaoYunBean) {
            binding.data = data
            binding.isSelect = selectYear == data.year
            binding.tvGanZhi.isSelected = selectYear == data.year
            binding.root.setMultipleClick {
                selectYear = data.year
                notifyDataSetChanged()
                onItemSelect(data.index, daYunIndex)
            }
        }
    }
}
