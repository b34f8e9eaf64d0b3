/*
 * Extension helpers that link a TabLayout to a ViewPager or ViewPager2 and pass tab selection
 * changes on. addTabChangeListener and the ViewPager overload of attachToPager call a lambda, then
 * forward the change to the fragment at the tab's position when it implements
 * OnTabSelectedListener. attachToFragmentPager builds a BaseFragmentPagerAdapter for a ViewPager2,
 * using the hosting fragment or else the activity. It then calls the ViewPager2 overload, which
 * binds tabs to pages through TabLayoutMediator. The same callback acts as both the fragment
 * factory and the tab binder.
 */
package com.velviria.almanac.expansion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import app.almanac.util3.ToastUtils
import app.almanac.util3.TabBinder
import app.almanac.util3.TabPagerCallback

/**
 * 监听tab变化, 元素是Fragment
 */
inline fun TabLayout.addTabChangeListener(
    fragments: List<Fragment>? = null,
    crossinline tabChangeListener: (tab: TabLayout.Tab, selected: Boolean) -> Unit
) {
    // The fragments are indexed by tab position, so the list needs an entry for every tab.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener(tab, true)
            // Redraws the custom view after the lambda, which may have changed its selected look.
            tab.customView?.invalidate()
            fragments?.let {
                val fragment = it[tab.position]
                if (fragment is TabLayout.OnTabSelectedListener) {
                    fragment.onTabSelected(tab)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabChangeListener(tab, false)
            tab.customView?.invalidate()
            fragments?.let {
                val fragment = it[tab.position]
                if (fragment is TabLayout.OnTabSelectedListener) {
                    fragment.onTabUnselected(tab)
                }
            }
        }
    })
}

/**
 * TabLayout联动FragmentStateAdapter
 */
fun <T> TabLayout.attachToFragmentPager(
    viewPager: ViewPager2,
    userInputEnabled: Boolean = true,
    itemViewCacheSize: Int = 32767,
    tagProvider: ((data: T, position: Int) -> Long)? = null,
    callback: TabPagerCallback<T>
): BaseFragmentPagerAdapter<T> {
    // -1 is ViewPager2's default limit; only that default is raised to two pages on each side, and
    // a value set by the caller is kept.
    if (viewPager.offscreenPageLimit == -1) {
        viewPager.offscreenPageLimit = 2
    }
    // ViewPager2 keeps its pages in an internal RecyclerView child, found here as the first
    // RecyclerView among its children.
    val c = viewPager.childCount
    var rv: RecyclerView? = null
    for (i in 0 until c) {
        val child = viewPager.getChildAt(i)
        if (child is RecyclerView) {
            rv = child
            break
        }
    }
    rv?.apply {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // The default of 32767 keeps practically every page view cached instead of recycled.
        setItemViewCacheSize(itemViewCacheSize)
    }
    var pa: BaseFragmentPagerAdapter<T>? = null
    // findFragment throws when the pager is not inside a fragment; the catch leaves pa null so the
    // activity fallback below is used.
    try {
        pa = object : BaseFragmentPagerAdapter<T>(viewPager.findFragment()) {
            override fun onCreateFragment(data: T, position: Int): Fragment {
                return callback.onCreateFragment(data, position)
            }

            override fun getFragmentTag(data: T, position: Int): Long {
                // Without a tagProvider, the base class tag applies.
                return if (tagProvider != null) {
                    tagProvider(data, position)
                } else super.getFragmentTag(data, position)
            }
        }
    } catch (x: Throwable) {
        x.printStackTrace()
    }

    if (pa == null) {
        // Fallback host; the cast throws if the context does not resolve to a FragmentActivity.
        pa = object : BaseFragmentPagerAdapter<T>(ToastUtils.getActivity(viewPager.context) as FragmentActivity) {
            override fun onCreateFragment(data: T, position: Int): Fragment {
                return callback.onCreateFragment(data, position)
            }

            override fun getFragmentTag(data: T, position: Int): Long {
                return if (tagProvider != null) {
                    tagProvider(data, position)
                } else super.getFragmentTag(data, position)
            }
        }
    }
    // The adapter must be set before attachToPager, because TabLayoutMediator.attach throws when
    // the pager has no adapter.
    viewPager.adapter = pa
    viewPager.isUserInputEnabled = userInputEnabled
    // userInputEnabled is passed in the smoothScroll position, so tab clicks scroll smoothly only
    // when swiping is enabled.
    attachToPager(viewPager, userInputEnabled, callback)
    // Non-null here: either the try block or the fallback assigned it.
    return pa!!
}

/**
 * TabLayout联动ViewPager
 */
fun TabLayout.attachToPager(
    viewPager: ViewPager,
    fms: List<Fragment>,
    smoothScroll: Boolean = false,
    tabChangeListener: (tab: TabLayout.Tab, selected: Boolean) -> Unit
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener(tab, true)
            // With no page views yet, only the lambda runs: the page does not change and no
            // fragment is notified.
            if (viewPager.childCount == 0) {
                return
            }
            viewPager.setCurrentItem(tab.position, smoothScroll)
            val fragment = fms[tab.position]
            if (fragment is TabLayout.OnTabSelectedListener) {
                fragment.onTabSelected(tab)
            }
            // Asks the newly shown fragment's view to measure and lay out again.
            fragment.view?.requestLayout()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabChangeListener(tab, false)
            if (viewPager.childCount == 0) {
                return
            }
            val fragment = fms[tab.position]
            if (fragment is TabLayout.OnTabSelectedListener) {
                fragment.onTabUnselected(tab)
            }
        }
    })
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Keeps the tabs in step with swipes; the check skips reselecting a tab that already
        // matches, which also stops selection from bouncing back through setCurrentItem.
        override fun onPageSelected(position: Int) {
            if (position != selectedTabPosition) {
                val tab = getTabAt(position)
                tab?.select()
            }
        }
    })
}

/**
 * Forwards each tab's creation to the binder; TabLayoutMediator calls it for every page.
 */
fun setupTabCreate(binder: TabBinder, tab: TabLayout.Tab, position: Int) {
    binder.onTabCreate(tab, position)
}

/**
 * TabLayout联动ViewPager2
 */
fun TabLayout.attachToPager(
    viewPager: ViewPager2,
    smoothScroll: Boolean = false,
    binder: TabBinder
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            binder.onTabChange(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            binder.onTabChange(tab, false)
        }
    })
    // autoRefresh is true, so the tabs are rebuilt through setupTabCreate whenever the adapter's
    // data changes; smoothScroll controls page changes started by tab clicks.
    TabLayoutMediator(this, viewPager, true, smoothScroll) { tab, position ->
        setupTabCreate(binder, tab, position)
    }.attach()
}
