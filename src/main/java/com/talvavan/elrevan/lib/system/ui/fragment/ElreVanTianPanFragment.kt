/*
 * Shows a chart for the current archive. It asks the view model to load data when the views are
 * set up and again whenever the current archives change. Each data emission builds a new drawer,
 * styles it with drawables and colors, and attaches it to the chart view. The pull state drives
 * the status view, and a button opens another activity for a fixed moment in time.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import androidx.fragment.app.viewModels
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.state.LoadingState
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentTianpanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import elrevan.chart.GongPositionUtil
import elrevan.chart.MingPanCenterDrawer

/**
 * Registers itself with the drawer as the listener for touches on a chart position.
 */
class ElreVanTianPanFragment : BaseBindingFragment<ElrevanFragmentTianpanBinding>(),
    GongPositionUtil.OnTouchGongListener {

    /**
     * Stays null until the first data arrives, and is replaced on every later emission.
     */
    private var mingPanAdapter: MingPanCenterDrawer? = null

    private val viewModel: ElreVanMingPanViewModel by viewModels()

    /**
     * Each call builds a fresh drawer instead of updating the old one, and the view gets the
     * drawer only after all settings are applied.
     */
    private fun bindMingPan(it: DataBean) {
        // 01. 创建命盘适配器
        viewBinding.mingpanView.setEnableAutoScale(true, false)
        mingPanAdapter = MingPanCenterDrawer(
            activity,
            viewBinding.mingpanView,
            it,
            ElreVanRequestType.mingPanKan
        )
        mingPanAdapter?.setOnTouchGongListener(this)

        // 02. 配置命盘数据资源处理相关
        mingPanAdapter?.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg));
        mingPanAdapter?.setShareLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo));
        mingPanAdapter?.setMingOtherLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_share_logo_qianse));
        mingPanAdapter?.setShareLogoDrawableSmall(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo_small));
        mingPanAdapter?.setWaterMarDrawable(resources.getDrawable(R.drawable.elrevan_plug_watermark_logo));

        // 03. 配置命盘显示风格
        mingPanAdapter?.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color));
        mingPanAdapter?.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color));
        mingPanAdapter?.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color));
        mingPanAdapter?.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color)); // 点击宫的焦点样式
        mingPanAdapter?.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color)); // 四化的背景色

        // 04. 显示命盘
        viewBinding.mingpanView.setMingAdapter(mingPanAdapter)
    }

    override fun initViews() {
        // Each change of the current archives reloads the chart with the same request type.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.mingPanKan.toString())
        }
        viewBinding.btnSee.setOnClickListener {
            val calendar = java.util.Calendar.getInstance()
            calendar.set(java.util.Calendar.YEAR, 2025)
            // Calendar months start at zero, so 1 selects the second month, and the hour and
            // minute fields keep the current clock time.
            calendar.set(java.util.Calendar.MONTH, 1)
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
            ElreVanMingYunActivity.start(activity, 0, time = calendar.timeInMillis)
        }
        // Starts the first load right away, before any archive change is observed.
        viewModel.loadData(ElreVanRequestType.mingPanKan.toString())
        viewModel.elreVanData.observe(this) {
            // The !! throws if the view model ever emits null.
            bindMingPan(it!!)
        }
        viewModel.pullState.observe(this) {
            // The failure callback is empty, so an error only shows the fail state. Any state
            // other than loading or error counts as success.
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                LoadingState.ERROR -> viewBinding.statuView.setFail {

                }

                else -> viewBinding.statuView.setSuccess()
            }
        }
    }

    /**
     * Touches on a position are received here but do nothing.
     */
    override fun onTouchGong(position: Int) {

    }
}
