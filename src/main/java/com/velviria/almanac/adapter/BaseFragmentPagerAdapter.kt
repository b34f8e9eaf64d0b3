/*
 * Drives ViewPager2 pages from the data list and builds each page's Fragment from its item through
 * onCreateFragment. Page ids come from getFragmentTag, which combines the item's hash with its
 * position. containsItem scans the list with the same formula, so ViewPager2 can tell which saved
 * Fragments still belong to a current page. resetData swaps in a new list and refreshes every
 * page.
 */
package com.velviria.almanac.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器：每页一项数据，由 onCreateFragment 建页
 */
abstract class BaseFragmentPagerAdapter<T> : FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)

    val data: ArrayList<T> = ArrayList()

    abstract fun onCreateFragment(data: T, position: Int): Fragment

    /**
     * 页的标识：数据或位置变了就是另一页，旧页不再复用
     */
    open fun getFragmentTag(data: T, position: Int): Long {
        // An item with hashCode 10 at position 2, for example, gives 10 * 31 + 2 = 312. A null
        // item counts as hash 0, so its id is just its position.
        return (data?.hashCode() ?: 0).toLong() * 31 + position
    }

    /**
     * 第 position 页的数据
     */
    fun getTab(position: Int): T = data[position]

    override fun createFragment(position: Int): Fragment = onCreateFragment(data[position], position)

    override fun getItemCount(): Int = data.size

    /**
     * 第 position 页已建好的 Fragment（ViewPager2 以 "f" + itemId 为 tag 存放），尚未建页时为 null
     */
    fun getFragment(fragmentManager: FragmentManager, position: Int): Fragment? =
        if (position in data.indices) fragmentManager.findFragmentByTag("f" + getItemId(position)) else null

    override fun getItemId(position: Int): Long = getFragmentTag(data[position], position)

    override fun containsItem(itemId: Long): Boolean {
        // Scans every page with the getItemId formula, so the two must stay in step for saved ids
        // to be recognised.
        return data.indices.any { getFragmentTag(data[it], it) == itemId }
    }

    /**
     * 换成新数据并刷新全部页
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
