/*
 * Links a TabLayout and pager to blood-type fragments. Each tab gets a custom label view. Each
 * page is a BloodTabFm built from the tab's type plus the blood info passed in at construction. An
 * analytics event is logged when a tab becomes checked.
 */
package com.velviria.almanac.shengxiao.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import almanac.appext.AnalyticsEvents
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.fragment.BloodTabFm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.util.res.ResourceUtils

class BloodTabCallback(
    private val type: ShengXiaoQuataTor.BloodType,
    private val activity: ShengXiaoBloodActivity
) : TabPagerCallback<XingGeTabVm.XingGeTab> {

    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        super.onTabChange(tab, checked)
        // Only selection is logged, not deselection. The value runs opposite to position (0 logs
        // "2", 2 logs "0"), and positions past 2 log nothing.
        if (checked){
            when (tab.position) {
                0 -> AnalyticsEvents.onEvent(activity, "v565_zodiac_blood_tab_click", "2")
                1 -> AnalyticsEvents.onEvent(activity, "v565_zodiac_blood_tab_click", "1")
                2 -> AnalyticsEvents.onEvent(activity, "v565_zodiac_blood_tab_click", "0")
            }
        }
    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        val binding = ShengxiaoXinggeTabItemBinding.inflate(activity.layoutInflater)
        binding.lifecycleOwner = activity
        // The position indexes the same xingGeTabs list the activity passes to resetData, so
        // labels and pages line up.
        binding.tabText = ResourceUtils.getString(activity.xingZuoVm.xingGeTabs[position].tabText)
        tab.customView = binding.root
    }

    override fun onCreateFragment(tabData: XingGeTabVm.XingGeTab, i: Int): Fragment {
        return BloodTabFm.newInstance(tabData.type, type)
    }

}
