/*
 * Exercises the pull-to-refresh list's switch between its loading, content, empty and error pages.
 * Each test builds a view with pullView, which installs a CountAdapter, enables both pull
 * directions and records every (isRefresh, page) pair the view asks its listener for. The test
 * then calls showLoading followed by loadFinish or loadError, and reads the resulting page from
 * statusView.viewStatus.
 */
package com.galravan.refresh

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.galravan.widget.multiple.MultipleStatusView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PullRecyclerViewTest {

    /**
     * Its items are blank views, and count is mutable so a test can change the item count after
     * the adapter is installed, as a finished load would.
     */
    private class CountAdapter(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    private fun pullView(adapter: CountAdapter, asked: MutableList<Pair<Boolean, Int>>): PullRecyclerView {
        val view = PullRecyclerView(RuntimeEnvironment.getApplication())
        view.setAdapter(adapter)
        view.setPullEnable(true, true)
        view.setPullListener { isRefresh, page -> asked.add(isRefresh to page) }
        return view
    }

    @Test
    fun loadingAsksForTheFirstPageAndItsResultShowsTheList() {
        val asked = ArrayList<Pair<Boolean, Int>>()
        val view = pullView(CountAdapter(0), asked)

        view.showLoading()
        assertEquals(MultipleStatusView.STATUS_LOADING, view.statusView.viewStatus)
        (view.swipeRecyclerView.originAdapter as CountAdapter).count = 20
        // The line above reaches the adapter given in pullView through originAdapter and raises
        // its count to 20, so this refresh finishes with rows present and the content page is
        // expected.
        view.loadFinish(true, true)
        assertEquals(MultipleStatusView.STATUS_CONTENT, view.statusView.viewStatus)
        // Exactly one request was recorded across showLoading and loadFinish: a refresh (true) for
        // page 1.
        assertEquals(listOf(true to 1), asked)
    }

    @Test
    fun aRefreshWithNothingShowsTheEmptyPageAndAFailedOneTheErrorPage() {
        val asked = ArrayList<Pair<Boolean, Int>>()
        val empty = pullView(CountAdapter(0), asked)
        empty.showLoading()
        empty.loadFinish(true, false)
        assertEquals(MultipleStatusView.STATUS_EMPTY, empty.statusView.viewStatus)

        val failed = pullView(CountAdapter(0), asked)
        failed.showLoading()
        failed.loadError(true, "网络错误", -1)
        assertEquals(MultipleStatusView.STATUS_ERROR, failed.statusView.viewStatus)

        // With three rows already present, a failed refresh keeps the content instead of the error
        // page, unlike the empty list just above.
        val shown = pullView(CountAdapter(3), asked)
        shown.showLoading()
        shown.loadError(true, "网络错误", -1)
        assertEquals(MultipleStatusView.STATUS_CONTENT, shown.statusView.viewStatus)
    }
}
