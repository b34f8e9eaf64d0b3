/*
 * Feeds a ViewPager2 from an in-memory list of fragment instances, one page per fragment in list
 * order. Both setters append rather than replace, then refresh every page; null input is ignored.
 */
package com.velviria.almanac.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()
    override fun createFragment(position: Int): Fragment {

        // Returns the stored instance itself rather than building a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragmentList(list: List<Fragment>?) {
        list?.run {
            fragments.addAll(this)
            notifyDataSetChanged()
        }
    }

    fun addFragment(fragment: Fragment?) {
        fragment?.run {
            fragments.add(this)
            notifyDataSetChanged()
        }
    }

}
