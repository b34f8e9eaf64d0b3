/*
 * Shows the analysis screen for one zodiac animal born in a given year, with three lunar-year tabs
 * (previous, current and next). The animal index and birth year arrive as intent extras written by
 * startUI. initViews fills the header and builds the tabs. Selecting a tab either loads that year
 * through tabVm or, for a non-VIP user on a locked year, shows the VIP dialog and falls back one
 * tab. initBinding attaches tabVm and a multi-type adapter to the layout.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.binder.DayQuataTorAdapter
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.util.res.ResourceUtils as ResUtils
import shengxiao.ui.QuataTorItemBinder
import java.util.Calendar

class ShengXiaoYearActivity : BaseShengXiaoActivity<ShengxiaoActivityYearBinding>() {

    /**
     * -1 means no tab is chosen yet. The tab-building loop sets it before the tab that should
     * start selected is added.
     */
    private var selectedTabIndex = -1

    private var animalIndex: Int = 0

    private var animalYear: Int = 0

    /**
     * Starts as the current lunar year and is then replaced by the year of whichever tab is
     * selected. loadYearData sends this value.
     */
    private var lunarYear: Int = 0

    private val mainVm: ShengXiaoMainVm by viewModels()

    val tabVm: ShengXiaoTabVm by viewModels()

    override fun initViews() {
        val currentCalendar: Calendar = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(this, currentCalendar)

        // Both keys must match the ones written in startUI. A missing extra falls back to 0.
        animalIndex = intent.getIntExtra("INDEX", 0)
        animalYear = intent.getIntExtra("Data", 0)
        lunarYear = fullData.lunarYear

        AnalyticsEvents.onEvent(this, "v565_zodiac_specificYear_main")


        viewBinding.titleBar.setLeftIconClick { onBackPressed() }

        // Disable the tab ripple effect
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // Both calls are kept so that no ripple colour remains from either the resource or the
        // state list.
        viewBinding.tabLayout.tabRippleColor = null

        // animalIndex also picks the icon drawable name and the entry read from shengxiaoList, so
        // it must stay within the animals array.
        val animalsName = ResUtils.getStringArray(R.array.shengxiao_animals)[animalIndex]

        viewBinding.titleBar.setBarTitle("${animalYear}$animalsName" + getString(R.string.shengxiao_year_fenxi))

        viewBinding.tvDesc.text = "${animalYear}年出生的$animalsName"

        val drawableId = ResourceUtils.getDrawableId(this, "shengxiao_icon_$animalIndex")
        viewBinding.ivIcon.setImageResource(drawableId)


        // The observer is registered before the request so the list result is delivered here.
        mainVm.shengxiaoList.observe(this) {
            val animal = it[animalIndex]
            viewBinding.tvTag.text = animal.name.toString()
        }
        mainVm.getShengXiaoList(this)

        viewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        viewBinding.tabLayout.setTabIndicatorFullWidth(true)

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab keeps the previous index.
                selectedTabIndex = tab?.position ?: selectedTabIndex
                lunarYear = mainVm.quatatorYears[selectedTabIndex]
                if (!ServicePayManager.isVip() && !mainVm.isUnlockYear(lunarYear)) {
                    mainVm.showVipDialog(this@ShengXiaoYearActivity, 1)
                    // Selecting the earlier tab runs this listener again for that tab. At index 0
                    // there is no earlier tab, so nothing is reselected.
                    viewBinding.tabLayout.getTabAt(selectedTabIndex - 1)?.select()
                    return
                }
                loadYearData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Must be set before the loop: addTab(tab, true) fires onTabSelected at once, which reads
        // quatatorYears by index.
        mainVm.quatatorYears = arrayOf(lunarYear - 1, lunarYear, lunarYear + 1)

        mainVm.quatatorYears.forEachIndexed { index, year ->

            val tab = viewBinding.tabLayout.newTab()
            val tabItemBinding = ShengxiaoMainTabItemBinding.inflate(layoutInflater).apply {
                tabText = year.toString()
                lifecycleOwner = this@ShengXiaoYearActivity
            }
            tab.customView = tabItemBinding.root

            tab.view.isLongClickable = false

            // tooltipText exists only from API 26. Clearing it together with disabling long click
            // stops the tab's long-press tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }

            // Example with lunar year 2024 and birth year 2024: only the 2025 tab (index 2) is
            // clickable and starts selected. Its selection changes lunarYear to 2025.
            if (animalYear == lunarYear) {
                selectedTabIndex = 2
                tab.view.isClickable = index == selectedTabIndex
            } else if (animalYear == lunarYear - 1) {
                selectedTabIndex = 1
                tab.view.isClickable = index >= 1
            } else if (lunarYear == year) {
                selectedTabIndex = index
            }

            viewBinding.tabLayout.addTab(tab, selectedTabIndex == index)
        }

        // Retry requests the currently selected lunarYear again.
        viewBinding.statusView.setOnRetryClickListener { loadYearData() }

        viewBinding.rvQuataTor.addItemDecoration(LinearDecoration().setSizeDp(16f))
    }

    private fun loadYearData() {
        tabVm.loadShengXiaoData(5, animalIndex, arrayOf(5), lunarYear, animalYear)
    }

    override fun initBinding(binding: ShengxiaoActivityYearBinding) {
        binding.vm = tabVm
        // RAdapter matches each item class to the binder registered for it.
        val pushAdapter2 = RAdapter().apply {
            register(
                QuataTorItemBinder.QuataTorItemData::class.java,
                QuataTorItemBinder()
            )
            register(
                DayQuataTorAdapter.DayRequest::class.java,
                DayQuataTorAdapter()
            )
        }
        binding.adapter = pushAdapter2
    }

    companion object {
        fun startUI(context: Context, animalIndex: Int = 0, animalYear: Int) {
            val intent = Intent(context, ShengXiaoYearActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", animalYear)
            context.startActivity(intent)
        }
    }
}
