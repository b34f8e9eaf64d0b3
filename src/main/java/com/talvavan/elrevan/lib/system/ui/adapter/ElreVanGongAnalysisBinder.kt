/*
 * Renders the twelve-palace analysis block: a nested list with one row per chart palace, plus a
 * tappable master banner. The outer bind first gives the shared DataBean to the inner
 * GongAnalysisAdapter, then refills it with that bean's mingPanDetail list. Each row therefore
 * draws its small chart from both the shared bean and its own ElreVanMingPanDetailBean. Tapping a
 * row or its chart passes the row's gong_position through getGongIndex and opens
 * ElreVanMingYunActivity with the result; the banner opens it with 12.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.image.load
import elrevan.chart.MingPanCenterDrawer
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.divider.LinearDecoration
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterGongAnalysisBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderGongAnalysisBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean

/**
 * 紫微全盘12宫
 *
 */
class ElreVanGongAnalysisBinder : BaseBindingAdapter2<ElreVanGongAnalysisBinder.Item, ElrevanBinderGongAnalysisBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderGongAnalysisBinding {
        val binding = ElrevanBinderGongAnalysisBinding.inflate(inflater, parent, false)
        binding.rvBlock.adapter = GongAnalysisAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(10F))
        return binding
    }

    override fun onBindViewHolder(binding: ElrevanBinderGongAnalysisBinding, data: Item, holder: RecyclerHolder) {
        val adapter = binding.rvBlock.adapter as GongAnalysisAdapter
        // dataBean is set before the list is reset, so rows rebound by the reset already see the
        // new bean; the setter also triggers its own full refresh.
        adapter.dataBean = data.dataBean

        (binding.rvBlock.adapter as GongAnalysisAdapter).resetNotify(data.dataBean?.mingPanDetail)

        binding.clDaShi.setOnClickListener {
            openMingYun(holder)
        }
        val url = OnlineDataManager.getElreVanDaShiImage()
        // The banner shows only for a non-null, non-empty address; an address of only whitespace
        // still shows it.
        binding.clDaShi.isVisible = url?.isNotEmpty() == true
        binding.ivImg.load(url)
    }


    private fun openMingYun(holder: RecyclerHolder) {
        ElreVanMingYunActivity.start(holder.context, 0, 12)
    }

    inner class GongAnalysisAdapter : BaseBindingAdapter<ElreVanMingPanDetailBean, ElrevanAdapterGongAnalysisBinding>() {
        /**
         * Every row's MingPanCenterDrawer shares this value; changing it redraws all rows through
         * notifyDataSetChanged.
         */
        var dataBean: DataBean? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ElrevanAdapterGongAnalysisBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ElrevanAdapterGongAnalysisBinding, data: ElreVanMingPanDetailBean) {
            val context = holder.context
            val gongName = data.gong_wei.toString()
            val title = holder.getString(R.string.elrevan_gong_analysis_title, gongName)
            val colorTitle = SpannableString(title)
            // The colour runs from the start of the title to five characters before its end, so
            // the formatted title needs at least five characters to keep the end index from going
            // negative.
            colorTitle.setSpan(ForegroundColorSpan(Color.parseColor("#7E58C5")), 0, title.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = colorTitle

            val questions = context.resources.getStringArray(R.array.elrevan_gong_question)
            // The subtitle is picked by row position, so the elrevan_gong_question array must hold
            // at least as many entries as the list has rows.
            binding.tvSubTitle.text = questions[holder.layoutPosition]
            binding.tvContent.text = data.part_midle?.gong_wei

            // Rows whose gong_position is 2, 4, 5 or 8 show tvUnlockFree instead of tvFree; every
            // other value shows tvFree.
            if (data.gong_position == 2 || data.gong_position == 8 || data.gong_position == 4 || data.gong_position == 5) {
                binding.tvFree.isVisible = false
                binding.tvUnlockFree.isVisible = true
            } else {
                binding.tvFree.isVisible = true
                binding.tvUnlockFree.isVisible = false
            }

            // A new drawer is built on every bind, and its colours are set before setMingAdapter
            // hands it to the chart view.
            val drawer = MingPanCenterDrawer(holder.context, dataBean, binding.vMingPan, 0, -1, data)
            drawer.centerDrawable = context.resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg)

            drawer.gongNameBGColor = context.resources.getColor(R.color.elrevan_plug_gong_name_bg_color)
            drawer.lineColor = context.resources.getColor(R.color.elrevan_plug_gong_line_color)
            drawer.sanfangsizhengLineColor = context.resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color)
            drawer.bgFocusColor = context.resources.getColor(R.color.elrevan_plug_gong_bgfocus_color)
            drawer.siHuaBGColor = context.resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color)
            binding.vMingPan.setCanClick(true)

            binding.vMingPan.setMingAdapter(drawer)
            binding.vMingPan.setOnClickListener {
                // The index is computed at tap time from the current layoutPosition, so it stays
                // correct if the row has moved.
                val index = getGongIndex(dataBean?.mingPanDetail, holder.layoutPosition)
                ElreVanMingYunActivity.start(holder.context, 0, index)
            }

            binding.root.setOnClickListener {
                val index = getGongIndex(dataBean?.mingPanDetail, holder.layoutPosition)
                ElreVanMingYunActivity.start(holder.context, 0, index)
            }
        }
    }

    /**
     * Looks up the bean at position and maps its gong_position to a page index; for example 2
     * gives 1 and 10 gives 7. A null list, a null gong_position, or any value outside 1–11, such
     * as 12, keeps the default 0.
     */
    fun getGongIndex(list: List<ElreVanMingPanDetailBean>?, position: Int): Int {
        var index = 0
        when (list?.get(position)?.gong_position) {
            1 -> index = 6
            2 -> index = 1
            3 -> index = 8
            4 -> index = 2
            5 -> index = 4
            6 -> index = 11
            7 -> index = 10
            8 -> index = 3
            9 -> index = 9
            10 -> index = 7
            11 -> index = 5
        }
        return index
    }

    /**
     * Wraps the nullable DataBean that feeds both the row list and every row's chart.
     */
    data class Item(val dataBean: DataBean?)
}
