/*
 * Hosts two tabs, the widget gallery and the wallpaper gallery, in a ViewPager2 driven by a
 * TabLayout that cannot be swiped by hand, so pages change only through tab taps or code. The
 * starting tab comes from the "INDEX" extra written by start, and onEventMainThread switches pages
 * when a ChangeTabEvent arrives. The activity registers with the default config access in onCreate
 * and unregisters in onDestroy, so that pairing must stay intact.
 */
package com.velviria.almanac.widget.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import almanac.appext.AnalyticsEvents
import app.almanac.util3.TabBinder
import util.setFullEnable
import app.almanac.util3.setMultipleClick
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.bean.ChangeTabEvent
import com.velviria.almanac.widget.databinding.AlcActivityWidgetBinding
import com.velviria.almanac.widget.fragment.WallPaperFragment
import com.velviria.almanac.widget.fragment.WidgetFragment
import config.DefaultConfigAccess

class WidgetActivity : BindingBaseUI<AlcActivityWidgetBinding>() {

    /**
     * Position 0 builds the widget page and every other position builds the wallpaper page; the
     * title string passed as data does not affect which fragment is made.
     */
    private val tabAdapter = object : BaseFragmentPagerAdapter<String>(this) {

        override fun onCreateFragment(data: String, position: Int): Fragment {
            return if (position == 0) {
                WidgetFragment.newInstance()
            } else {
                WallPaperFragment.newInstance()
            }
        }
    }
    private val tabTitles = mutableListOf<String>()

    override fun initBinding(binding: AlcActivityWidgetBinding) {
    }

    override fun initViews() {
        tabTitles.add(getString(R.string.alc_widget))
        tabTitles.add(getString(R.string.alc_wall_paper))
        AnalyticsEvents.onEvent(this, "V642_widgetMain_show")
        viewBinding.ivBack.setMultipleClick { onBackPressed() }
        viewBinding.tvMyWidget.setMultipleClick { MyWidgetsActivity.start(this, 0) }
        val index = intent.getIntExtra("INDEX", 0)
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = tabAdapter
        // Raises the limit to 2 only when no limit has been set, so both pages stay created and a
        // tab switch does not rebuild the other fragment.
        if (viewBinding.viewPager.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            viewBinding.viewPager.offscreenPageLimit = 2
        }
        // ViewPager2 hosts its pages in an internal RecyclerView
        var recyclerView: RecyclerView? = null
        for (pos in 0 until viewBinding.viewPager.childCount) {
            val child = viewBinding.viewPager.getChildAt(pos)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        // When the inner RecyclerView is found, it loses its overscroll glow and caches two item
        // views, which matches the two tabs; if it is not found, this step is skipped.
        recyclerView?.apply {
            this.overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(2)
        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object: TabBinder {
            // The checked tab is drawn fake-bold at full opacity and the unchecked tab at half
            // opacity, so only the selected title stands out.
            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                tab.customView?.let { BaseTitleTabBinding.bind(it) }?.apply {
                    tvTab.paint.isFakeBoldText = checked
                    tvTab.alpha = if (checked) 1.0f else 0.5f
                }
                when {
                    // Any other tab becoming checked logs "02"; a tab being unchecked logs nothing.
                    tab.position == 0 && checked -> {
                        AnalyticsEvents.onEvent(this@WidgetActivity, "V642_widgetMain_tab_click", "01")
                    }

                    checked -> {
                        AnalyticsEvents.onEvent(this@WidgetActivity, "V642_widgetMain_tab_click", "02")
                    }
                }
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                tab.customView = BaseTitleTabBinding.inflate(layoutInflater).apply {
                    tvTab.text = tabTitles[position]
                }.root
                // Pages the pager straight to the requested tab without animation when that tab is
                // created; an index beyond the two tabs matches no position and leaves page 0
                // shown.
                if (index == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }
        })
        // The titles are handed to the adapter only after the tab binder is attached, so the
        // binder's title lookup by position finds both strings already in tabTitles.
        tabAdapter.resetData(tabTitles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullEnable(this, true)
        DefaultConfigAccess.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        DefaultConfigAccess.getDefault().unregister(this)

    }

    companion object {
        @JvmStatic
        fun start(context: Context?, tab: Int) {
            val intent = Intent(context, WidgetActivity::class.java)
            intent.putExtra("INDEX", tab)
            // Starting an activity from a non-Activity context such as an application or service
            // needs NEW_TASK; CLEAR_TOP brings an existing instance forward instead of stacking
            // another.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context?.startActivity(intent)
        }
    }

    fun onEventMainThread(event: ChangeTabEvent) {
        // Unlike the initial jump in onTabCreate, this switch uses the default smooth scroll.
        viewBinding.viewPager.setCurrentItem(event.index)
    }
}
