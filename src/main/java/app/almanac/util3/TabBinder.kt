/*
 * Defines callbacks for each TabLayout tab: one when the tab is built and one when its selection
 * changes.
 */
package app.almanac.util3

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 的每个 tab：建立时与选中状态变化时
 */
interface TabBinder {

    fun onTabCreate(tab: TabLayout.Tab, position: Int)

    /**
     * The body is empty, so implementers override it only when they need it.
     */
    fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
    }
}
