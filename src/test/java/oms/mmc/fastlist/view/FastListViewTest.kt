/*
 * Drives FastListView's paging by hand. The config's load listener only records each requested
 * page number, and the test feeds each page's result back through handleData with a page size of
 * 10. The first test checks three things: a full page lets loadMore ask for the next page, a short
 * page appends and stops further requests, and an empty reload of the first page clears the rows
 * and shows the empty status. The second test checks that onRequest straight after a load still
 * requests page 1, even with a 60_000 interval set.
 */
package oms.mmc.fastlist.view

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import listconfig.FastListConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastListViewTest {

    @Test
    fun pagesAppendUntilAShortPageAndAnEmptyFirstPageShowsTheEmptyStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val requested = mutableListOf<Int>()
        val list = FastListView(activity)
        activity.setContentView(list)
        list.initView(FastListConfig(activity).apply {
            setEnableLoadMore(true)
            // The listener does no loading itself; the sequence of requested pages is all the test
            // observes.
            setOnLoadDataListener { _, page -> requested.add(page) }
        })

        list.onRequest()
        assertEquals(listOf(1), requested)
        // The second argument is the page size; 10 items out of 10 make a full page.
        list.handleData(List(10) { "item$it" }, 10)
        assertEquals(View.GONE, list.vStatusView!!.visibility)

        // A full page leaves more to load; a short one appends and ends paging.
        list.loadMore()
        assertEquals(listOf(1, 2), requested)
        list.handleData(List(3) { "more$it" }, 10)
        // 13 is the 10 rows of page 1 plus the 3 appended from page 2.
        assertEquals(13, list.adapter.items.size)
        list.loadMore()
        // Still [1, 2]: the short page ended paging, so this loadMore requests nothing.
        assertEquals(listOf(1, 2), requested)

        // Reloading the first page with nothing clears the rows and shows the empty status.
        list.loadData()
        list.handleData(emptyList(), 10)
        assertEquals(0, list.adapter.items.size)
        // Status 1 is the one the empty first page leaves on the status view, which must also be
        // visible.
        assertEquals(1, list.vStatusView!!.currentStatus)
        assertEquals(View.VISIBLE, list.vStatusView!!.visibility)
    }

    @Test
    fun aRequestWithinTheRefreshIntervalStillLoads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val requested = mutableListOf<Int>()
        val list = FastListView(activity)
        activity.setContentView(list)
        list.initView(FastListConfig(activity).apply {
            interval = 60_000
            setOnLoadDataListener { _, page -> requested.add(page) }
        })

        list.onRequest()
        list.handleData(List(10) { "item$it" }, 10)
        // Asked again at once, the list shows loading and loads the first page again.
        list.onRequest()
        // Both requests are for page 1: onRequest restarts from the first page rather than
        // continuing.
        assertEquals(listOf(1, 1), requested)
    }
}
