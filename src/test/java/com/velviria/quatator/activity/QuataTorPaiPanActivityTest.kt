/*
 * Checks that the year page opened through QuataTorPaiPanActivity.startUI with the LNYS tab action
 * stacks its own texts in one column, so that no shown text's top lies above the bottom of the
 * text before it. The test reads back the intent that startUI sent, builds the activity from it
 * and lays the decor view out at a fixed 1080 by 2340 pixels. It then waits until a resumed
 * QuataTorYearTabFragment shows a text starting with 流年以. Texts under any RecyclerView of the page
 * are dropped through inList, so only the page's own texts are compared, in the order texts
 * returns them.
 */
package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.velviria.quatator.bean.QuataTorTabType
import com.velviria.quatator.fragment.QuataTorYearTabFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 八字排盘's 流年运势 page: the year's texts stand one below another, none over another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuataTorPaiPanActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun yearPageShowsItsTextsOneBelowAnother() {
        // startUI is called with the application, not an activity, so the started intent is read
        // back from the application's shadow.
        QuataTorPaiPanActivity.startUI(app, QuataTorTabType.LNYS.action)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(QuataTorPaiPanActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Exact measure specs pin the window to one size, so the positions compared below do not
        // depend on the test machine.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        var shown = emptyList<TextView>()
        // The layout step measures and lays out the whole decor view at the fixed size, so
        // fragments and texts added since the last pass get real positions before they are
        // collected.
        waitUntil({ root.measure(exactly(1080), exactly(2340)); root.layout(0, 0, 1080, 2340) }) {
            // Only the child fragments of the activity's fragments are searched, one level down.
            // The year fragment must also be resumed, so a tab that is created but not current
            // does not count.
            val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is QuataTorYearTabFragment && it.isResumed }?.view
            // the page's own texts, not those of its list's rows
            shown = if (page == null) emptyList()
            else texts(page).filter { it.isShown && it.text.isNotEmpty() && !inList(it, page) }
            shown.any { it.text.startsWith("流年以") }
        }

        // getLocationInWindow fills x then y, and index 1 keeps the top in window coordinates,
        // which lets texts from different containers be compared.
        val tops = shown.map { IntArray(2).also(it::getLocationInWindow)[1] }
        // More than ten texts are required, so a page that has barely loaded cannot pass the
        // ordering check with two or three texts.
        assertTrue("${shown.size} texts", shown.size > 10)
        for (i in 1 until shown.size) {
            // Each top must be at or below the previous top plus that text's height. For example,
            // a text at 400 with height 60 needs the next top to be at least 460; edges that touch
            // pass.
            assertTrue(
                "${shown[i].text} at ${tops[i]} over ${shown[i - 1].text} ending at ${tops[i - 1] + shown[i - 1].height}",
                tops[i] >= tops[i - 1] + shown[i - 1].height
            )
        }
        activity.finish()
    }

    /**
     * Walks up from the view's parent and stops at the page or at the first parent that is not a
     * View, such as the view root. Any RecyclerView on the way marks the text as part of a list
     * row. The page itself is never tested, so a page that is itself a RecyclerView leaves its
     * texts counted.
     */
    private fun inList(view: View, page: View): Boolean {
        var parent = view.parent
        while (parent is View && parent !== page) {
            if (parent is RecyclerView) return true
            parent = parent.parent
        }
        return false
    }
}
