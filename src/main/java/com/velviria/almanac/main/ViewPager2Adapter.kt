/*
 * Feeds ViewPager2 from a list of ready-made fragments, returning the stored instance for each
 * position instead of creating new ones.
 */
package com.velviria.almanac.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private var fragmentList: MutableList<Fragment> = ArrayList()
    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

    /**
     * Appends rather than replaces, so a second call adds pages after the first ones; a null list
     * is ignored with no refresh.
     */
    fun setFragmentList(list: List<Fragment>?) {
        if (list == null) return
        fragmentList.addAll(list)
        notifyDataSetChanged()
    }
}
