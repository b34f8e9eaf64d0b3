/*
 * Shows one zodiac sign's reading for a lunar year picked from three tabs: the previous, current
 * and next lunar year. initBinding stores the requested year and sets up the list adapter.
 * initViews builds the tabs. Selecting a tab sets year, checks the VIP lock, asks the tab view
 * model to load data and writes a header title into the activity-scoped view model. A change of
 * the sign in that shared view model reloads the list for the same year.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Build
import android.os.Bundle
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
import com.velviria.almanac.shengxiao.binder.DayQuataTorAdapter
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentYearBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import almanac.appext.AnalyticsEvents
import app.almanac.util2.ChineseNumberUtil
import app.almanac.util3.ToastUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.YearListBinder
import shengxiao.ui.QuataTorItemBinder
import zodiac.ZodiacDate
import java.util.Calendar

class ShengXiaoYearFm : BaseBindingFragment<ShengxiaoFragmentYearBinding>() {
    private val mainVm by activityViewModels<ShengXiaoMainVm>()
    private val tabVm by viewModels<ShengXiaoTabVm>()
    /**
     * Lunar year whose data is shown; it starts as the current lunar year in initViews and then
     * follows the selected tab.
     */
    private var year: Int = -1
    /**
     * Year passed through newInstance, or -1 when the argument is absent, which matches no tab
     * year.
     */
    private var argYear: Int = -1
    private var tabIndex: Int = -1
    private val pageConfig by lazy {
        createPageConfig()
    }

    private fun createPageConfig(): BCPageConfig {
        return getDefaultPageConfig()
    }

    override fun initViews() {
        year = Lunar.getInstance().lunarYear
        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }
        viewBinding.tabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            isTabIndicatorFullWidth = true
            setTabRippleColorResource(android.R.color.transparent)
            tabRippleColor = null
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab keeps the old index. tabIndex is updated before the lock check,
                    // so the fallback below counts from the locked tab.
                    tabIndex = tab?.position ?: tabIndex
                    year = mainVm.quatatorYears[tabIndex]
                    // Locked year for non-VIP users: prompt and move back to the previous tab
                    if (!ServicePayManager.isVip() && !mainVm.isUnlockYear(year)) {
                        mainVm.showVipDialog(requireActivity(), 1)
                        // Selects the tab left of the locked one, which runs onTabSelected again
                        // for that year. At position 0, getTabAt(-1) returns null and no tab is
                        // reselected.
                        viewBinding.tabLayout.getTabAt(tabIndex - 1)?.select()

                        return
                    }
                    loadData()
                    refreshDate()
                    AnalyticsEvents.onEvent(activity, "v565_zodiac_year_yearTab_click", "$year")
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // This must be set before any tab is added, because adding a selected tab fires
        // onTabSelected, which reads quatatorYears. For lunar year Y the tabs are Y-1, Y, Y+1.
        mainVm.quatatorYears = arrayOf(year - 1, year, year + 1)
        // tabIndex ends as the last index equal to argYear or the current year. A tab is added
        // selected when its index equals tabIndex at that moment. For current year Y and argYear
        // Y+1, the middle tab is added selected, then the third. Each such selection runs
        // onTabSelected, which loads the data.
        mainVm.quatatorYears.forEachIndexed { index, it ->
            if (argYear == it || year == it) {
                tabIndex = index
                year = mainVm.quatatorYears[tabIndex]
            }
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("$it").let {
                it.view.isLongClickable = false
                // tooltipText exists only from API 26, so older devices only lose the long click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.view.tooltipText = null
                }
                it
            }, index == tabIndex)
        }
        viewBinding.rvContent.addItemDecoration(
            LinearDecoration().setSizeDp(
                16f
            )
        )
        // Reloads the list for the current year each time the shared sign changes.
        mainVm.currentShengXiao.observe(viewLifecycleOwner) {
            loadData()
        }
    }
    override fun onResume() =
        super.onResume().also {
            // refreshDate calls requireContext, so it runs only while the fragment is attached.
            if (isAdded) {
                refreshDate()
                AnalyticsEvents.onEvent(activity, "v565_zodiac_year_main")
            }
        }

    private fun refreshDate() {
        val cal = Calendar.getInstance()
        // A mid-year date always falls within the given lunar year.
        cal.set(year, Calendar.JULY, 1)

        val data = AlmanacDataProvider.getFullData(requireContext(), cal)
        val shengxiao = ToastUtils.getStringArray(R.array.shengxiao_animals)[Lunar.getAnimalIndex(year)]
        val dateTitle = ChineseNumberUtil.splitNumToCN(year) + "年"
        // The subtitle is the year's cyclical name with every '#' removed, followed by the animal
        // name in full-width parentheses.
        val content = data.cyclicalYearStr.replace("#", "") + "年（${shengxiao}年）"
        // The header goes to the activity-scoped view model, not this fragment's own.
        mainVm.shengXiaoDate.value = ZodiacDate(dateTitle, content)
    }

    override fun initBinding(binding: ShengxiaoFragmentYearBinding) {
        // initViews compares tab years with argYear, so the argument has to be read before the
        // tabs are built.
        arguments?.let {
            argYear = it.getInt(
                "TYPE", -1
            )
        }
        binding.vm = tabVm
        // The first use of pageConfig here creates it lazily from the default page config.
        binding.adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig).apply {
            register(QuataTorItemBinder.QuataTorItemData::class.java, QuataTorItemBinder())
            register(DayQuataTorAdapter.DayRequest::class.java, DayQuataTorAdapter())
            register(YearListBinder.YearItem::class.java, YearListBinder())
        }
    }

    private fun loadData() {
        // The sign index falls back to 0 while the shared sign has no value. year is whatever the
        // selected tab last set.
        tabVm.loadShengXiaoData(4, mainVm.currentShengXiao.value?.index ?: 0, arrayOf(4, 6), year)

    }

    companion object {
        fun newInstance(year: Int) = ShengXiaoYearFm().apply {
            arguments = Bundle().apply {
                // Same key that initBinding reads into argYear.
                putInt("TYPE", year)
            }
        }
    }
}
