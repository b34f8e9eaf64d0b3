/*
 * A ViewPager2 adapter that serves fragments from the fms list by position; a null list reports
 * zero pages, while createFragment needs the list to be set.
 */
package com.velviria.almanac.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 通用 Fragment 列表适配器
 */
class FragmentPagerAdapter(
    activity: FragmentActivity,
    var fms: List<out Fragment>? = null
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = fms!![position]

    override fun getItemCount(): Int {
        return fms?.size ?: 0
    }
}
