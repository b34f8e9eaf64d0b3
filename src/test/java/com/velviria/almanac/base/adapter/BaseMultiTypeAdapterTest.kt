/*
 * Records where onItemRangeChanged starts on a BaseMultiTypeAdapter. It checks that updateItem
 * notifies only for an item in the list, at that item's index, and that resetNotify(null) leaves
 * no items.
 */
package com.velviria.almanac.base.adapter

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseMultiTypeAdapterTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own list and adapter.
     */
    private val changed = ArrayList<Int>()
    private val adapter = BaseMultiTypeAdapter().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed.add(positionStart)
            }
        })
    }

    @Test
    fun updateItemRefreshesOnlyAnItemThatIsInTheList() {
        adapter.resetNotify(listOf("a", "b", "c"))
        adapter.updateItem("b")
        adapter.updateItem("z")

        // "b" is at index 1; "z" is not in the list and sends nothing.
        assertEquals(listOf(1), changed)
    }

    @Test
    fun resetNotifyWithNullEmptiesTheList() {
        adapter.resetNotify(listOf("a"))
        adapter.resetNotify(null)

        assertEquals(0, adapter.itemCount)
    }
}
