/*
 * Hosts a four-tab screen (day, week, month, year). Each tab is a fragment in a ViewPager2 driven
 * by a TabLayout. startUI passes the first tab to show in the "INDEX" extra. initViews reads that
 * extra, wires the back and record-manager buttons, then calls setupTabs. setupTabs fills the
 * titles, attaches the pager, tunes the pager's internal RecyclerView and finally jumps to the
 * requested tab.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.quatator.R
import com.velviria.quatator.databinding.BaziActivityQuatatorBinding
import com.velviria.quatator.databinding.BaziTabTextBinding
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.MonthTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import com.velviria.quatator.fragment.fate.YearTabFragment
import almanac.alc.push.AlmanacRouter
import almanac.appext.AnalyticsEvents
import app.provider.ProviderRegistry
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import activityresult.IntentResultLauncher

class BaziQuataTorActivity : BindingBaseUI<BaziActivityQuatatorBinding>() {

    companion object {
        /**
         * A null context is ignored. tab is a pager position from 0 to 3; for example, 2 opens the
         * month tab.
         */
        fun startUI(context: Context?, tab: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BaziQuataTorActivity::class.java)
            intent.putExtra("INDEX", tab)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    private val recordHelper = IntentResultLauncher(this)
    /**
     * Position shown on open, taken from the "INDEX" extra and defaulting to 0, the day tab.
     */
    private var tabIndex = 0
    /**
     * Titles are appended, not replaced. Their order (day, week, month, year) must match the
     * position mapping in onCreateFragment, and onTabCreate reads them by position, so they must
     * be filled before resetData.
     */
    private val tabTitles = mutableListOf<String>()

    override fun initBinding(binding: BaziActivityQuatatorBinding) {
    }

    override fun initViews() {
        if (intent.getIntExtra("from", 0) == 1) {
            AnalyticsEvents.onEvent(this, "V660_push_fate_click")
        }
        tabIndex = intent?.getIntExtra("INDEX", 0) ?: 0
        viewBinding.ivBack.setMultipleClick {
            // If the home screen is not running, the main activity is opened before this one
            // finishes, so the user lands there after closing this screen.
            if (!AlcCommonUtil.isHomeRunning()) {
                ProviderRegistry.getInstance().getHomeProvider().openMainActivity(this@BaziQuataTorActivity, "")
            }
            finish()
        }
        viewBinding.tabLayout.requestDisallowInterceptTouchEvent(false)
        viewBinding.tvUserManager.setMultipleClick {
            AlmanacRouter.openRecordManagerSingle(recordHelper)
        }
        setupTabs()
    }

    private fun setupTabs() {
        tabTitles.add(getString(R.string.quatator_bzmp_day))
        tabTitles.add(getString(R.string.quatator_bzmp_week))
        tabTitles.add(getString(R.string.quatator_bzmp_month))
        tabTitles.add(getString(R.string.quatator_bzmp_year))

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            userInputEnabled = false,
            callback = object : TabPagerCallback<String> {
                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    // Positions follow tabTitles; any position other than 1 to 3 falls back to the
                    // day fragment.
                    return when (position) {
                        1 -> WeekTabFragment.newInstance()
                        2 -> MonthTabFragment.newInstance()
                        3 -> YearTabFragment.newInstance()
                        else -> DayTabFragment.newInstance()
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabBinding = BaziTabTextBinding.inflate(layoutInflater)
                    tabBinding.tvName.text = tabTitles[position]
                    tab.customView = tabBinding.root
                }

                override fun onTabChange(tab: TabLayout.Tab, isSelect: Boolean) {
                    super.onTabChange(tab, isSelect)
                    val tabView = tab.customView ?: return
                    val tabBinding = tabView.findViewById<TextView>(R.id.tvName) ?: return
                    // The selected title is shown at 18sp and the others at 14sp. If either lookup
                    // returns null, the size is left unchanged.
                    tabBinding.textSize = if (isSelect) 18f else 14f
                }
            }
        ).resetData(tabTitles)

        viewBinding.viewPager.apply {
            // -1 is ViewPager2's default limit. Raising it to 2 keeps pages within two positions
            // of the current one created.
            if (offscreenPageLimit == -1) {
                offscreenPageLimit = 2
            }
            var recyclerView: RecyclerView? = null
            // ViewPager2 holds its pages in an internal RecyclerView child, which is found here by
            // type because it is not exposed directly.
            for (i in 0 until childCount) {
                if (getChildAt(i) is RecyclerView) {
                    recyclerView = getChildAt(i) as RecyclerView
                    break
                }
            }
            recyclerView?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                // Disables the edge glow and keeps up to five detached page views cached.
                setItemViewCacheSize(5)
            }
        }

        // This runs after resetData, so the adapter already has its four pages when the jump is
        // made.
        viewBinding.viewPager.setCurrentItem(tabIndex)
    }
}
