/*
 * Drives MultipleStatusView through BindingAdapters.loadingState, which maps a PullState, a
 * has-data flag and an empty-page text onto the loading, error, empty or content page. The content
 * is a plain child added to the status view. Each switch is checked through viewStatus and that
 * child's visibility, and a separate test checks that the error page's retry view reaches the
 * retry listener.
 */
package com.galravan.widget.multiple

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.almanac.util3.BindingAdapters
import com.velviria.almanac.base.R
import com.velviria.almanac.state.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.PullState

@RunWith(RobolectricTestRunner::class)
class MultipleStatusViewTest {

    private val statusView = MultipleStatusView(RuntimeEnvironment.getApplication())
    /**
     * JUnit makes a new test instance for every test, so each test starts with a fresh status view
     * holding this content child.
     */
    private val content = View(statusView.context).also { statusView.addView(it) }

    @Test
    fun pullStatesSwitchBetweenLoadingErrorEmptyAndContent() {
        BindingAdapters.loadingState(statusView, PullState(LoadingState.LOADING), null, null)
        assertEquals(MultipleStatusView.STATUS_LOADING, statusView.viewStatus)
        assertEquals(View.GONE, content.visibility)

        BindingAdapters.loadingState(statusView, PullState(LoadingState.ERROR, message = "网络异常"), null, null)
        assertEquals(MultipleStatusView.STATUS_ERROR, statusView.viewStatus)
        assertEquals("网络异常", statusView.findViewById<TextView>(R.id.tvErrorHint).text.toString())

        // A successful load with the has-data flag false shows the empty page; with true, as in
        // the next call, it shows the content.
        BindingAdapters.loadingState(statusView, PullState(LoadingState.SUCCESS), false, "暂无订单")
        assertEquals(MultipleStatusView.STATUS_EMPTY, statusView.viewStatus)

        BindingAdapters.loadingState(statusView, PullState(LoadingState.SUCCESS), true, "暂无订单")
        assertEquals(MultipleStatusView.STATUS_CONTENT, statusView.viewStatus)
        assertEquals(View.VISIBLE, content.visibility)
        // Every child other than the content, including the pages shown earlier in this test, must
        // be hidden again.
        for (i in 0 until statusView.childCount) {
            val child = statusView.getChildAt(i)
            if (child !== content) assertEquals(View.GONE, child.visibility)
        }
    }

    @Test
    fun aPullToRefreshKeepsTheContentInsteadOfTheLoadingPage() {
        BindingAdapters.loadingState(statusView, PullState(LoadingState.LOADING, isPull = true), null, null)

        assertEquals(MultipleStatusView.STATUS_CONTENT, statusView.viewStatus)
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun theErrorPageHandsItsClickToTheRetryListener() {
        var retried = 0
        statusView.setOnRetryClickListener { retried++ }
        statusView.showError("失败")

        statusView.findViewById<View>(R.id.errorRetryView).performClick()

        assertEquals(1, retried)
    }
}
