/*
 * Drives the chapter list screen under Robolectric by first calling the router and then feeding
 * the intent it recorded on the application into buildActivity, so the screen gets exactly the
 * extras the router sets. Each test polls with waitUntil for the asynchronous load before
 * asserting. Each test ends by walking its controller down through pause, stop and destroy. The
 * last-read-book setting is removed before and after every test, so the "nothing read yet" state
 * the first test checks does not depend on test order.
 */
package com.velviria.almanac.feature.course.activity

import android.view.View
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A book opened as the books list opens it (the feature provider's openBookUI): its chapters come from
 * the book's catalog, a tap on a chapter opens its text, and an unknown book shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class BookChapterListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun setUp() {
        // Removed in both setUp and tearDown, so neither an earlier test nor this one leaves a
        // last-read book behind.
        MmkvSettings.removeValueForKey("key_last_read_book")
    }

    @After
    fun tearDown() {
        MmkvSettings.removeValueForKey("key_last_read_book")
    }

    @Test
    fun aBookListsItsChaptersAndAChapterOpensItsText() {
        AlmanacRouter.openBookUi(app, "b1")
        // nextStartedActivity pops the latest start recorded on the application; the class-name
        // check shows the router sent b1 to this screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookChapterListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BookChapterListActivity::class.java, intent).setup()
        val activity = controller.get()
        // Waiting for the 第二章 row means the header and both chapter rows are bound before the
        // texts are read.
        waitUntil { texts(activity.viewBinding.rvList).any { it.text.toString() == "第二章" } }

        val shown = texts(activity.viewBinding.rvList).map { it.text.toString() }
        // The list of texts found is the failure message, so a mismatch shows everything that was
        // on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("道德经", "第一章", "第二章")))
        // nothing read yet: no "continue reading" banner
        assertEquals(View.GONE, activity.viewBinding.clLast.visibility)

        clickRow(activity.viewBinding.rvList, "第一章")
        val chapter = shadowOf(activity).nextStartedActivity
        assertEquals(BookChapterContentActivity::class.java.name, chapter.component?.className)
        // The chapter's intent carries the chapter id under ID and the book title under EXTRA1,
        // here b1-1 and 道德经 for the first chapter of b1.
        assertEquals("b1-1", chapter.getStringExtra("ID"))
        assertEquals("道德经", chapter.getStringExtra("EXTRA1"))
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnknownBookShowsTheError() {
        AlmanacRouter.openBookUi(app, "b9")
        // The router's intent is used without checking its target, which the first test already
        // covers.
        val controller = Robolectric.buildActivity(BookChapterListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val stateView = controller.get().viewBinding.stateView
        // The error status only appears after the load for b9 fails, so the test polls instead of
        // asserting on the initial state.
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
