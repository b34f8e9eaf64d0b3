/*
 * Supplies a tab pager with one custom tab view and one prebuilt fragment per position, and logs
 * an analytics event when a tab becomes checked. The fragments and titles lists are read by the
 * same position index, so both need an entry for every tab.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import almanac.appext.AnalyticsEvents
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding

class PagerTabCallback(
    private val fragments: List<Fragment>
    , private val fragment: WidgetFragment
    , private val titles: List<String>,
) :
    TabPagerCallback<String> {
    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        super.onTabChange(tab, checked)
        // "01" is logged only when tab 0 becomes checked. Any other tab becoming checked logs
        // "02"; a tab being unchecked logs nothing.
        if(tab.position == 0 && checked){
            AnalyticsEvents.onEvent(fragment.activity,"V642_widgetMain_widget_tab_click" , "01")
        }else if(checked){
            AnalyticsEvents.onEvent(fragment.activity,"V642_widgetMain_widget_tab_click" , "02")
        }
    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        // Inflated against the host's tab bar without attaching, so layout params suit that parent
        // while the tab owns the view.
        val tabItemBinding = AlcWidgetTabItemBinding
            .inflate(fragment.layoutInflater, fragment.viewBinding.vTabBar, false)
        tabItemBinding.tvTab.text = titles[position]
        tab.customView = tabItemBinding.root
    }

    /**
     * Ignores tabData and returns the prebuilt instance, so every call for one position yields the
     * same fragment.
     */
    override fun onCreateFragment(tabData: String, position: Int): Fragment = fragments[position]
}
