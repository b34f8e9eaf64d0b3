/*
 * Exercises the date-compare screen and its view model. setUp hands the application to
 * ContextHolder, Utils and MmkvSettings before any screen or day data is built. The first test
 * lays the window out again and again until the fragment's first row is bound, then deletes dates
 * down to one. The second test calls sortAndPost directly on two items and reads compareData back.
 */
package com.velviria.almanac.almanac.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import app.testing.waitUntil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.fragment.AlmanacCompareFragment
import com.velviria.almanac.almanac.vm.AlmanacCompareVm
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.utils.Utils
import app.almanac.util2.MmkvSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlmanacCompareActivityTest {

    @Before
    fun setUp() {
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun comparePageStartsWithTodayAndTomorrowAndKeepsTheLastDate() {
        val controller = Robolectric.buildActivity(AlmanacCompareActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // RecyclerView binds view holders only during a layout pass. Without this fixed 1080×2200
        // measure and layout, findViewHolderForAdapterPosition returns null.
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        var rows: RecyclerView? = null
        // The fragment is looked up again on each check because it may be attached only after
        // setup. rows keeps the list that was found for the later steps.
        waitUntil(layout) {
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AlmanacCompareFragment>().firstOrNull()
            rows = fragment?.viewBinding?.rvRowFirst
            rows?.findViewHolderForAdapterPosition(0) != null
        }
        // With no saved dates the page compares today and tomorrow.
        assertEquals(2, rows!!.adapter!!.itemCount)

        // Deleting the first of the two rows must leave one. The wait also needs the remaining row
        // to be bound again before it is clicked.
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        waitUntil(layout) { rows!!.adapter!!.itemCount == 1 && rows!!.findViewHolderForAdapterPosition(0) != null }

        // The last date cannot be deleted.
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        layout()
        // The refused delete shows this toast, and the count stays 1.
        assertEquals("您必须保留一个日期", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows!!.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun datesAddedInTheSameMillisecondKeepTheirOrder() {
        val vm = AlmanacCompareVm()
        val today = Calendar.getInstance()
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // the page's first two dates, today and tomorrow, unpinned and made at the same time
        val items = listOf(today, tomorrow).map {
            // Both items get the same second and third arguments, so those values cannot decide
            // their order. sortAndPost must keep the list order, so today stays before tomorrow.
            vm.CompareItem(AlmanacDataProvider.getFullData(RuntimeEnvironment.getApplication(), it), 0, 1000L)
        }
        vm.sortAndPost(items)
        assertEquals(items, vm.compareData.value)
    }
}
