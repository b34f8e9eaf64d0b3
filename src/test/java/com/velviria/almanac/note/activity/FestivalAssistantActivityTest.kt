/*
 * Checks, under Robolectric, that the festival assistant reached through the notes provider builds
 * its tabs from the festival settings and selects the tab of the requested type. The test first
 * writes all five festival switches. It then clears the registry's cached notes provider and calls
 * the route. It catches the intent that route starts and builds the activity from it, so the
 * requested type reaches the screen as an extra. The main looper is drained before the titles are
 * read from each tab's custom view.
 */
package com.velviria.almanac.note.activity

import android.os.Looper
import android.widget.TextView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.note.R
import com.velviria.almanac.util.res.AlmanacPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 节日助手, opened as the other modules open it: the notes provider (/note/service/main, NoteService)
 * .openFestivalUtils(ctx, type). The screen builds the fixed tabs and the ones the festival settings
 * turn on, and opens on the tab of the type it was given.
 */
@RunWith(RobolectricTestRunner::class)
class FestivalAssistantActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun tabsFollowTheSettingsAndTheGivenTypeIsSelected() {
        // Two switches on and three off: the expected title list below holds for exactly this mix,
        // so changing any switch changes that list.
        AlmanacPreferences.setJrTraditional(app, true)
        AlmanacPreferences.setJrFojiao(app, false)
        AlmanacPreferences.setJrDaoJiao(app, true)
        AlmanacPreferences.setJrInternational(app, false)
        AlmanacPreferences.setJrNative(app, false)

        // Nulling the field makes getNotesProvider supply the provider afresh, so one left by
        // another test is not reused.
        ProviderRegistry.getInstance().notesProvider = null
        ProviderRegistry.getInstance().getNotesProvider().openFestivalUtils(app, FestivalType.JieQi)
        // openFestivalUtils only starts an activity, so the started intent is taken from the
        // shadow application and built into a real activity here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FestivalAssistantActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FestivalAssistantActivity::class.java, intent).setup().get()
        // Drains posted main-thread work so the tabs and their selection exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Each title is held by the tab's custom view under tvTab, not by the tab's own text.
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString()
        }
        assertEquals(listOf("推荐", "我的节日订阅", "初一十五", "斋日", "二十四节气", "传统节日", "神佛诞辰", "麒麟日", "凤凰日"), titles)
        // JieQi was the type passed to the route, so its tab 二十四节气 must be the selected one.
        assertEquals("二十四节气", tabs.getTabAt(tabs.selectedTabPosition)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())
    }
}
