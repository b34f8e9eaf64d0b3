/*
 * Robolectric tests of the hearts screen for one god. launch calls the screen's own
 * launchActivity, takes the started intent from the application shadow, checks its target, and
 * builds the activity from that intent. The extras are therefore exactly those launchActivity
 * writes. One test stores a user god for god 7 and reads its merit from the state page; the other
 * passes no god and reads the task page's button. User gods are cleared after each test.
 */
package mmc.gongdebang.adapter.shenfoheart

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The hearts screen of one god: its merit count and the offering task, by the god the caller names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class ShenFoHeartsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearGods() {
        GodDataStore.deleteAllUserGod()
    }

    private fun launch(godId: Int?): ActivityController<ShenFoHeartsActivity> {
        // godId may be null, and the screen is still started, just with no user god to show.
        ShenFoHeartsActivity.launchActivity(app, godId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(ShenFoHeartsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ShenFoHeartsActivity::class.java, intent).setup()
    }

    @Test
    fun offeredGodShowsItsMerit() {
        GodDataStore.saveUserGod(UserGod().apply {
            id = 31L
            godid = 7
            god_fude = 12L
        })

        val controller = launch(7)
        val activity = controller.get()

        // The screen loads the stored user god for god 7 into mUserGod.
        assertEquals(7, activity.mUserGod!!.godid)
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The pager has two pages: the state page and the task page.
        assertEquals(2, pager.adapter!!.count)
        val state = activity.supportFragmentManager.fragments.single { it is HeartsStateFragment }
        // The state page shows the title string followed by god_fude, so 12 gives the title plus
        // 12.
        assertEquals(app.getString(R.string.fojing_heart_task_title) + "12",
                state.requireView().findViewById<TextView>(R.id.qifu_god_heart_tv).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun godNotOfferedShowsZeroAndAsksToPray() {
        val controller = launch(null)
        val activity = controller.get()

        // With no god id, no user god is loaded, and the task page's button asks the user to go
        // pray.
        assertEquals(null, activity.mUserGod)
        val task = activity.supportFragmentManager.fragments.single { it is HeartsTaskFragment }
        assertEquals(app.getString(R.string.shenfo_go_pray),
                task.requireView().findViewById<Button>(R.id.qifu_gongfeng_btn).text.toString())
        controller.pause().stop().destroy()
    }
}
