/*
 * Builds a two-tab settings screen in which a TabLayout drives a ViewPager2, and both the tab
 * titles and the pages come from the tabs list by position. When the optional "TYPE" extra matches
 * a tab's key, that page is selected as its tab is created. The "theme" key gets
 * ModeSettingFragment and every other key gets CalendarSettingFragment. CalendarSettingVm loads
 * page data, and the first entry of its ad block becomes the title bar's right icon and click
 * action.
 */
package com.velviria.almanac.settings.activity

import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.settings.databinding.SettingActivityModePickerBinding
import com.velviria.almanac.settings.fragment.CalendarSettingFragment
import com.velviria.almanac.settings.fragment.ModeSettingFragment
import com.velviria.almanac.settings.vm.CalendarSettingVm
import oms.mmc.repository.dto.model.AdBlockModel
import app.almanac.util2.dp
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.ToastUtils.createIntent
import almanac.alc.push.PushActionHandler

@Route(path = "/setting/act/main")
class ModeSettingActivity : BindingBaseUI<SettingActivityModePickerBinding>() {

    companion object {
        /**
         * The type is stored under the "TYPE" extra that initViews reads. For example,
         * startUI(ctx, "setting") opens on the second page, while null or an unknown key leaves
         * the pager where it starts.
         */
        fun startUI(context: Context, type: String? = null) {
            context.startActivity(createIntent(context, ModeSettingActivity::class.java).apply {
                putExtra("TYPE", type)
            })
        }
    }

    /**
     * The Lazy delegate resolves the view model only on first use of the viewModel getter.
     */
    private val viewModelDelegate: Lazy<CalendarSettingVm> = viewModels()

    private val viewModel: CalendarSettingVm
        get() = viewModelDelegate.value

    class TabData(val key: String, val text: String)

    /**
     * The list order fixes page positions: "theme" is at 0 and "setting" at 1. onTabCreate and
     * onCreateFragment both index by position, so reordering moves a tab's title and its fragment
     * together.
     */
    private val tabs = mutableListOf(TabData("theme", "主题"), TabData("setting", "设置"))

    override fun initBinding(binding: SettingActivityModePickerBinding) {
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }

    override fun initViews() {
        val type = intent.getStringExtra("TYPE")
        val tabLayout: TabLayout = viewBinding.tabLayout
        val viewPager: ViewPager2 = viewBinding.viewPager
        tabLayout.attachToFragmentPager(viewPager, true, callback = object : TabPagerCallback<TabData> {

            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {}

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabData = tabs[position]
                tab.text = tabData.text
                // The jump to a matching page is made without animation. A type with no match
                // never moves the pager here.
                if (tabData.key == type) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }

            override fun onCreateFragment(tabData: TabData, position: Int): Fragment {
                // Any key other than "theme" falls through to CalendarSettingFragment.
                return if (tabData.key == "theme") {
                    ModeSettingFragment()
                } else {
                    CalendarSettingFragment()
                }
            }
        }).resetData(tabs)

        viewModel.loadPageData()
        viewModel.titleRightIcon.observe(this) { adContent: AdBlockModel ->
            if (!adContent.adList.isNullOrEmpty()) {
                adContent.adList!![0].let {
                    // An ad without an image clears the right icon instead of showing a blank one.
                    // Width and height go through dp before being passed to setRightIconUrl.
                    if (it.img.isNullOrEmpty()) {
                        viewBinding.titleBar.setRightIcon(null)
                    } else {
                        viewBinding.titleBar.setRightIconUrl(it.img ?: "", it.width.dp, it.height.dp)
                        // A click hands the ad's contentType and content to PushActionHandler,
                        // with this activity as the context.
                        viewBinding.titleBar.setRightIconClick { view: View ->
                            PushActionHandler().handleEvent(this, it.contentType, it.content)
                        }
                    }
                }
            }
        }
    }
}
