/*
 * Robolectric tests of the altar screen's god pager. setUp prepares Utils and MMKV, and each test
 * then saves two gods and two user gods (the user's kept gods) in GodDataStore. Each test starts
 * BuddhaActivity through its own startActivity helper with "1###32" and builds the screen from the
 * intent that was captured. It then waits until the pager reaches god 32's page and checks the
 * page count and the 福德 text. tearDown empties both god tables so no test sees another test's
 * rows. The second test also answers the ad request with an empty entry.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.os.Looper
import app.testing.answeringServer
import app.testing.waitUntil
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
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
import org.robolectric.annotation.Config

/** The altar: one page per kept god plus the empty slot; "1###godid" opens that god's page with its merit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BuddhaActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both are set up before the activity is built, because the screen and the store are used
        // straight after; MMKV needs initialize before any instance is opened.
        Utils.init(app)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() {
        // User gods and gods are cleared after every test, so rows saved here never reach the next
        // test in the same sandbox.
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    @Test
    fun theAltarShowsTheKeptGodsAndOpensTheGodTheDataNames() {
        GodDataStore.saveGodList(listOf(
            God().apply { id = 31; name = "观音"; faction = 1 },
            God().apply { id = 32; name = "财神"; faction = 1 }
        ))
        GodDataStore.saveUserGodList(listOf(
            UserGod().apply { id = 1L; godid = 31; god_fude = 88L },
            UserGod().apply { id = 2L; godid = 32; god_fude = 15L }
        ))

        // The helper only fires an intent; nextStartedActivity captures it so the activity is
        // built with exactly the extras the helper wrote.
        BuddhaActivity.startActivity(app, "1###32")
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(BuddhaActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.viewBinding
        // the god and user-god requests fail (no server); the local store is read on pool threads
        for (i in 0 until 50) {
            // Up to 50 rounds of 100 ms (about 5 s): each sleep gives pool threads time to finish,
            // and idle() runs what they posted to the main looper. The loop breaks early once page
            // 1 is current.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.vVP2Buddha.currentItem == 1) break
        }

        // Two kept gods plus the empty slot make 3 pages. God 32 is the second kept god, so its
        // page is index 1 and shows its own 15, not god 31's 88.
        assertEquals(3, binding.vVP2Buddha.adapter!!.itemCount)
        assertEquals(1, binding.vVP2Buddha.currentItem)
        assertEquals("福德值15", binding.vATVFuNum.text.toString())
        // The activity is run to destroy before tearDown empties the store under it.
        controller.pause().stop().destroy()
    }

    @Test
    fun anAdEntryWithNoAdsStillShowsTheKeptGods() {
        // the operations page has the altar's top-left entry, with no ad in it
        val server = answeringServer("/calravio-ad/ad", """{"code":200,"msg":"success","data":[{"flag":"left_top_ad","calravioList":[]}]}""")
        try {
            GodDataStore.saveGodList(listOf(
                God().apply { id = 31; name = "观音"; faction = 1 },
                God().apply { id = 32; name = "财神"; faction = 1 }
            ))
            GodDataStore.saveUserGodList(listOf(
                UserGod().apply { id = 1L; godid = 31; god_fude = 88L },
                UserGod().apply { id = 2L; godid = 32; god_fude = 15L }
            ))

            BuddhaActivity.startActivity(app, "1###32")
            val intent = shadowOf(app).nextStartedActivity
            val controller = Robolectric.buildActivity(BuddhaActivity::class.java, intent).setup()
            val binding = controller.get().viewBinding
            // waitUntil does the same poll-and-idle wait as the first test's loop.
            waitUntil { binding.vVP2Buddha.currentItem == 1 }

            assertEquals(3, binding.vVP2Buddha.adapter!!.itemCount)
            assertEquals("福德值15", binding.vATVFuNum.text.toString())
            controller.pause().stop().destroy()
        } finally {
            // This runs in finally so that a failed assertion still resets the ApiClient base
            // setting and stops the server before later tests.
            System.clearProperty(ApiClient.API_BASE_SETTING)
            server.stop(0)
        }
    }
}
