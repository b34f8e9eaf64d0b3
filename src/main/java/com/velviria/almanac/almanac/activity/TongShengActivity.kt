/*
 * Shows lucky days in two tabs, for the current year and the next, with each tab holding a
 * TongShengFragment built for that year. initViews logs a show event, wires the back icon and
 * builds the tabs. The second tab is gated: when a non-VIP user selects it, the VIP intro page
 * opens, a toast appears and the pager jumps back to the first tab. After the tabs are attached,
 * the ViewPager2's inner RecyclerView is tuned.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.databinding.AlcActivityTongshengBinding
import com.velviria.almanac.almanac.fragment.TongShengFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.manager.ServicePayManager
import almanac.appext.AnalyticsEvents
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.expansion.showToast
import java.util.Calendar

class TongShengActivity : BindingBaseUI<AlcActivityTongshengBinding>() {

    companion object {
        @JvmStatic
        fun startUI(context: Context) {
            val intent = Intent(context, TongShengActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V672_luckyDay_show", "通胜吉日_展示")
        viewBinding.actionBar.setLeftIconClick { onBackPressed() }
        setupTabs()
    }

    private fun setupTabs() {
        // For year Y the list is [Y, Y+1]; its positions match the tab and page positions.
        val dataList: MutableList<Int> = ArrayList<Int>()
        val instance = Calendar.getInstance()
        dataList.add(instance.get(Calendar.YEAR))
        dataList.add(instance.get(Calendar.YEAR) + 1)

        // The ripple is cleared twice, once through a transparent colour resource and once by
        // setting it to null.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, false,
            callback = object : TabPagerCallback<Int> {
                override fun onCreateFragment(tabData: Int, position: Int): Fragment {
                    // tabData is the year, so each page loads that year's days.
                    return TongShengFragment.newInstance(tabData)
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    tab.text = dataList[position].toString()
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    // Only fires when position 1 becomes checked for a non-VIP user; unchecking or
                    // any VIP user passes through.
                    if (tab.position == 1 && !ServicePayManager.isVip() && checked) {
                        AlmanacRouter.openVipIntroPage(this@TongShengActivity)
                        showToast(this@TongShengActivity,"开通会员 解锁未来日子")
                        // Jumps back to the current-year page without animation.
                        viewBinding.viewPager.setCurrentItem(0, false)
                    }
                }
            }).resetData(dataList)

        //ViewPager2 优化
        if (viewBinding.viewPager.offscreenPageLimit == -1) {
            // -1 is ViewPager2's default limit; 2 keeps both year pages alive.
            viewBinding.viewPager.offscreenPageLimit = 2
        }
        // Scans the pager's direct children and returns the first RecyclerView, or null if there
        // is none.
        val recycler0 = viewBinding.viewPager.run {
            var result: RecyclerView? = null
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view is RecyclerView) {
                    result = view
                    break
                }
            }
            result
        }
        if (recycler0 != null) {
            // Turns off the overscroll edge effect on the pages.
            recycler0.overScrollMode = View.OVER_SCROLL_NEVER
            // A cache of 2 is enough to keep the views of both pages.
            recycler0.setItemViewCacheSize(2)
        }
    }

}
