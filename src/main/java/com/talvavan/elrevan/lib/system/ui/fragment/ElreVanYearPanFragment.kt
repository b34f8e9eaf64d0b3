/*
 * Shows a yearly chart for one selected year, starting from the year passed to newInstance or else
 * the current year. Archive changes and prev/next taps both ask the view model to reload data for
 * the current year. Each data result builds a new LiuNianYunChengView adapter for the chart view.
 * The view model's pull state drives the status view, and chart taps at position -1 toggle the
 * bottom bar.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.state.LoadingState
import app.config2.YearRange
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentYearPanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import elrevan.chart.GongPositionUtil
import elrevan.chart.LiuNianYunChengView
import java.util.Calendar

/**
 * Implementing the gong touch listener lets the chart adapter report taps back through
 * onTouchGong.
 */
class ElreVanYearPanFragment : BaseBindingFragment<ElrevanFragmentYearPanBinding>(), GongPositionUtil.OnTouchGongListener {

    companion object {
        /**
         * The year is stored under the "Data" key, which initViews reads back.
         */
        fun newInstance(year: Int): ElreVanYearPanFragment {
            val fragment = ElreVanYearPanFragment()
            val args = Bundle()
            args.putInt("Data", year)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ElreVanMingPanViewModel by viewModels()
    /**
     * This default holds only until initViews replaces it with the argument value.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var bottomBarVisible = true

    // 命盘适配器，在命盘数据返回后创建
    var mingPanAdapter: LiuNianYunChengView? = null

    override fun initViews() {
        year = arguments?.getInt("Data", Calendar.getInstance().get(Calendar.YEAR)) ?: Calendar.getInstance().get(Calendar.YEAR)

        // A LiveData observer also receives the latest value when it becomes active, if one is
        // set, so this can trigger the first load; that is why the final updateYearView call skips
        // loading.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuNianYunCheng.toString(), year)
        }

        // Every result replaces the chart adapter rather than updating the old one.
        viewModel.elreVanData.observe(this) {
            setupMingPan(it)
        }

        viewModel.pullState.observe(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                LoadingState.ERROR -> viewBinding.statuView.setFail { }
                else -> viewBinding.statuView.setSuccess()
            }
        }

        viewBinding.bottomLayout.tvDate.setOnClickListener {
            // The Calendar keeps today's month, day and time and changes only the year, so tapping
            // while showing 2030 passes today's date in 2030. Out-of-range years do nothing.
            if (year in YearRange.MIN_YEAR..YearRange.MAX_YEAR) {
                val cal = Calendar.getInstance()
                cal[Calendar.YEAR] = year
                ElreVanMingYunActivity.start(activity, 1, 0, cal.timeInMillis)
            }
        }
        viewBinding.bottomLayout.tvPrev.setOnClickListener {
            // There is no bounds check here; updateYearView hides the prev or next button once the
            // year reaches MIN_YEAR or MAX_YEAR.
            year -= 1
            updateYearView()
        }
        viewBinding.bottomLayout.tvNext.setOnClickListener {
            year += 1
            updateYearView()
        }

        updateYearView(false)
    }

    override fun onTouchGong(position: Int) {
        // Only position -1 toggles the bar; all other positions are ignored here.
        if (position == -1) {
            bottomBarVisible = !bottomBarVisible
            viewBinding.bottomLayout.root.visibility = if (bottomBarVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateYearView(isLoadData: Boolean = true) {
        when {
            // INVISIBLE keeps the hidden button's layout space, so the date text does not shift.
            year <= YearRange.MIN_YEAR -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
            }
            year >= YearRange.MAX_YEAR -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
            }
            else -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
            }
        }
        if (year in YearRange.MIN_YEAR..YearRange.MAX_YEAR) {
            viewBinding.bottomLayout.tvDate.text = getString(R.string.elrevan_plug_liunian_year_yuncheng, year)
        } else {
            viewBinding.bottomLayout.tvDate.text = year.toString()
        }
        if (isLoadData) {
            viewModel.loadData(ElreVanRequestType.liuNianYunCheng.toString(), year)
        }
    }

    private fun setupMingPan(elreVanPanBean: DataBean) {
        viewBinding.mingPan.setEnableAutoScale(true, true)
        // The new adapter registers this fragment so chart taps reach onTouchGong.
        mingPanAdapter = LiuNianYunChengView(activity, viewBinding.mingPan, elreVanPanBean).apply {
            setOnTouchGongListener(this@ElreVanYearPanFragment)
        }

        mingPanAdapter?.apply {
            setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
            setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
            setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
            setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
            setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            // The XianTian color reuses the gong name background color.
            setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        }
        viewBinding.mingPan.setMingAdapter(mingPanAdapter)
        // The view is laid out again so it measures and draws with the newly set adapter.
        viewBinding.mingPan.requestLayout()
    }
}
