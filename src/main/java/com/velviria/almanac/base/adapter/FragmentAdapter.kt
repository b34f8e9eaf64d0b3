/*
 * Pager adapter that builds each page's fragment on demand from a stored TabInfo. addTab appends a
 * tab together with its tag. clearTab empties the tabs, then removes every fragment still
 * registered under those tags. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged makes the pager drop and recreate all of its pages.
 */
package com.velviria.almanac.base.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import common.model.TabInfo

/**
 * 按标签页生成Fragment的适配器
 *
 * The pager names each page "android:switcher:<viewId>:<position>", the tag the callers build
 * for addTab, so a page already added is found again by that tag.
 */
class FragmentAdapter(private val fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {

    private val tabs = ArrayList<TabInfo>()

    private val tags = ArrayList<String>()

    /**
     * 添加标签页
     */
    fun addTab(tag: String, cls: Class<*>, args: Bundle?) {
        tabs.add(TabInfo(tag, cls, args))
        tags.add(tag)
        notifyDataSetChanged()
    }

    /**
     * 清空标签页
     */
    fun clearTab() {
        // The pager is told first, so it lets go of the pages before their fragments are removed
        // in one transaction. That transaction runs at once, even after the state has been saved.
        tabs.clear()
        notifyDataSetChanged()
        val ft = fm.beginTransaction()
        for (tag in tags) {
            fm.findFragmentByTag(tag)?.let { ft.remove(it) }
        }
        ft.commitNowAllowingStateLoss()
        tags.clear()
    }

    /**
     * POSITION_NONE for every object is what forces a full rebuild after addTab or clearTab.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val info = tabs[position]
        // Fragment.instantiate creates the class by reflection, so it needs a public no-argument
        // constructor; the args bundle may be null.
        return Fragment.instantiate(context, info._class.name, info._data)
    }
}
