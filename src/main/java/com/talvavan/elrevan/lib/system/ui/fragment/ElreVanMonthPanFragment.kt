/*
 * Shows a monthly chart for the date held in calendar and lets the user step through months inside
 * the year range. initViews wires the data flow: an archive emission or a month step calls
 * loadData with the date formatted as yyyyMMdd, and each DataBean that arrives goes to
 * showMingPan, which builds a new adapter. pullState switches the status view between loading,
 * failure and success. The calendar field is shared state, read by every request, by the date
 * label and by the activity launch.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import elrevan.chart.GongPositionUtil
import elrevan.chart.MingPanCenterDrawer as MingPanAdapter
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.state.LoadingState
import app.config2.YearRange
import app.almanac.util3.DateFormatUtil
import helper.AlbumUtils
import app.analytics.LunarRangeUtils as MingPanDateUtils
import app.analytics.UmengHelper
import java.util.Calendar
import app.lunar.LunarCalendarUtil
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentMonthPanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import app.tracking.PageTrackKeys

class ElreVanMonthPanFragment: BaseBindingFragment<ElrevanFragmentMonthPanBinding>(), GongPositionUtil.OnTouchGongListener{

    private val viewModel by viewModels<ElreVanMingPanViewModel>()
    /**
     * Replaced with a new instance each time data arrives.
     */
    private var adapter: MingPanAdapter? = null

    /**
     * Prev and next change this object in place, so later reads see the new month.
     */
    var calendar: Calendar =Calendar.getInstance()

    /**
     * Tracks the bottom bar and starts out shown; onTouchGong flips it.
     */
    private var bottomVisible = true

    override fun initViews() {

        // Each archive emission reloads the chart for the current calendar date. The
        // updateMonth(false) call at the end of this method sends no request, so on start only
        // this observer loads data.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuYueMingPan.toString(),0,0,DateFormatUtil.format(calendar, "yyyyMMdd"))
        }

        viewBinding.bottomLayout.tvDate.setOnClickListener {

            // Passes the chart's current date, as millis, to the activity.
            ElreVanMingYunActivity.start(activity, 1, 1,calendar.getTimeInMillis())
            UmengHelper.getInstance().umengAgent(activity, AlbumUtils.ID_25, AlbumUtils.NAME_25)
            UmengHelper.getInstance().umengAgent(activity, PageTrackKeys.MONTH_FLOW_ANALYSIS, PageTrackKeys.MONTH_FLOW_ANALYSIS_1)

        }

        viewModel.elreVanData.observe(this) { bean: DataBean ->
            showMingPan(bean)
        }

        viewModel.pullState.observe(this) {
            when(it.loadingState){
                LoadingState.LOADING ->{
                    viewBinding.statuView.setLoading()
                }
                LoadingState.ERROR -> {
                    viewBinding.statuView.setFail {
                    }
                }
                else -> viewBinding.statuView.setSuccess()
            }
        }

        viewBinding.bottomLayout.tvPrev.setOnClickListener {
            // Steps one month back from calendar, then copies the result into the same instance.
            val monthMingPanDate = MingPanDateUtils.getMonthMingPanDate(-1,calendar)
            calendar.setTimeInMillis(monthMingPanDate.timeInMillis)
            updateMonth()
        }
        viewBinding.bottomLayout.tvNext.setOnClickListener {
            val monthMingPanDate = MingPanDateUtils.getMonthMingPanDate(1,calendar)
            calendar.setTimeInMillis(monthMingPanDate.timeInMillis)
            updateMonth()
        }

        // Only sets the label and arrows; the load comes from the archive observer.
        updateMonth(false)
    }

    private fun updateMonth(requestMonth:Boolean = true) {
        val lunarCalendarUtil = LunarCalendarUtil.solarToLundar(calendar)
        val mmcYear = lunarCalendarUtil.getLunarYear()
        val lunarMonth = lunarCalendarUtil.getLunarMonth()

        // Values above 12 are folded back by 12, so 14 becomes 2. The folded value is used for the
        // label and the range checks.
        var mMonth =  lunarCalendarUtil.getLunarMonth()

        if (lunarMonth > 12){
            mMonth -= 12
        }

        // At MAX_YEAR month 12, or any later year, next is hidden; at MIN_YEAR month 1, or any
        // earlier year, prev is hidden. INVISIBLE keeps the buttons' layout space.
        if (mmcYear > YearRange.MAX_YEAR  || mmcYear == YearRange.MAX_YEAR && mMonth == 12) {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
        } else if (mmcYear < YearRange.MIN_YEAR  || mmcYear == YearRange.MIN_YEAR && mMonth == 1) {
            viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        } else {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        }

        // Outside the range the label uses a different string with numeric arguments; inside it,
        // both values are passed as strings.
        if (mmcYear > YearRange.MAX_YEAR || mmcYear < YearRange.MIN_YEAR) {
            viewBinding.bottomLayout.tvDate.text = getString(R.string.elrevan_plug_liuyue_month_date,mmcYear,mMonth)
        } else {
            viewBinding.bottomLayout.tvDate.text = getString(R.string.elrevan_plug_liuyue_yuncheng_, mmcYear.toString(), mMonth.toString())
        }

        if (requestMonth){
            viewModel.loadData(ElreVanRequestType.liuYueMingPan.toString(),0,0, DateFormatUtil.format(calendar, "yyyyMMdd"))
        }

        // Sends the label text on every call, including the first one from initViews.
        UmengHelper.getInstance().umengAgent(activity, PageTrackKeys.MONTH_FLOW_SELECTED_MONTH, viewBinding.bottomLayout.tvDate.text.toString())

    }

    /**
     * Index -1 toggles the bottom bar; every other index is ignored.
     */
    override fun onTouchGong(index: Int) {
        if (index == -1) {
            bottomVisible = !bottomVisible
            viewBinding.bottomLayout.root.visibility = if (bottomVisible) View.VISIBLE else View.GONE
        }
    }

    private fun showMingPan(bean: DataBean) {

        viewBinding.mingPan.setEnableAutoScale(true,true)

        // Registering this fragment routes touches on the chart to onTouchGong.
        adapter = MingPanAdapter(activity, viewBinding.mingPan,bean).also {
            it.setOnTouchGongListener(this@ElreVanMonthPanFragment)
        }

        adapter?.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))

        // 宫名背景色
        adapter?.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        // 线条颜色
        adapter?.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
        // 三方四正线条颜色
        adapter?.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
        // 选中色块背景色
        adapter?.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))

        adapter?.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        adapter?.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))

        // Hands over the new adapter and requests a layout so the new data is drawn.
        viewBinding.mingPan.setMingAdapter(adapter)
        viewBinding.mingPan.requestLayout()

    }

}
