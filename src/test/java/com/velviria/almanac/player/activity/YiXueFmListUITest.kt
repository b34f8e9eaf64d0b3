/*
 * Opens the FM list through the player provider and waits for its three audio rows. It then lays
 * the list out by hand so the first row's views can be read. Tapping that row must start
 * AudioPlayerUI with the album and audio ids as extras.
 */
package com.velviria.almanac.player.activity

import android.view.View
import android.widget.TextView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YiXueFmListUITest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().playerProvider = null
    }

    @Test
    fun theFmListOfThePlayerProviderShowsTheAudiosAndATapPlaysOneInItsAlbum() {
        val app = screens.app
        ProviderRegistry.getInstance().getPlayerProvider().openYiXueFmListUI(app)
        val controller = Robolectric.buildActivity(YiXueFmListUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val list = controller.get().binding.pullView.swipeRecyclerView

        // The rows load asynchronously; waitUntil polls for exactly 3 items on the underlying
        // adapter, counting a missing adapter as 0.
        waitUntil { (list.originAdapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.originAdapter!!.itemCount)
        // The list gets no layout pass on its own here, so it is measured at 1080 by 1920 and laid
        // out to create the child views read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the newest first: 五行 (sort 2) of 易学入门
        val first = list.getChildAt(0)
        assertEquals("五行", first.findViewById<TextView>(R.id.tvAudioTitle).text.toString())
        assertEquals("易学老师", first.findViewById<TextView>(R.id.tvTeacherName).text.toString())

        first.performClick()
        // The player is started on the application, so its intent is read from the application's
        // shadow; "ID" carries the album id a1 and "Data" the audio id m2.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AudioPlayerUI::class.java.name, started.component?.className)
        assertEquals("a1", started.getStringExtra("ID"))
        assertEquals("m2", started.getStringExtra("Data"))
        controller.pause().stop().destroy()
    }
}
