/*
 * Hosts two tabs, calendar widgets and hot widgets, in a ViewPager2 driven by the tab bar.
 * initViews builds fragment and title lists in matching order, hands both to a PagerTabCallback
 * that inflates each tab view and serves each page, then passes the titles to the pager.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetBinding

/**
 * 桌面小部件 fragment - 只需要使用 viewBinding 的初始化
 */
class WidgetFragment : BaseBindingFragment<AlcFragmentWidgetBinding>() {

    /**
     * 初始化Fragment
     */
    override fun initViews() {
        val tabDataList = ArrayList<Fragment>()
        val tabTitleList: MutableList<String> = ArrayList()

        val itemFragment = WidgetItemFragment.newInstance()
        tabDataList.add(WidgetCalendarFragment.newInstance())
        tabTitleList.add(getString(R.string.alc_calendar_widget))
        tabDataList.add(itemFragment)
        tabTitleList.add(getString(R.string.alc_hot_widget))

        // The ripple is cleared both through a transparent color resource and by setting it to
        // null, so tapping a tab shows no ripple.
        viewBinding.vTabBar.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.vTabBar.tabRippleColor = null

        viewBinding.vTabBar
            .attachToFragmentPager(
                viewBinding.vVp2Content,
                callback = PagerTabCallback(tabDataList, this, tabTitleList)
            )
            .resetData(tabTitleList)

        // 设置ViewPager2的缓存数量
        viewBinding.vVp2Content.offscreenPageLimit = 2
    }

    override fun initBinding(binding: AlcFragmentWidgetBinding) {
        super.initBinding(binding)
    }

    companion object {
        fun newInstance() = WidgetFragment()
    }
}
