/*
 * Checks the points record screen against the loopback. Signed in, the list first holds ten rows,
 * and scrolling to its end adds the last two. Signed out, the empty view replaces the list.
 * Robolectric lays nothing out by itself, so the first test measures and lays out the list at
 * 480×400 on every wait. Without that layout the RecyclerView would bind no rows and would never
 * see its end.
 */
package com.velviria.makemoney.task.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.texts
import app.testing.waitUntil
import com.velviria.makemoney.R
import org.junit.Assert.assertEquals
import account.AccountManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * 金豆明细: the signed-in user's records come from the loopback (earn.json, ten to a page), the next page
 * when the list is scrolled to its end.
 */
@RunWith(RobolectricTestRunner::class)
class IntegralRecordActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun signOut() {
        // Logs out so later tests send requests without a token.
        AccountManager.getMsgHandler().logout(screens.app)
    }

    /**
     * Counts adapter items rather than laid-out children, so rows off screen are included.
     */
    private fun rows(list: RecyclerView): Int = list.adapter!!.itemCount

    @Test
    fun listsTheUsersRecordsAndLoadsTheSecondPageAtTheEnd() {
        signIn(screens.app)
        // visible() attaches the window so the list can lay out and scroll.
        val activity = Robolectric.buildActivity(IntegralRecordActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.IntegralRecord_rvData)
        // Passed to waitUntil so each wait repeats measure and layout. Without it the list holds
        // no children and getChildAt(0) below finds nothing.
        val layout = { list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 400) }
        waitUntil(layout) { rows(list) == 10 }
        assertEquals(10, rows(list))
        assertEquals(listOf("每日签到", "2024-03-12 20:30:00", "+10"), texts(list.getChildAt(0)).map { it.text.toString() })

        // Scrolls far past the ten rows so the end is reached and the next page is requested.
        // Twelve rows means that page added two.
        list.scrollBy(0, 10_000)
        waitUntil(layout) { rows(list) == 12 }

        assertEquals(12, rows(list))
        // Scrolling to index 11, the last row, and laying out again makes that row the last child
        // read below.
        list.scrollToPosition(11)
        layout()
        val last = texts(list.getChildAt(list.childCount - 1)).map { it.text.toString() }
        assertEquals(listOf("新人奖励", "2024-03-09 15:30:00", "+20"), last)
    }

    @Test
    fun aUserWithoutRecordsSeesTheEmptyView() {
        // not signed in: the request carries no token, and the loopback holds no records for it
        val activity = Robolectric.buildActivity(IntegralRecordActivity::class.java).setup().get()
        val empty = activity.findViewById<TextView>(R.id.IntegralRecord_tvEmpty)
        // The empty view shows only after the request answers, so the test waits for it.
        waitUntil { empty.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.IntegralRecord_rvData).visibility)
    }
}
