/*
 * Shows the reminder settings as two tabs backed by RemindFragment instances 0 and 1, titled from
 * the notify_types string array. The int extra "TYPE", which defaults to 0, picks the tab shown
 * first.
 */
package com.velviria.almanac.main.ui

import androidx.fragment.app.Fragment
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityNotifySettingBinding
import com.velviria.almanac.main.fragment.RemindFragment

/**
 * 提醒设置页
 */
class NotifySettingActivity : BindingBaseUI<MainActivityNotifySettingBinding>() {

    override fun initBinding(binding: MainActivityNotifySettingBinding) {

    }

    override fun initViews() {
        val type = intent.getIntExtra("TYPE", 0)
        viewBinding.actionbar.setLeftIconClick { onBackPressed() }
        // onCreateFragment reads from this list by tab position, so notify_types may have at most
        // as many entries as there are fragments here.
        val fragments = arrayListOf<Fragment>(
            RemindFragment.newInstance(0),
            RemindFragment.newInstance(1)
        )

        val tabs = mutableListOf<String>().also { list ->
            ToastUtils.getStringArray(R.array.notify_types).forEach {
                list.add(it)
            }
        }
        // Ripple is cleared both through the resource and by setting null, so tabs show no press
        // ripple.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabPagerCallback<String> {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabs[position]
                }

                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    return fragments[position]
                }
            }
        ).resetData(tabs)
        // A TYPE value outside the tab range is handled by ViewPager itself.
        viewBinding.viewPager.setCurrentItem(type)
    }
}
