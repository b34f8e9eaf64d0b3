/*
 * Shows Fo or Dao festivals, chosen by the TYPE extra, in two tabs for the current year and the
 * next. initViews reads the type, sets the title and calls setupTabs. setupTabs attaches the tab
 * layout to the ViewPager2, with one FoDaoFestivalFragment per year. The next-year tab is locked
 * for non-VIP users: choosing it opens the VIP intro, shows a toast and jumps back to the first
 * page. Afterwards the pager's internal RecyclerView is tuned for caching and over-scroll.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.expansion.showToast
import almanac.alc.push.AlmanacRouter
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityFoDaoBinding
import com.velviria.almanac.almanac.fragment.FoDaoFestivalFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.manager.ServicePayManager
import java.util.Calendar

class FoDaoFestivalActivity : BindingBaseUI<AlcActivityFoDaoBinding>() {

    override fun initBinding(binding: AlcActivityFoDaoBinding) {
    }

    override fun initViews() {
        //类型（0佛诞节，1道诞节）
        val type = intent.getIntExtra("TYPE", 0)

        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }

        // Any type other than 0 gets the Dao title.
        viewBinding.actionbar.setBarTitle(if (type == 0) getString(R.string.almanac_fo_festival) else getString(
            R.string.almanac_dao_festival))

        setupTabs(type)
    }

    private fun setupTabs(type: Int) {
        // Tab years for a current year Y are [Y, Y + 1]. The position in this list is the tab
        // index.
        val list = mutableListOf<Int>()
        val c = Calendar.getInstance()
        list.add(c[Calendar.YEAR])
        list.add(c[Calendar.YEAR] + 1)

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        // The VIP flag is read once at setup here, while onTabChange checks it again on every
        // change.
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager,
            ServicePayManager.isVip(),
            callback = object : TabPagerCallback<Int> {
                override fun onCreateFragment(tabData: Int, position: Int): Fragment {
                    return FoDaoFestivalFragment.newInstance(type, tabData)
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    // Fires only when the next-year tab becomes selected by a user without VIP
                    // status.
                    if (tab.position == 1 && !ServicePayManager.isVip() && checked) {
                        AlmanacRouter.openVipIntroPage(this@FoDaoFestivalActivity)
                        showToast("开通会员 解锁未来节日")

                        // Jumps back to the current-year page without animation.
                        viewBinding.viewPager.setCurrentItem(0, false)
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    tab.text = list[position].toString()
                }

            }).resetData(list)

        val viewPager2 = viewBinding.viewPager
        // Only a limit left at the default is raised. With 2, both pages are kept alive.
        if (viewPager2.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            viewPager2.offscreenPageLimit = 2
        }
        // ViewPager2 hosts its pages in an internal RecyclerView child
        var recyclerView: RecyclerView? = null
        // The first RecyclerView child found is used. If none is found, the tuning is skipped.
        for (i in 0 until viewPager2.childCount) {
            val child = viewPager2.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        if (recyclerView != null) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps up to five item views cached so the pages are not rebound when swiping between
            // them.
            recyclerView.setItemViewCacheSize(5)
        }
    }

    companion object {
        /**
         * @param type 类型（0佛诞节，1道诞节）
         */
        @JvmStatic
        fun start(context: Context, type: Int = 0) {
            val intent = Intent(context, FoDaoFestivalActivity::class.java)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
