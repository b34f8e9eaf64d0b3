/*
 * Shows a tab bar over a ViewPager2 that users can't swipe, with one MyWidgetFragment page per
 * widget size label, five in all. initViews fills sizeLabels before anything else because tab
 * creation and resetData both read it by position. The pager then opens on the page index that
 * start put in the INDEX extra. The title bar handles back navigation and opens an operation
 * dialog from the provider registry. The manage button toggles isEdit and pushes the new value
 * into the activity-scoped MyWidgetViewModel.
 */
package com.velviria.almanac.widget.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityMyWidgetsBinding
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding
import com.velviria.almanac.widget.fragment.MyWidgetFragment
import com.velviria.almanac.widget.vm.MyWidgetViewModel
import app.provider.ProviderRegistry
import app.almanac.util3.TabPagerCallback
import almanac.appext.AnalyticsEvents

class MyWidgetsActivity : BindingBaseUI<AlcActivityMyWidgetsBinding>() {

    /**
     * Tab titles in display order: entry i is the title of tab i and also decides which page i
     * exists, so it must hold exactly the labels for the pages handed to resetData.
     */
    private val sizeLabels = arrayListOf<String>()

    private val viewModel by viewModels<MyWidgetViewModel>()

    /**
     * Kept in step with viewModel.isEdit; only the manage button changes it.
     */
    var isEdit = false

    override fun initBinding(binding: AlcActivityMyWidgetsBinding) {}

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V642_widgetMine_show")

        // The order here fixes both the tab titles and, through the index, which fragment argument
        // each page gets in onCreateFragment.
        sizeLabels.add(getString(R.string.alc_wdt_size_xs))
        sizeLabels.add(getString(R.string.alc_wdt_size_s))
        sizeLabels.add(getString(R.string.alc_wdt_size_mh))
        sizeLabels.add(getString(R.string.alc_wdt_size_l))
        sizeLabels.add(getString(R.string.alc_wdt_size_xl))

        viewBinding.titleBar.setLeftIconClick {
            onBackPressed()
        }
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_my_wdt))
        viewBinding.titleBar.setRightIconClick {
            AnalyticsEvents.onEvent(this, "V642_widgetMine_rightBtn")
            ProviderRegistry.getInstance().widgetProvider.showOperationDialog(
                supportFragmentManager
            )
        }

        viewBinding.viewPager.let {
            //不允许左右滑动
            it.isUserInputEnabled = false
            // The limit is raised only if nothing has set one yet; with 2, pages up to two
            // positions away stay created, so tapping between nearby tabs doesn't rebuild them.
            if (it.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                it.offscreenPageLimit = 2
            }
            //去除内部 RecyclerView 的越界滑动效果
            var view: RecyclerView? = null
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is RecyclerView) {
                    view = child
                    break
                }
            }
            if (view != null) {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.setItemViewCacheSize(4)
            }
        }

        // Together with the null colour set next, this takes away the tap ripple on the tabs.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabPagerCallback<String> {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabItem = AlcWidgetTabItemBinding.inflate(
                        layoutInflater,
                        viewBinding.tabLayout,
                        false
                    )
                    tabItem.tvTab.text = sizeLabels[position]
                    tab.customView = tabItem.root
                }

                // The index picks the fragment, not tabData, and the arguments don't follow index
                // order: index 1 gets 3, index 2 gets 2, and any index above 3 falls to the else
                // branch with 4.
                override fun onCreateFragment(tabData: String, index: Int): Fragment {
                    return when (index) {
                        0 -> {
                            // 小尺寸
                            MyWidgetFragment.newInstance(1)
                        }

                        1 -> {
                            MyWidgetFragment.newInstance(3)
                        }

                        2 -> {
                            //中尺寸
                            MyWidgetFragment.newInstance(2)
                        }

                        3 -> {
                            //大尺寸
                            MyWidgetFragment.newInstance(5)
                        }

                        else -> {
                            // 特大尺寸
                            MyWidgetFragment.newInstance(4)
                        }
                    }
                }
            }).resetData(sizeLabels)
        // The pager jumps without animation; a missing extra gives page 0, and ViewPager2 clamps
        // values outside the page range.
        viewBinding.viewPager.setCurrentItem(intent.getIntExtra("INDEX", 0), false)


        viewBinding.tvManage.setOnClickListener {
            // First tap turns edit mode on and shows the done label; the next tap turns it off and
            // restores the manage label.
            isEdit = !isEdit
            viewModel.isEdit.value = isEdit
            viewBinding.tvManage.text = if (isEdit) "完成" else "管理"

        }

    }

    companion object {
        /**
         * A null context does nothing. index becomes the first page shown, read back in initViews.
         */
        fun start(context: Context?, index: Int) {
            context?.startActivity(Intent(context, MyWidgetsActivity::class.java).apply {
                putExtra("INDEX", index)
            })
        }
    }
}
