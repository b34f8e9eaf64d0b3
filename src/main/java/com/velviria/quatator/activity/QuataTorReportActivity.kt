/*
 * Shows a two-tab report, today's question and the month's question. Both pages are built for the
 * timestamp passed as the DATE extra, or for the current time if it is absent. initViews fills the
 * titles, attaches the pager with custom tab views and then opens the page named by the INDEX
 * extra, which defaults to 0. The stored count is raised toward three when the binding is set up.
 */
package com.velviria.quatator.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateActivityQuatatorReportBinding
import com.velviria.quatator.databinding.FateMainTabItemBinding
import com.velviria.quatator.fragment.fate.MonthQuestionFragment
import com.velviria.quatator.fragment.fate.TodayQuestionFragment
import app.almanac.util2.MmkvSettings
import app.almanac.util3.TabPagerCallback

class QuataTorReportActivity : BindingBaseUI<FateActivityQuatatorReportBinding>() {

    private val tabTitles = mutableListOf<String>()

    override fun initViews() {
        // 0 opens today's page and 1 the month page.
        val index = intent.getIntExtra("INDEX", 0)
        val date = intent.getLongExtra("DATE", System.currentTimeMillis())
        tabTitles.add(getString(R.string.fate_tab_today_question))
        tabTitles.add(getString(R.string.fate_tab_month_question))
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabPagerCallback<String> {
                override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                    super.onTabChange(tab, selected)
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val binding = FateMainTabItemBinding.inflate(layoutInflater)
                    binding.lifecycleOwner = this@QuataTorReportActivity
                    // Titles are read by position, so tabTitles must be filled before the pager is
                    // attached, as done above.
                    binding.tabText = tabTitles[position]
                    tab.customView = binding.root
                }

                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    // Position 0 is today; every other position gets the month fragment.
                    if (position == 0) {
                        return TodayQuestionFragment.newInstance(date)
                    }
                    return MonthQuestionFragment.newInstance(date)
                }
            }).resetData(tabTitles)
        // Runs after resetData so the pager already has both pages to move to.
        viewBinding.viewPager.setCurrentItem(index)
    }

    override fun initBinding(binding: FateActivityQuatatorReportBinding) {
        // Only raises the count while it is below 3, so repeated visits stop at 3.
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }
    }
}
