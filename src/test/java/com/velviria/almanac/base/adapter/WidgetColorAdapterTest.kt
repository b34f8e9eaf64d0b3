/*
 * Builds WidgetColorAdapter holders by hand against a FrameLayout parent and binds each one
 * directly, so no RecyclerView layout runs. It checks that a picker button sits at position 0 in
 * front of the colours. It also checks that the row matching currentColor shows the check mark,
 * and that a swatch click reports the colour and position and moves the check. With the none flag,
 * it checks that both list shapes end with the same four items.
 */
package com.velviria.almanac.base.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetColorAdapterTest {

    @Test
    fun pickingASwatchReportsItsColourAndMovesTheCheckMark() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // Starts as 0 to -1 so an uncalled callback cannot match the expected pair.
        var picked = 0 to -1
        var pickerOpened = false
        val adapter = WidgetColorAdapter(false, { pickerOpened = true }, { color, pos -> picked = color to pos })
        // The rule colours from the server; the adapter puts the picker button in front.
        adapter.setData(mutableListOf("#FF0000", "#00FF00"))
        adapter.currentColor = Color.RED
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        }
        fun bindAll() = rows.forEachIndexed { position, holder -> adapter.onBindViewHolder(holder, position) }
        fun checked(holder: RecyclerHolder) = holder.itemView.findViewById<ImageView>(R.id.ivSelected).visibility
        bindAll()

        // Three rows: the picker button plus the two colours.
        assertEquals(3, adapter.itemCount)
        // "#FF0000" at position 1 equals Color.RED, the current colour.
        assertEquals(View.VISIBLE, checked(rows[1]))
        assertEquals(View.GONE, checked(rows[2]))

        rows[2].itemView.performClick()
        // The views are bound by hand, so they must be bound again to show the moved check.
        bindAll()
        // "#00FF00" parses to Color.GREEN, reported with its position 2.
        assertEquals(Color.GREEN to 2, picked)
        assertEquals(View.GONE, checked(rows[1]))
        assertEquals(View.VISIBLE, checked(rows[2]))

        // The picker row at position 0 takes the click on its ivSelected view.
        rows[0].itemView.findViewById<ImageView>(R.id.ivSelected).performClick()
        assertTrue(pickerOpened)
    }

    @Test
    fun withTheNoneButtonEveryColourKeepsASwatch() {
        // Text colours come bare; background colours come with the "none" entry already in front.
        for (colours in listOf(mutableListOf("#FF0000", "#00FF00"), mutableListOf("", "#FF0000", "#00FF00"))) {
            // With the flag on, both lists give four items: the picker, the none entry and two
            // colours.
            val adapter = WidgetColorAdapter(true, {}, { _, _ -> })
            adapter.setData(colours)
            assertEquals(4, adapter.itemCount)
            // In both cases position 2 is the first real colour, so the none entry is never
            // doubled.
            assertEquals(WidgetColorAdapter.ITEM_TYPE_COLOR, adapter.getItemViewType(2))
            assertEquals("#FF0000", adapter.getItem(2))
        }
    }
}
