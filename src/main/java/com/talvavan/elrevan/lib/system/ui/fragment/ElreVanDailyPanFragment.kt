/*
 * Shows a daily chart for the currently selected user archive and lets the user step the shown
 * date one day at a time. Setup attaches three observers. An archive change starts a load for the
 * day held in calendar. Loaded data either builds a new chart drawer or sets a failure status. The
 * view model's pull state switches the status view. The previous and next buttons move calendar in
 * place and go through updateDateControls, which relabels, reloads and logs a tracking event. A
 * tap outside every palace toggles the bottom bar.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.pay.LoadStateView
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.state.LoadingState
import app.analytics.UmengHelper
import app.almanac.util3.DateFormatUtil
import app.config2.YearRange
import app.tracking.PageTrackKeys
import pay.ToastUtils
import elrevan.chart.GongPositionUtil
import elrevan.chart.MingPanCenterDrawer as MingPanDrawer
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentDailyBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import state.PullState
import java.util.Calendar

/**
 * 流日命盘页面，可按日切换日期
 */
class ElreVanDailyPanFragment : BaseBindingFragment<ElrevanFragmentDailyBinding>(), GongPositionUtil.OnTouchGongListener {

    /**
     * Snapshot of the archive at setup time. Only its null check gates initialisation; later
     * archive changes arrive through the observer instead.
     */
    private var currentRecord: RecordModel? = null
    private val viewModel: ElreVanMingPanViewModel by viewModels()
    /**
     * Rebuilt on every successful load in bindLiuRiPan, so it always belongs to the payload
     * currently shown.
     */
    private var mingPanDrawer: MingPanDrawer? = null

    /**
     * Without an archive the method returns before any observer or click listener is attached,
     * which leaves the page inert. The date label is filled with isReload false because observing
     * currentArchives delivers its existing value, and that already triggers the first load.
     */
    override fun initViews() {
        currentRecord = ArchiveManager.currentArchives.value
        if (currentRecord == null) {
            ToastUtils.show(activity, "请选择一个用户档案")
            return
        }
        ArchiveManager.currentArchives.observe(this, ::onArchiveChanged)
        viewModel.elreVanData.observe(this, ::onLiuRiDataLoaded)
        viewModel.pullState.observe(this, ::onPullStateChanged)

        viewBinding.bottomLayout.tvDate.setOnClickListener(::onDateClick)
        viewBinding.bottomLayout.tvPrev.setOnClickListener(::onPrevDayClick)
        viewBinding.bottomLayout.tvNext.setOnClickListener(::onNextDayClick)

        updateDateControls(false)
    }

    /**
     * The record argument is unused. Any archive change refetches the chart for the day currently
     * in calendar, formatted as yyyyMMdd.
     */
    private fun onArchiveChanged(recordModel: RecordModel) {
        viewModel.loadData(
            ElreVanRequestType.liuRiMingPan.toString(),
            quatatorTime = DateFormatUtil.format(calendar, "yyyyMMdd")
        )
    }

    /**
     * Status 4 follows a successful bind, and status 3 is set when the payload arrives without
     * liuRiMingPan.
     */
    private fun onLiuRiDataLoaded(bean: DataBean) {
        if (bean.liuRiMingPan != null) {
            bindLiuRiPan(bean)
            setLoadStatus(4)
        } else {
            setLoadStatus(3)
        }
    }

    /**
     * Only ERROR and LOADING are handled separately; every other state shows the success view.
     */
    private fun onPullStateChanged(state: PullState) {
        when (state.loadingState) {
            LoadingState.ERROR -> {
                viewBinding.statuView.setFail(::onRetryClick)
            }
            LoadingState.LOADING -> {
                viewBinding.statuView.setLoading()
            }
            else -> {
                viewBinding.statuView.setSuccess()
            }
        }
    }

    private fun onRetryClick(view: View) {
    }

    private fun onDateClick(view: View) {
        ElreVanMingYunActivity.start(activity, 1, 2, calendar.timeInMillis)
    }

    /**
     * The shared mutable date behind the label, the request key and the bounds check. It starts at
     * the current moment and is changed in place.
     */
    private var calendar: Calendar = Calendar.getInstance()

    private fun onPrevDayClick(view: View) {
        // Calendar.add carries across month and year boundaries, so stepping back from the 1st
        // lands on the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        updateDateControls()
    }

    private fun onNextDayClick(view: View) {
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        updateDateControls()
    }

    /**
     * A fresh drawer replaces any previous one, so the touch listener, drawables and colours are
     * applied again each time a chart arrives.
     */
    fun bindLiuRiPan(data: DataBean) {
        viewBinding.liuriView.setEnableAutoScale(true, true)
        mingPanDrawer = MingPanDrawer(activity, viewBinding.liuriView, data)
        mingPanDrawer?.setOnTouchGongListener(this)
        mingPanDrawer?.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
        mingPanDrawer?.setWaterMarDrawable(resources.getDrawable(R.drawable.elrevan_plug_watermark_logo))
        mingPanDrawer?.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        mingPanDrawer?.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
        mingPanDrawer?.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
        mingPanDrawer?.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
        mingPanDrawer?.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        mingPanDrawer?.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        viewBinding.liuriView.setMingAdapter(mingPanDrawer)
        // Makes the view measure again now that it has a new adapter.
        viewBinding.liuriView.requestLayout()

        viewBinding.liuriView.setOnHappenScaleListener(object : MingPanView.ScaleListener {
            override fun onHappenScaleListener() {
            }

            override fun onSlide() {
            }

        })
    }

    /**
     * Toggle state for the bottom bar, flipped on each empty tap rather than read back from the
     * view.
     */
    private var bottomLayoutVisible = true

    /**
     * Only -1 does anything here; touches on an actual palace position are ignored.
     */
    override fun onTouchGong(gongPosition: Int) {
        // -1 表示未点中任何宫位，切换底部栏显示
        if (gongPosition == -1) {
            bottomLayoutVisible = !bottomLayoutVisible
            viewBinding.bottomLayout.root.visibility = if (bottomLayoutVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The retry action handed to LoadStateView. It refetches the same day without moving calendar.
     */
    private fun reloadOnRetry(view: View) {
        viewModel.loadData(
            ElreVanRequestType.liuRiMingPan.toString(),
            quatatorTime = DateFormatUtil.format(calendar, "yyyyMMdd")
        )
    }

    fun updateDateControls(isReload: Boolean = true) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val maxDayInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, so 11 is December. On 31 December of MAX_YEAR, or any
        // later year, only the previous-day button stays visible. INVISIBLE keeps each hidden
        // button's layout space.
        if (year > YearRange.MAX_YEAR || (year == YearRange.MAX_YEAR && month == 11 && day == maxDayInMonth)) {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
        } else if (year < YearRange.MIN_YEAR || (year == YearRange.MIN_YEAR && month == Calendar.JANUARY && day == 1)) {
            viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        } else {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        }

        // The month argument adds 1 to the zero-based value, so MONTH 2 is shown as 3.
        viewBinding.bottomLayout.tvDate.text =
            getString(R.string.elrevan_plug_day_solar_day_date, year, month + 1, day)
        if (isReload) {
            viewModel.loadData(
                ElreVanRequestType.liuRiMingPan.toString(),
                quatatorTime = DateFormatUtil.format(calendar, "yyyyMMdd")
            )
        }
        // The tracking event fires on every call, including the initial call with isReload false,
        // and records the label text just set.
        val value = viewBinding.bottomLayout.tvDate.text.toString()
        UmengHelper.getInstance().umengAgent(
            activity,
            PageTrackKeys.MONTH_FLOW_SELECTED_MONTH,
            value
        )
    }

    /**
     * Passes the chart view, the status view and reloadOnRetry to LoadStateView together with the
     * numeric status.
     */
    fun setLoadStatus(status: Int) {
        LoadStateView.setStatus(
            viewBinding.liuriView,
            viewBinding.statuView,
            status,
            ::reloadOnRetry
        )
    }
}
