package com.velviria.almanac.feature.dream.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A dream search from the dream screen lists the dreams whose word holds the one
 * searched; a result opens its interpretation, locked for an unpaid user, whose VIP button leads to
 * the VIP intro. A word that no dream holds lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DreamDetailsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /** the dream screen's search with the word, as the user types it and taps search */
    private fun search(word: String): ActivityController<DreamSearchActivity> {
        val main = Robolectric.buildActivity(DreamMainActivity::class.java, Intent(app, DreamMainActivity::class.java)).setup()
        main.get().viewBinding.etSearch.setText(word)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        main.get().viewBinding.btnSearch.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy()
        return Robolectric.buildActivity(DreamSearchActivity::class.java, intent).setup()
    }

    private fun rows(activity: DreamSearchActivity): List<String> =
        texts(activity.window.decorView).filter { it.parent is RecyclerView || it.parent?.parent is RecyclerView }.map { it.text.toString() }

    @Test
    fun aSearchedDreamOpensItsLockedInterpretation() {
        val search = search("蛇")
        waitUntil { rows(search.get()).contains("梦见蛇咬人") }
        assertEquals(listOf("梦见蛇", "梦见蛇咬人"), rows(search.get()))

        clickRow(search.get().window.decorView, "梦见蛇")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DreamDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("d1", intent.getStringExtra("ID"))
        search.pause().stop().destroy()

        val controller = Robolectric.buildActivity(DreamDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        waitUntil { details.viewBinding.tvDescription.text.isNotEmpty() }
        assertEquals("梦见蛇，多主财运。 蛇缠身者，事有牵连。", details.viewBinding.tvDescription.text.toString())
        // unpaid: the lock block stays, and its VIP button opens the VIP intro
        assertEquals(View.VISIBLE, details.viewBinding.blockLock.visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        details.viewBinding.btnVip.performClick()
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun aWordNoDreamHoldsListsNothing() {
        val search = search("飞机")
        // the answer has come: an empty list
        waitUntil { search.get().viewBinding.vm?.mSearchDreamData?.value != null }
        assertTrue(search.get().viewBinding.vm!!.mSearchDreamData.value!!.isEmpty())
        assertTrue(rows(search.get()).isEmpty())
        search.pause().stop().destroy()
    }
}
