/*
 * Turns each DayRequest into one card that splits its fenXi entries into two nested lists. Entries
 * with scores are wrapped as QuataTorChartBinder.ChartRequest, carrying the request's type and
 * year, and go to the chart list in rvFirst. Entries without scores go to FenXiAdapter in
 * rvSecond. The child adapters are created once per inflated card and only refilled through
 * resetNotify on each bind, so a recycled card reuses them. FenXiAdapter colors each title by
 * keyword and gives the last row extra bottom space.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorFenxiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding
import java.util.ArrayList

class DayQuataTorAdapter : BaseBindingAdapter2<DayQuataTorAdapter.DayRequest, ShengxiaoItemQuatatorFenxiBinding>() {

    class DayRequest(
        var type: Int, // 0:今日,1:明日,2:本周,4/5:本年
        var data: ShengXiaoQuataTor.DayQuataTor? = null,
        var year: Int? = null,
    )

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemQuatatorFenxiBinding {
        val binding = ShengxiaoItemQuatatorFenxiBinding.inflate(inflater, parent, false)
        /**
         * Attaching the child adapters at inflation lets onBindViewHolder cast them back and
         * refill them, rather than building new adapters on every bind.
         */
        binding.rvFirst.adapter = QuataTorChartBinder()
        binding.rvSecond.adapter = FenXiAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemQuatatorFenxiBinding,
        item: DayRequest,
        holder: RecyclerHolder
    ) {
        val data = item.data
        val chartList = ArrayList<QuataTorChartBinder.ChartRequest>()
        val listFx = ArrayList<ShengXiaoQuataTor.FenXi>()
        // When data or fenXi is null, both lists stay empty, so the resetNotify calls below clear
        // whatever a recycled card showed before.
        data?.fenXi?.forEach {
            if (it.score.isNullOrEmpty()) {
                listFx.add(it)
            } else {
                chartList.add(QuataTorChartBinder.ChartRequest(item.type, it, item.year))
            }
        }

        // The divider only separates two non-empty groups. For example, 2 scored entries and 1
        // unscored entry show it, while 3 scored entries and none unscored hide it.
        binding.divider.isVisible = !(chartList.isEmpty() || listFx.isEmpty())

        val adapter = binding.rvFirst.adapter as QuataTorChartBinder?
        adapter?.resetNotify(chartList)

        val fxAdapter = binding.rvSecond.adapter as FenXiAdapter?
        fxAdapter?.resetNotify(listFx)
        // The same binding is bound many times, so the spacing decoration is added only once.
        // Adding it on every bind would stack the spacing.
        if (binding.rvFirst.itemDecorationCount == 0) {
            binding.rvFirst.addItemDecoration(LinearDecoration().setSizeDp(16f))
        }
    }

    class FenXiAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.FenXi, ShengxiaoQuatatorItemBinding>() {

        /**
         * Holds the bottom padding read from the inflated layout. Rows that are not last get it
         * back, because a recycled row may still carry the 16dp padding set for the last position.
         */
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            val binding = ShengxiaoQuatatorItemBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            )
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.FenXi
        ) {
            binding.tvTitle.text = data.title ?: ""

            // Branches are tried in order and the first matching keyword wins. Paired branches
            // give the simplified and traditional spellings of a word the same color.
            when {
                data.title?.contains("事业") == true -> {
                    binding.tvTitle.setTextColor("#557BD4".toColorInt())
                }
                data.title?.contains("事業") == true -> {
                    binding.tvTitle.setTextColor("#557BD4".toColorInt())
                }
                data.title?.contains("爱情") == true -> {
                    binding.tvTitle.setTextColor("#E04F4C".toColorInt())
                }
                data.title?.contains("愛情") == true -> {
                    binding.tvTitle.setTextColor("#E04F4C".toColorInt())
                }
                data.title?.contains("健康") == true -> {
                    binding.tvTitle.setTextColor("#01832B".toColorInt())
                }
                data.title?.contains("财富") == true -> {
                    binding.tvTitle.setTextColor("#FF9F0D".toColorInt())
                }
                data.title?.contains("財富") == true -> {
                    binding.tvTitle.setTextColor("#FF9F0D".toColorInt())
                }
            }

            // A null or empty dec list hides the description rather than showing an empty line.
            if (data.dec.isNullOrEmpty()) {
                binding.tvDesc.isVisible = false
            } else {
                binding.tvDesc.isVisible = true
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
            // Only the row at the final adapter position gets 16dp of bottom padding; with 3
            // items, that is position 2. The else branch keeps that padding from staying on a
            // recycled row.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(16f)
                )
            } else {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    defaultBottomPadding
                )
            }
        }
    }
}
