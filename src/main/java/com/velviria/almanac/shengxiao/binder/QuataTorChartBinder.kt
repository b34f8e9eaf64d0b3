/*
 * Renders each scored fenXi entry as a card with a title, an optional ChartView of its scores, a
 * description and a list of sub-descriptions. On bind, buildChartBeans pairs each score with a
 * label chosen by the request type. currentIndex then picks the column for the present hour,
 * weekday or month, and both are passed to the chart together. The label arrays are loaded once
 * per adapter, and every card owns a SubDescAdapter that is created at inflation and refilled on
 * each bind.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorSubDescBinding
import com.velviria.almanac.shengxiao.view.ChartView
import com.velviria.almanac.util.res.ResourceUtils
import java.util.ArrayList
import java.util.Calendar

class QuataTorChartBinder : BaseBindingAdapter<QuataTorChartBinder.ChartRequest, ShengxiaoItemQuatatorChartBinding>() {

    class ChartRequest(
        var type: Int, // 0:今日,1:明日,2:本周,4/5:本年
        var data: ShengXiaoQuataTor.FenXi? = null,
        var year: Int? = null,
    )

    /**
     * Thirteen labels in two-hour steps, so score index i is labelled with hour 2*i. Types 0 and 1
     * therefore need at most 13 scores, or the lookup throws IndexOutOfBoundsException.
     */
    private val hourLabels = arrayOf(
        "00:00", "02:00", "04:00", "06:00", "08:00", "10:00",
        "12:00", "14:00", "16:00", "18:00", "20:00", "22:00", "24:00"
    )

    /**
     * Read from resources when the adapter is built. The lengths of these arrays cap the score
     * counts for type 2 and types 4/5 in the same way.
     */
    private val weekLabels = ResourceUtils.getStringArray(R.array.almanac_week_weather)

    private val monthLabels = ResourceUtils.getStringArray(R.array.almanac_months)

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        val binding =
            ShengxiaoItemQuatatorChartBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        /**
         * The sub-list adapter and its 12dp spacing are set up once per inflated card, so
         * rebinding only refills the adapter.
         */
        binding.rvSub.adapter = SubDescAdapter()
        binding.rvSub.addItemDecoration(LinearDecoration().setSizeDp(12f))
        binding.rvSub.isNestedScrollingEnabled = false
        return binding
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: ShengxiaoItemQuatatorChartBinding,
        item: ChartRequest
    ) {
        val data = item.data
        binding.tvTitle.text = data?.title ?: ""

        // Null data or an empty score list hides the chart, and no beans are built for it.
        if (data?.score.isNullOrEmpty()) {
            binding.chartView.isVisible = false
        } else {
            binding.chartView.isVisible = true

            val beans = buildChartBeans(item)
            // Hourly charts (types 0 and 1) get a different column orientation from the weekly and
            // yearly ones (types 2, 4 and 5).
            if (item.type == 0 || item.type == 1) {
                binding.chartView.setColumnVertical(true)
            } else {
                binding.chartView.setColumnVertical(false)
            }
            // A value of -1 means no column is highlighted. That is the result for type 1 and for
            // any year other than the current one.
            val current = currentIndex(item)
            binding.chartView.setData(beans, current)

            // Each branch passes an opaque base color, the same color at alpha 0xAA and a fully
            // transparent color. The keyword order and first-match rule are the same as for the
            // title colors in FenXiAdapter.
            when {
                data?.title?.contains("事业") == true -> {
                    binding.chartView.setShadowColor("#557BD4".toColorInt(), "#AA557BD4".toColorInt(), "#00557BD4".toColorInt())
                }
                data?.title?.contains("事業") == true -> {
                    binding.chartView.setShadowColor("#557BD4".toColorInt(), "#AA557BD4".toColorInt(), "#00557BD4".toColorInt())
                }
                data?.title?.contains("爱情") == true -> {
                    binding.chartView.setShadowColor("#AC4A3B".toColorInt(), "#AAAC4A3B".toColorInt(), "#00FF0000".toColorInt())
                }
                data?.title?.contains("愛情") == true -> {
                    binding.chartView.setShadowColor("#AC4A3B".toColorInt(), "#AAAC4A3B".toColorInt(), "#00FF0000".toColorInt())
                }
                data?.title?.contains("健康") == true -> {
                    binding.chartView.setShadowColor("#01832B".toColorInt(), "#AA01832B".toColorInt(), "#0001832B".toColorInt())
                }
                data?.title?.contains("财富") == true -> {
                    binding.chartView.setShadowColor("#FF9F0D".toColorInt(), "#AAFF9F0D".toColorInt(), "#00FF9F0D".toColorInt())
                }
                data?.title?.contains("財富") == true -> {
                    binding.chartView.setShadowColor("#FF9F0D".toColorInt(), "#AAFF9F0D".toColorInt(), "#00FF9F0D".toColorInt())
                }
            }
        }

        if (data?.dec.isNullOrEmpty()) {
            binding.tvDesc.isVisible = false
        } else {
            binding.tvDesc.isVisible = true
            binding.tvDesc.text = StringUtils.joinStr(data?.dec, "\n")
        }


        // The subtitle format takes one argument. For types 0, 1 and 2 it is the period word
        // joined to the title; for types 4 and 5 it is a fixed phrase that ignores the title. Any
        // other type leaves the text already in the view.
        val subTitle = ResourceUtils.getString(R.string.shengxiao_quatator_subtitle)
        when (item.type) {
            0 -> binding.tvSubTitle.text = String.format(subTitle, "今日" + (data?.title ?: ""))
            1 -> binding.tvSubTitle.text = String.format(subTitle, "明日" + (data?.title ?: ""))
            2 -> binding.tvSubTitle.text = String.format(subTitle, "本周" + (data?.title ?: ""))
            4, 5 -> binding.tvSubTitle.text = String.format(subTitle, "本年運勢")
        }

        // The subtitle, sub-list and divider are shown or hidden together, based only on whether
        // subDec has entries.
        if (data?.subDec.isNullOrEmpty()) {
            binding.tvSubTitle.isVisible = false
            binding.rvSub.isVisible = false
            binding.divider.isVisible = false
        } else {
            binding.tvSubTitle.isVisible = true
            binding.rvSub.isVisible = true
            binding.divider.isVisible = true
            val subAdapter = binding.rvSub.adapter as SubDescAdapter?
            subAdapter?.resetNotify(data?.subDec)
        }
    }

    // ------- 生成 beans -------
    private fun buildChartBeans(request: ChartRequest): List<ChartView.ChartBean> {
        val dataList = ArrayList<ChartView.ChartBean>()
        // A null score list yields an empty bean list.
        val scores = request.data?.score ?: return dataList
        for ((index, value) in scores.withIndex()) {
            // A type outside 0, 1, 2, 4 and 5 adds no beans, which leaves the chart empty.
            when (request.type) {
                0, 1 -> dataList.add(ChartView.ChartBean(hourLabels[index], value))
                2 -> dataList.add(ChartView.ChartBean(weekLabels[index], value))
                4, 5 -> dataList.add(ChartView.ChartBean(monthLabels[index], value))
            }
        }
        return dataList
    }

    /**
     * Trace for type 0 at 15:30: HOUR_OF_DAY 15 / 2 = 7, the 14:00 column. Type 2 maps Calendar's
     * Sunday = 1 through Saturday = 7 onto 0..6, so the week labels line up only if they start on
     * Sunday. Types 4/5 use the zero-based MONTH (January = 0), and only when request.year equals
     * the current year.
     */
    private fun currentIndex(request: ChartRequest): Int {
        var current = -1
        val cal = Calendar.getInstance()
        when (request.type) {
            0 -> {
                current = cal.get(Calendar.HOUR_OF_DAY) / 2
            }

            2 -> {
                current = cal.get(Calendar.DAY_OF_WEEK) - 1
            }

            4, 5 -> {
                val currentYear = cal.get(Calendar.YEAR)
                request.year?.let {
                    if (it == currentYear) {
                        current = cal.get(Calendar.MONTH)
                    }
                }
            }
        }

        return current
    }

    inner class SubDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.SubDec, ShengxiaoItemQuatatorSubDescBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            val binding = ShengxiaoItemQuatatorSubDescBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            )
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorSubDescBinding,
            data: ShengXiaoQuataTor.SubDec
        ) {
            // Color depends only on position: the first sub-description title gets one color and
            // every later title another. With three entries, only position 0 differs.
            if (holder.bindingAdapterPosition == 0) {
                binding.tvTitle.setTextColor("#E04F4C".toColorInt())
            } else {
                binding.tvTitle.setTextColor("#01832B".toColorInt())
            }
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }
}
