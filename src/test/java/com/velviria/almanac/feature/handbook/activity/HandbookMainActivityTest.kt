/*
 * Follows the handbook module push through to an essay page. The intent the router starts is
 * replayed into a real HandbookMainActivity, and waitUntil polls the view tree because categories
 * and essays arrive later. Clicks then check three results in order: a gated essay starts
 * VipIntroActivity, another category replaces the essay list, and a free essay starts
 * HandbookDetailsActivity. That last intent is then built into a page whose text is checked.
 */
package com.velviria.almanac.feature.handbook.activity

import android.view.View
import almanac.alc.push.AlmanacRouter
import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The handbook module push opens the handbook: its categories and the first one's essays; another
 * category shows its own; a VIP essay sends an unpaid user to the VIP intro, a free one opens its text.
 */
@RunWith(RobolectricTestRunner::class)
class HandbookMainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Turns the texts under a view into plain strings, for both the waits and the assertions.
     */
    private fun shown(view: View) = texts(view).map { it.text.toString() }

    @Test
    fun theHandbookShowsEachCategorysEssaysAndOpensAFreeOne() {
        AlmanacRouter.moduleStart(app, Module.Handbook.moduleName, null, false) {}
        // nextStartedActivity removes the recorded intent from the queue, so it is read once and
        // reused to build the activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HandbookMainActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(HandbookMainActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        waitUntil { shown(root).contains("宜忌的用法") }
        // The failure message prints everything shown, so a missing title is easy to spot.
        assertTrue(shown(root).toString(), shown(root).containsAll(listOf("宜忌", "节气", "什么是宜忌", "宜忌的用法")))

        clickRow(root, "宜忌的用法")
        // In the first category, 宜忌的用法 starts VipIntroActivity rather than the details page.
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        clickRow(root, "节气")
        waitUntil { shown(root).contains("二十四节气") }
        // The first category's essay must be gone, which proves the list was replaced, not
        // appended to.
        assertFalse(shown(root).contains("什么是宜忌"))
        clickRow(root, "二十四节气")
        val essay = shadowOf(app).nextStartedActivity
        assertEquals(HandbookDetailsActivity::class.java.name, essay.component?.className)
        // The details intent carries the essay id as the string extra "ID".
        assertEquals("201", essay.getStringExtra("ID"))
        // The main activity is torn down before the details activity is built from the same
        // intent.
        controller.pause().stop().destroy()

        val details = Robolectric.buildActivity(HandbookDetailsActivity::class.java, essay).setup()
        val page = details.get().window.decorView
        waitUntil { shown(page).contains("二十四节气的第一个，春季的开始。") }
        assertTrue(shown(page).toString(), shown(page).containsAll(listOf("立春", "二十四节气的第一个，春季的开始。")))
        details.pause().stop().destroy()
    }
}
