/*
 * Supplies the tabs and pages of the chart pager. Each tab's text comes from the activity's
 * tabTitles at the same position, and each position maps to a fragment, with only the yearly page
 * receiving the year.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import androidx.fragment.app.Fragment
import app.almanac.util3.TabPagerCallback
import com.google.android.material.tabs.TabLayout
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanDailyPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMonthPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanTianPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanYearPanFragment

class MingPanTabCallback(private val year: Int, private val activity: ElreVanMingPanActivity): TabPagerCallback<String> {
    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        // Throws if tabTitles holds fewer entries than there are tabs.
        tab.text = activity.tabTitles[position]
    }

    override fun onCreateFragment(tabData: String, position: Int): Fragment {
        // tabData is not used. Position 0, and any position outside 1 to 3, gets the tianpan
        // fragment.
        return when (position){
            1 -> ElreVanYearPanFragment.newInstance(year)
            2 -> ElreVanMonthPanFragment()
            3 -> ElreVanDailyPanFragment()
            else -> ElreVanTianPanFragment()
        }
    }
}
