/*
 * Opens BookCourseMainActivity with startUI(app, 0), waits until the handbook texts are on screen,
 * and taps rows by their text. A plain book row starts BelneTorDataDetailActivity with the book's
 * id under ID. That activity lists entries, and tapping an entry opens a DialogFragment with its
 * explanation. The year-gods row instead starts BelneTorTabExplainActivity with both books under
 * Data and the tapped tab under INDEX. Each test destroys the main activity as soon as it has the
 * started intent, before building the next screen.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.feature.course.bean.BelneTorExplainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The almanac reference books on the course page's handbook tab: a plain book opens its entries, an
 * entry its explanation; the year gods open the two-tab page (lucky and unlucky) on the one tapped.
 */
@RunWith(RobolectricTestRunner::class)
class BelneTorDataDetailActivityTest {

    /**
     * startUI and every nextStartedActivity read below use this one application.
     */
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Waiting for the 年月凶神 row means the handbook list has loaded before any row is tapped.
     */
    private fun openHandbookTab(): ActivityController<BookCourseMainActivity> {
        BookCourseMainActivity.startUI(app, 0)
        val main = Robolectric.buildActivity(BookCourseMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { texts(main.get().window.decorView).any { it.text.toString() == "年月凶神" } }
        return main
    }

    @Test
    fun aReferenceBookListsItsEntriesAndAnEntryShowsItsExplanation() {
        val mainController = openHandbookTab()
        val main = mainController.get()
        clickRow(main.window.decorView, "建除十二神")
        val intent = shadowOf(main).nextStartedActivity
        // The main activity is destroyed before the next screen is built, so one activity is live
        // at a time.
        mainController.pause().stop().destroy()
        assertEquals(BelneTorDataDetailActivity::class.java.name, intent.component?.className)
        // The book travels as the key jian_chu_shi_er_shen rather than by its title.
        assertEquals("jian_chu_shi_er_shen", intent.getStringExtra("ID"))

        val controller = Robolectric.buildActivity(BelneTorDataDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // The wait is for the last expected entry, 除, so the whole list is present before the
        // exact comparison.
        waitUntil { texts(activity.viewBinding.rvList).any { it.text.toString() == "除" } }
        // There are exactly two entries, in order: 建 then 除.
        assertEquals(listOf("建", "除"), texts(activity.viewBinding.rvList).map { it.text.toString() })

        clickRow(activity.viewBinding.rvList, "除")
        // The explanation lives in a DialogFragment; first throws if none has been added, and
        // requireDialog throws if the fragment has no dialog yet.
        val dialog: Dialog = (activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireDialog()
        // The explanation text can fill in after the dialog appears, so the wait is on the
        // sentence itself.
        waitUntil { texts(dialog.window!!.decorView).any { it.text.toString() == "除为除旧布新之象。" } }
        val explained = texts(dialog.window!!.decorView).map { it.text.toString() }
        assertTrue(explained.toString(), explained.containsAll(listOf("除", "除为除旧布新之象。")))
        controller.pause().stop().destroy()
    }

    @Test
    fun theYearGodsOpenTheTabPageOnTheTappedOne() {
        val mainController = openHandbookTab()
        val main = mainController.get()
        clickRow(main.window.decorView, "年月凶神")
        val intent = shadowOf(main).nextStartedActivity
        mainController.pause().stop().destroy()
        assertEquals(BelneTorTabExplainActivity::class.java.name, intent.component?.className)
        // INDEX 1 is the second tab, the tapped 年月凶神 book; a value of -1 would mean the extra is
        // missing.
        assertEquals(1, intent.getIntExtra("INDEX", -1))
        @Suppress("UNCHECKED_CAST")
        val tabs = intent.getSerializableExtra("Data") as ArrayList<BelneTorExplainTab>
        assertEquals(listOf("nian_yue_ji_shen_zhu_shi", "nian_yue_xiong_shen_zhu_shi"), tabs.map { it.bookId })

        val controller = Robolectric.buildActivity(BelneTorTabExplainActivity::class.java, intent).setup()
        val activity = controller.get()
        // The wait is on an entry name, so the selected tab's content has loaded, not just the tab
        // titles.
        waitUntil { texts(activity.window.decorView).any { it.text.toString() == "劫煞" } }
        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        assertEquals(1, activity.viewBinding.tabLayout.selectedTabPosition)
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        // The tab titles and the entries 月破 and 劫煞 must all be among the window's texts; their
        // order is not checked.
        assertTrue(shown.toString(), shown.containsAll(listOf("年月吉神", "年月凶神", "月破", "劫煞")))
        controller.pause().stop().destroy()
    }
}
