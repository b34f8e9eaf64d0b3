/*
 * Drives PageWidget with synthetic touches over a five-page adapter and checks where its page
 * position ends up. Each test builds a plain Activity, makes the widget its content, sets the
 * adapter and idles the main looper before any touch arrives. One test sends a second ACTION_DOWN
 * while a turn is still animating and expects the turn committed and reported once. The other
 * swipes right on the first page and expects nothing to move.
 */
package com.velviria.almanac.almanac.widget

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 翻页控件：横向拖动翻到下一页 */
@RunWith(RobolectricTestRunner::class)
class PageWidgetTest {

    /**
     * Five pages, each a bare TextView whose text carries its position, so any page the widget
     * asks for can be bound.
     */
    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 5

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "第${position}页"
        }
    }

    /**
     * Builds an event with down and event time 0, y fixed at 100 and no meta state, sends it
     * through the widget's normal touch dispatch, then returns it to the MotionEvent pool.
     */
    private fun touch(widget: PageWidget, action: Int, x: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, 100f, 0)
        widget.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aTouchWhileThePageTurnsCommitsTheTurn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = PageWidget(activity)
        activity.setContentView(widget)
        widget.setAdapter(Pages())
        // Idling the main looper runs the pending layout work, so the pages exist before the first
        // touch.
        shadowOf(Looper.getMainLooper()).idle()
        val changes = mutableListOf<Int>()
        // The listener is attached after setup, so it records only the changes caused by the
        // touches below.
        widget.setPageChangeListener { changes.add(it) }

        // A leftward drag of 150 pixels, from x 250 to 100, asks for the next page.
        touch(widget, MotionEvent.ACTION_DOWN, 250f)
        touch(widget, MotionEvent.ACTION_MOVE, 100f)
        touch(widget, MotionEvent.ACTION_UP, 100f)
        // the next touch comes before the turn's animation has ended
        touch(widget, MotionEvent.ACTION_DOWN, 250f)

        // The position moved from 0 to 1, and the listener saw exactly that one change, not a
        // second report when the later touch ended the animation.
        assertEquals(1, widget.position)
        assertEquals(listOf(1), changes)
    }

    @Test
    fun aSwipeBeforeTheFirstPageLeavesTheLivePagesShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = PageWidget(activity)
        activity.setContentView(widget)
        widget.setAdapter(Pages())
        shadowOf(Looper.getMainLooper()).idle()

        // a rightward swipe on the first page: there is no page before it
        touch(widget, MotionEvent.ACTION_DOWN, 100f)
        touch(widget, MotionEvent.ACTION_MOVE, 250f)
        touch(widget, MotionEvent.ACTION_UP, 250f)

        assertEquals(0, widget.position)
        // dispatchDraw draws the live pages, not the turn's bitmaps
        assertFalse(widget.isMoving)
    }
}
