/*
 * Robolectric test of BottomTabView with five buttons and the centre shown. It builds the view
 * with no attributes, records every onTabSelect call, and checks the tab container's children. The
 * middle child stays in the layout but invisible, so positions 0 to 4 keep their indexes. Clicking
 * child 3 must report position 3 with showCenter true and select only that tab.
 */
package com.velviria.almanac.main.view

import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomTabViewTest {

    @Test
    fun fiveTabsWithTheCenterShownHideTheMiddleTabAndReportTheSelection() {
        val view = BottomTabView(RuntimeEnvironment.getApplication(), null)
        // Each selection is kept as its position and centre flag, so the list assertion also
        // proves there was exactly one callback.
        val selected = mutableListOf<Pair<Int, Boolean>>()
        view.onTabSelectListener = object : BottomTabView.OnTabSelectListener {
            override fun onCenterClick() {}
            override fun onTabSelect(position: Int, showCenter: Boolean) {
                selected += position to showCenter
            }
        }
        view.setButtonList(listOf("a", "b", "c", "d", "e").map { BottomTabView.TabButton(it, 0) })
        view.showCenter(true)

        val tabs = view.findViewById<ViewGroup>(com.velviria.almanac.main.R.id.clTab)
        assertEquals(5, tabs.childCount)
        // INVISIBLE rather than GONE, so the hidden tab still takes its share of the row.
        assertEquals(View.INVISIBLE, tabs.getChildAt(2).visibility)

        tabs.getChildAt(3).performClick()

        assertEquals(listOf(3 to true), selected)
        assertTrue(tabs.getChildAt(3).isSelected)
        assertFalse(tabs.getChildAt(0).isSelected)
    }
}
