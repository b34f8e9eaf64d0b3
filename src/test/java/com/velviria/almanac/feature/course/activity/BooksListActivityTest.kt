/*
 * Exercises the books list screen, once through its start helper and twice built directly, reading
 * what it shows by collecting TextViews from the window's view tree. The first test follows taps
 * to the next screen through the starts recorded on the application. The other two reach into the
 * activity's view model and pager. They check how the second category page reacts when
 * viewModel.bookCategoryData is replaced and when the screen is recreated. Tab pages are
 * BooksListFragment instances told apart by their tabIndex value.
 */
package com.velviria.almanac.feature.course.activity

import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.fragment.BooksListFragment
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The books list as the course page's "more" opens it: one tab per book category, the first
 * category's books; a free book opens its chapters, a VIP book sends an unpaid user to the VIP intro.
 */
@RunWith(RobolectricTestRunner::class)
class BooksListActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theCategoriesShowTheirBooksAndAVipBookAsksForVip() {
        // the course page's "more" starts it from its own screen
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        // startUI is given an activity, so the start is recorded on that activity's shadow rather
        // than on the application's.
        BooksListActivity.startUI(host.get())
        val intent = shadowOf(host.get()).nextStartedActivity
        // Only the host's recorded intent is needed, so the host is torn down before the list
        // screen is built.
        host.pause().stop().destroy()
        val controller = Robolectric.buildActivity(BooksListActivity::class.java, intent).setup()
        val activity = controller.get()
        // 周易 appearing means both the categories and the first category's books have loaded.
        waitUntil { texts(activity.window.decorView).any { it.text.toString() == "周易" } }

        // Two tabs, matching the two category names 经部 and 蒙学 checked next.
        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("经部", "蒙学", "道德经", "周易")))

        clickRow(activity.window.decorView, "周易")
        // For an unpaid user the VIP book 周易 leads to VipIntroActivity instead of the chapter
        // list; taps from this screen are recorded on the application, not on the activity.
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        clickRow(activity.window.decorView, "道德经")
        val book = shadowOf(app).nextStartedActivity
        assertEquals(BookChapterListActivity::class.java.name, book.component?.className)
        // The free book's intent carries its id b1 under ID, the same id the chapter-list test
        // opens.
        assertEquals("b1", book.getStringExtra("ID"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aReloadWithFewerCategoriesLeavesTheLastTabsListEmpty() {
        val controller = Robolectric.buildActivity(BooksListActivity::class.java).setup()
        val activity = controller.get()
        // A lambda, so each call searches the fragment manager's current list again instead of
        // keeping a fragment found earlier.
        val second = { activity.supportFragmentManager.fragments.filterIsInstance<BooksListFragment>().firstOrNull { it.tabIndex.value == 1 } }
        // Both the second page's view and the loaded data must exist before the data is replaced,
        // or the final check could pass on a page that never loaded.
        waitUntil { second()?.view != null && activity.viewModel.bookCategoryData.value != null }

        // the categories come again with only the first of them
        activity.viewModel.bookCategoryData.value = BookCategoryData(mutableListOf(activity.viewModel.bookCategoryData.value!!.result!![0]))
        // executePendingBindings applies the page's pending data-binding update at once instead of
        // on the next frame, so the adapter already reflects the one-category data.
        second()!!.viewBinding.executePendingBindings()

        // With only index 0 left in the result, the page with tabIndex 1 has no category, and its
        // list must hold 0 rows rather than the books it showed before.
        assertEquals(0, (second()!!.view as RecyclerView).adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theSecondTabStillShowsItsBooksAfterTheScreenIsRebuilt() {
        val controller = Robolectric.buildActivity(BooksListActivity::class.java).setup()
        // 三字经 is the book the second tab shows, as the final assertion expects.
        waitUntil { texts(controller.get().window.decorView).any { it.text.toString() == "三字经" } }

        // a turn of the phone rebuilds the screen and its pages
        controller.recreate()
        val activity = controller.get()
        // Looks the page at position 1 up through the rebuilt activity's fragment manager; the
        // view is null until that fragment has created it.
        val second = { activity.pagerAdapter.getFragment(activity.supportFragmentManager, 1)?.view }
        waitUntil { second() != null && activity.viewModel.bookCategoryData.value != null }

        // The rebuilt second page must show exactly one text, 三字经; an empty page or one showing
        // extra texts fails.
        assertEquals(listOf("三字经"), texts(second()!!).map { it.text.toString() })
        controller.pause().stop().destroy()
    }
}
