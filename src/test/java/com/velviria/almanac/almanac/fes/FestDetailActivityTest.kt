/*
 * Checks the festival details page against the loopback server that the LoopbackScreens rule
 * provides, and with that server stopped. open() launches the page through AlmanacRouter for a
 * lunar date and builds the activity from the caught intent. It then moves the main looper past
 * the page's delayed request. The tests poll while laying out the window so the RecyclerView
 * creates its rows. The later tests stop the server first and expect the empty view and a closed
 * loading dialog.
 */
package com.velviria.almanac.almanac.fes

import almanac2.AlmanacRouter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lunar.LunarCalendarUtil
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FestDetailActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Stays null until open() builds an activity, so tearDown only winds one down when a test made
     * it.
     */
    private var controller: ActivityController<FestDetailActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens a festival's details as the calendar's festival block does, and waits for the first load. */
    private fun open(ids: Array<String>): FestDetailActivity {
        val app = screens.app
        // 盂兰盆节: the 15th of the 7th lunar month
        val day = LunarCalendarUtil.lundarToSolar(2026, 7, 15)
        AlmanacRouter.launchFestDetails(app, day, ids)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FestDetailActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(FestDetailActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // the page asks for the details half a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return activity
    }

    /**
     * RecyclerView creates row views during layout, and nothing lays out the window here. This
     * measures the decor view at exactly 1080×2200 and lays it out, and it runs on each poll.
     */
    private fun layout(activity: FestDetailActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
    }

    @Test
    fun aFestivalsDetailsShowItsArticle() {
        val activity = open(arrayOf("15"))
        val list = activity.findViewById<RecyclerView>(R.id.alc_festival_recycler_view)
        waitUntil({ layout(activity) }) { list.findViewHolderForAdapterPosition(0) != null }

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("盂兰盆节", row.findViewById<TextView>(R.id.alc_festival_title_text).text.toString())
        val content = row.findViewById<TextView>(R.id.alc_festival_details_text).text.toString()
        assertEquals(true, content.startsWith("农历七月十五"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.alc_festival_nocontent_text).visibility)
        val day = LunarCalendarUtil.lundarToSolar(2026, 7, 15)
        // Calendar months count from 0, so MONTH + 1 gives the calendar month. An August date, for
        // example, yields 08 after %02d padding.
        assertEquals(String.format("%d年%02d月%02d日", day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
            day.get(java.util.Calendar.DAY_OF_MONTH)), activity.findViewById<TextView>(R.id.tvBackDate).text.toString())
    }

    @Test
    fun withoutTheServerAndNothingSavedThePageSaysItHasNoContent() {
        // With the server stopped, the details request has nowhere to go, so the page has no
        // article to show.
        screens.server.stop()
        val activity = open(arrayOf("15"))
        val empty = activity.findViewById<View>(R.id.alc_festival_nocontent_text)
        waitUntil({ layout(activity) }) { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun withoutTheServerTheLoadingDialogClosesWhenTheLoadFails() {
        screens.server.stop()
        val activity = open(arrayOf("15"))
        val empty = activity.findViewById<View>(R.id.alc_festival_nocontent_text)
        waitUntil({ layout(activity) }) { empty.visibility == View.VISIBLE }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.alc_fest_container) as FestDetailsFragment
        // loadingDialog must have been created during the load, or !! throws. After the failure it
        // must no longer be showing.
        assertEquals(false, fragment.loadingDialog!!.isShowing)
    }
}
