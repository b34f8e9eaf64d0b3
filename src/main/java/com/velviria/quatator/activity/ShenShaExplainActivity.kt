/*
 * Shows a two-tab explanation page. Tab titles come from string resources, and a fragment pager
 * adapter builds one ShenShaExplainFragment per position. start() puts the wanted tab index in the
 * "INDEX" extra. initViews reads that index and jumps the pager to it when the matching tab is
 * created. The TabLayout uses custom tab views: the selected tab's text is bold and fully opaque,
 * and the others are drawn at half alpha.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util3.ViewUtils
import app.almanac.util3.TabBinder
import com.umeng.analytics.MobclickAgent as EventUtils
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToPager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateActivityShenshaExplainBinding
import com.velviria.quatator.fragment.ShenShaExplainFragment

class ShenShaExplainActivity : BindingBaseUI<FateActivityShenshaExplainBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, tab: Int = 0) {
            val intent = Intent(context, ShenShaExplainActivity::class.java)
            intent.putExtra("INDEX", tab)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * The title string passed in is ignored. Only the position picks which fragment is created.
     */
    private val tabAdapter = object : BaseFragmentPagerAdapter<String>(this) {
        override fun onCreateFragment(data: String, position: Int): Fragment {
            return ShenShaExplainFragment.newInstance(position)
        }
    }

    /**
     * The list order sets the tab order: index 0 is the shishen explanation and index 1 is the
     * shensha explanation. The list must be filled before resetData.
     */
    private val titles: MutableList<String> = arrayListOf()

    override fun initBinding(binding: FateActivityShenshaExplainBinding) {
    }

    override fun initViews() {

        titles.add(getString(R.string.fate_shishen_explain))
        titles.add(getString(R.string.fate_shensha_explain))

        EventUtils.onEvent(this, "V667_shensha_explain_show")
        ViewUtils.setMultipleClick(viewBinding.ivBack) {
            onBackPressed()
        }

        val index = intent.getIntExtra("INDEX", 0)

        val viewPager = viewBinding.viewPager
        viewPager.adapter = tabAdapter
        // -1 is ViewPager2's default, meaning no explicit limit. Setting 2 keeps both pages alive
        // once they are built.
        if (viewPager.offscreenPageLimit == -1) {
            viewPager.offscreenPageLimit = 2
        }
        // The ViewPager2's inner RecyclerView, if present
        var recyclerView: RecyclerView? = null
        // ViewPager2 keeps its pages in an inner RecyclerView. If no such child is found, the
        // over-scroll and cache settings are skipped.
        for (i in 0 until viewPager.childCount) {
            val child = viewPager.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        recyclerView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.setItemViewCacheSize(2)
        }
        val tabLayout = viewBinding.tabLayout
        val viewPager2 = viewBinding.viewPager
        // For example, start(ctx, 1) causes the pager to jump to the second page without animation
        // while tab 1 is created. An index with no matching tab, such as 5, leaves the pager on
        // page 0.
        tabLayout.attachToPager(viewPager2, binder = object : TabBinder {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val inflate = BaseTitleTabBinding.inflate(layoutInflater)
                inflate.tvTab.text = titles[position]
                val customView = inflate.root
                tab.customView = customView
                if (index == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                // Tabs without a custom view are left unchanged.
                val inflate = BaseTitleTabBinding.bind(tab.customView ?: return)
                inflate?.apply {
                    tvTab.paint.isFakeBoldText = selected
                    tvTab.alpha = if (selected) 1.0f else 0.5f
                }
            }
        })
        // Titles are loaded only after the tab layout is attached. They supply both the page count
        // and each page's data.
        tabAdapter.resetData(titles)
    }
}
