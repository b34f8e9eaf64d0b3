/*
 * Shows zodiac readings for one lunar month of the current lunar year, with one tab per lunar
 * month. The month arrives through the "TYPE" argument, or falls back to today's lunar month.
 * Selecting a tab updates month and tabIndex, reloads content through the fragment-scoped tabVm
 * and writes a solar and lunar date-range label into the activity-scoped mainVm. Non-VIP users can
 * only open months up to one past the current lunar month; a later tab opens the VIP dialog and
 * moves the selection back.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.binder.DayQuataTorAdapter
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMonthBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util2.ChineseNumberUtil
import almanac.appext.AnalyticsEvents
import zodiac.ZodiacDate
import shengxiao.ui.CharacterCardAdapter
import shengxiao.ui.PairCardAdapter
import shengxiao.ui.QuataTorItemBinder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import app.almanac.util3.DateFormatUtil
import app.lunar.LunarCalendarUtil
import java.util.Calendar

/**
 * 生肖月份
 */
class ShengXiaoMonthFm : BaseBindingFragment<ShengxiaoFragmentMonthBinding>() {

    /** 农历月份名称数组 */
    val lunarMonthNames: Array<String> = ResourceUtils.getStringArray(R.array.almanac_months_lunar)

    /** 主页面ViewModel */
    private val mainVm by activityViewModels<ShengXiaoMainVm>()
    /**
     * Scoped to this fragment, so each month page holds its own loaded data, unlike mainVm, which
     * the host activity shares.
     */
    private val tabVm by viewModels<ShengXiaoTabVm>()

    private val pageConfig: BCPageConfig by lazy { createDefaultPageConfig() }

    private fun createDefaultPageConfig(): BCPageConfig {
       return getDefaultPageConfig()
    }

    /** 月份 1-12 */
    var month: Int = -1

    /** tabIndex 0-11 */
    var tabIndex: Int = -1

    companion object {
        /**
         * The month is stored under "TYPE"; initBinding reads it back with -1 as the default,
         * which initViews then replaces with today's lunar month.
         */
        fun newInstance(month: Int): ShengXiaoMonthFm {
            var fm = ShengXiaoMonthFm()
            var bundle = Bundle()
            bundle.putInt("TYPE", month)
            fm.arguments = bundle
            return fm
        }
    }

    /**
     * 加载数据
     *
     */
    fun loadData() {
        // Data is always built for today, so only the lunar year comes from it. The zodiac index
        // falls back to 0 while mainVm has no selection yet.
        val fullData = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance())
        val monthGod = fullData.lunarYear
        //生肖各月
        tabVm.loadShengXiaoData(3, mainVm.currentShengXiao.value?.index ?: 0, arrayOf(3, 6, 13), monthGod, month = month)
    }


    private fun onRetryClick(retryView: View) {
        loadData()
    }

    /**
     * 初始化标签监听
     * @param lunarMonth 当前农历月份 1,2,3,4,5,6,7,8,9,10,11,12
     */
    private fun initTabListener(lunarMonth: Int) {
        //默认选中日期所对应的月份
        val tabAt = viewBinding.tabLayout.getTabAt(tabIndex)
        // The default tab is selected before the listener exists, so this first selection runs no
        // VIP check and no reload.
        tabAt?.select()
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                month = (p0?.position ?: 0) + 1
                // Example: with lunarMonth 4, positions 0 to 4 (months 1 to 5) pass, while
                // position 5 (month 6) fails because 6 > 5.
                if (month > lunarMonth + 1 && !ServicePayManager.isVip()) {
                    //非会员不能查看下个月之后的月份，弹出会员弹窗并恢复选中
                    mainVm.showVipDialog(requireActivity(), 0)
                    // Either way a tab is selected programmatically, so onTabSelected runs again
                    // for an allowed month and resets month. Example: lunarMonth 4 and tabIndex 3,
                    // tapping position 7 gives month 8, shows the dialog and selects position 3
                    // again.
                    if (tabIndex > lunarMonth) {
                        viewBinding.tabLayout.getTabAt(lunarMonth)?.select()
                    } else {
                        viewBinding.tabLayout.getTabAt(tabIndex)?.select()
                    }
                } else {
                    // tabIndex changes only here, so it always holds the last allowed tab and
                    // serves as the restore target above.
                    tabIndex = p0?.position ?: 0
                    loadData()
                    updateDateInfo() //选择时月份时 更新农历时间
                    AnalyticsEvents.onEvent(activity, "v565_zodiac_month_monthTab_click", month.toString())
                }

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

        })


    }

    /**监听生肖changed事件
     *
     * @param shengXiao PickerItem?
     */
    private fun onShengXiaoChanged(shengXiao: PickerItem) {
        // LiveData calls this again whenever the observer becomes active while a value is already
        // set, so a reload happens for the initial zodiac as well as for changes.
        loadData();//生肖切换时 加载数据
    }

    /**
     * 更新日期信息
     */
    private fun updateDateInfo() {
        val fullData = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance())
        val year = ChineseNumberUtil.splitNumToCN(fullData.lunarYear)
        val yearStr = Lunar.getLunarMonthString(month)
        val leapMonth = LunarCalendarUtil.getLunarLeapMonth(fullData.lunarYear)
        val startCalendar: Calendar = LunarCalendarUtil.lundarToSolar(fullData.lunarYear, month, 1)
        // In a leap month, the range covers the regular month plus its leap copy. Example: 30
        // regular days and 29 leap days give 59 days.
        val days = if (leapMonth == month) {
            LunarCalendarUtil.getLunarLeapDays(fullData.lunarYear) + (LunarCalendarUtil.getLunarMonthDays(
                    fullData.lunarYear, month))
        } else {
            LunarCalendarUtil.getLunarMonthDays(fullData.lunarYear, month)
        }
        //月初
        val startDate = DateFormatUtil.timeInMillisFormat(startCalendar.timeInMillis, "MM月dd日")
        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.timeInMillis = startCalendar.timeInMillis
        // Adding days - 1 makes the end date the last day, inclusive. Example: a 30-day month
        // starting on 10 February of a common year ends on 11 March.
        endCalendar.add(Calendar.DAY_OF_MONTH, days - 1)
        //最后一天
        val endDate = DateFormatUtil.timeInMillisFormat(endCalendar.timeInMillis, "MM月dd日")
        val tmpSolarType = "$startDate 至 $endDate"
        val tmpLunarType = "${year}年 $yearStr"
        //更新日期范围 文案
        val shengXiaoDate = ZodiacDate(tmpSolarType, tmpLunarType)
        // Published through the shared ViewModel so the host can display it; this runs on each
        // resume and on each allowed tab change.
        mainVm.shengXiaoDate.value = shengXiaoDate
    }


    override fun initViews() {
        viewBinding.statusView.setOnRetryClickListener(this::onRetryClick)
        //当前农历月份 1,2,3,4,5,6
        val lunarMonth = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance()).lunarMonth
        // Keeps a month taken from the arguments and defaults only when none was given.
        if (month == -1) month = lunarMonth
        //tabIndex 是从0开始的 tab标签
        tabIndex = month - 1

        // Long-press and tooltips are turned off on each month tab, so a press only selects it.
        lunarMonthNames.onEach {
            val tab = viewBinding.tabLayout.newTab().setText(it)
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
            viewBinding.tabLayout.addTab(
                    tab
            )
        }
        viewBinding.rvContent.addItemDecoration((LinearDecoration()).setSizeDp(16f))
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // Both calls clear the tab ripple, first by using a transparent colour and then by passing
        // null.
        viewBinding.tabLayout.setTabRippleColor(null)

        /** 添加tab监听*/
        viewBinding.tabLayout.postDelayed({
            // The listener is attached after 500 ms, so selections made before then never reach
            // onTabSelected.
            initTabListener(lunarMonth)
        }, 500L)
        //主页面生肖切换时
        mainVm.currentShengXiao.observe(viewLifecycleOwner, this::onShengXiaoChanged)
    }

    override fun onResume() {
        super.onResume()
        // Guards requireContext in updateDateInfo, which throws when the fragment is not attached.
        if (isAdded) {
            updateDateInfo() //页面恢复时 更新日期范围 文案
            AnalyticsEvents.onEvent(activity, "v565_zodiac_month_main")
        }
    }

    override fun initBinding(binding: ShengxiaoFragmentMonthBinding) {
        val bundle = arguments
        bundle?.let {
            month = it.getInt("TYPE", -1)
        }
        binding.vm = tabVm
        // Each register call pairs an item class with its binder, so the content list shows
        // whatever mix of those item types tabVm provides.
        val adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig)
        adapter.register(QuataTorItemBinder.QuataTorItemData::class.java, QuataTorItemBinder())
        adapter.register(DayQuataTorAdapter.DayRequest::class.java, DayQuataTorAdapter())
        adapter.register(CharacterCardAdapter.CharacterItem::class.java, CharacterCardAdapter(3))
        adapter.register(PairCardAdapter.PairItem::class.java, PairCardAdapter(3))
        binding.adapter = adapter

    }
}
