/*
 * Robolectric tests of the offering-reminder screen. Each test stores two gods and two user-god
 * records through GodDataStore, starts the screen from the intent its start helper sends, and
 * waits until the god names appear. Utils and MMKV are set up before every test, and both god
 * tables are emptied after it, so records do not carry into the next test. The first test checks
 * the joined names, and the second checks that the altar's top-bar action opens the progress
 * screen for a result.
 */
package com.velviria.almanac.main.ui

import android.os.Looper
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.utils.Utils
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The offering reminder names the gods the user keeps, read through BuddhaVM from the local store when the server can't be had. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class GongFengRemindActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() {
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    /**
     * Seeds gods 31 and 32 with user gods pointing at them, then launches the screen. It returns
     * the controller once tvGods has text, or after 50 tries of 100 ms (about five seconds),
     * whichever comes first. Callers must pause, stop and destroy the controller.
     */
    private fun showKeptGods(): ActivityController<GongFengRemindActivity> {
        GodDataStore.saveGodList(listOf(
            God().apply { id = 31; name = "观音"; faction = 1 },
            God().apply { id = 32; name = "财神"; faction = 1 }
        ))
        GodDataStore.saveUserGodList(listOf(
            UserGod().apply { id = 1L; godid = 31 },
            UserGod().apply { id = 2L; godid = 32 }
        ))

        GongFengRemindActivity.start(app)
        // The start helper only sends an intent, so the test takes it from the shadow application
        // and builds the activity from it, which keeps the extras the same as a real launch.
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(GongFengRemindActivity::class.java, intent).setup()
        val activity = controller.get()
        // the user-god request fails (no server), then the local store is read on a pool thread
        for (i in 0 until 50) {
            // Sleeping gives the pool thread time to finish, and idling the main looper runs what
            // it posted back. The text check ends the wait early.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.viewBinding.tvGods.text.isNotEmpty()) break
        }
        return controller
    }

    @Test
    fun theReminderListsTheUserGodsByName() {
        val controller = showKeptGods()
        val activity = controller.get()

        // The two names are joined by 、 with no separator after the last one.
        assertEquals("观音、财神", activity.viewBinding.tvGods.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun myPrayersOpenTheUserGodListForResultOnceGodsAreKept() {
        val controller = showKeptGods()
        val activity = controller.get()

        // 我的祈福 on the altar's top bar
        activity.getBuddhaVM().clickMainUI(3)

        // Index 3 leads to a result-started screen, so the intent is read from the activity's
        // shadow rather than the application's. Request code 501 is what the caller would receive
        // its result under.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity", started.intent.component!!.className)
        assertEquals(501, started.requestCode)
        controller.pause().stop().destroy()
    }
}
