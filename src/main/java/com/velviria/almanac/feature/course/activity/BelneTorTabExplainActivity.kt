/*
 * Shows explanation pages in a ViewPager2 with one tab per BelneTorExplainTab, opening on the tab
 * given by the "INDEX" extra. The tab list comes from the serializable "Data" extra that start()
 * writes. initViews tunes the pager and its inner RecyclerView, then attaches the TabLayout
 * through a TabBinder that builds the custom tab views and styles the selected tab. It hands the
 * same list to the fragment adapter last.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.feature.course.bean.BelneTorExplainTab
import com.velviria.almanac.feature.course.fragment.BelneTorTabExplainFragment
import com.velviria.almanac.feature.databinding.CourseActivityBelnetorTabExplainBinding
import app.almanac.util3.TabBinder
import app.almanac.util3.setMultipleClick

class BelneTorTabExplainActivity : BindingBaseUI<CourseActivityBelnetorTabExplainBinding>() {
    override fun initBinding(binding: CourseActivityBelnetorTabExplainBinding) {

    }

    /**
     * Built during construction with this activity as host. Each page gets its own
     * BelneTorTabExplainFragment, keyed only by the tab's bookId.
     */
    private val tabAdapter =
        object : BaseFragmentPagerAdapter<BelneTorExplainTab>(this) {
            override fun onCreateFragment(data: BelneTorExplainTab, position: Int): Fragment {
                return BelneTorTabExplainFragment.newInstance(data.bookId)
            }
        }

    override fun initViews() {
        val tabData = ArrayList<BelneTorExplainTab>()


        // If "Data" is absent or is not an ArrayList, the cast yields null. tabData then stays
        // empty, so there are no tabs or pages.
        val data = intent.getSerializableExtra("Data")
        (data as? ArrayList<BelneTorExplainTab>)?.let {
            tabData.addAll(it)
        }

        viewBinding.ivBack.setMultipleClick {
            onBackPressed()
        }

        val tabIndex = intent.getIntExtra("INDEX", 0)
        viewBinding.viewPager.adapter = tabAdapter
        // -1 is ViewPager2's default limit. Replacing it with 2 keeps two pages built on each side
        // of the current one.
        if (viewBinding.viewPager.offscreenPageLimit == -1) {
            viewBinding.viewPager.offscreenPageLimit = 2
        }
        // ViewPager2 keeps its pages in an inner RecyclerView
        val recyclerView = (0 until viewBinding.viewPager.childCount)
            .map { viewBinding.viewPager.getChildAt(it) }
            .firstOrNull { it is RecyclerView } as? RecyclerView
        // Skipped when no RecyclerView child is found. Otherwise the overscroll glow is turned off
        // and two off-screen items stay cached.
        recyclerView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(2)
        }

        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object : TabBinder {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabView = BaseTitleTabBinding.inflate(layoutInflater).also {
                    it.tvTab.text = tabData[position].title
                }
                tab.customView = tabView.root
                // With INDEX 2 and three tabs, the pager jumps to the third page without animation
                // as that tab is created. An INDEX at or beyond the tab count never matches, so no
                // jump happens.
                if (tabIndex == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                tab.customView?.run {
                    BaseTitleTabBinding.bind(this)
                }?.apply {
                    // A selected tab gets bold text at full opacity, and an unselected tab gets
                    // plain text at half opacity.
                    tvTab.paint.isFakeBoldText = checked
                    tvTab.alpha = if (checked) 1.0f else 0.5f
                }
            }
        })

        // Tab titles are read from this same list, so title positions line up with page positions.
        tabAdapter.resetData(tabData)

    }

    companion object {
        /**
         * 跳转到本页面
         */
        @JvmStatic
        fun start(context: Context?, tab: Int = 0, data: ArrayList<BelneTorExplainTab>?) {
            val intent = Intent(context, BelneTorTabExplainActivity::class.java)
            intent.putExtra("INDEX", tab)
            intent.putExtra("Data", data)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
