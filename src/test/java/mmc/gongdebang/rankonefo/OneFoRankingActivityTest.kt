/*
 * Robolectric test of one god's merit ranking. The god is saved to the store and its id is passed
 * as shenfo_godid. The activity's OneFoRankFragment holds child BaseRankFragments, and the one
 * with rankType 3 is read as today's tab. Rows arrive only after setup returns, under the
 * LoopbackScreens rule, so the test waits for the adapter before checking names, the header and
 * the sign-in button.
 */
package mmc.gongdebang.rankonefo

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.gongdebang.rankuser.BaseRankFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One god's merit ranking, opened as its route opens it (the god id in "shenfo_godid"): today's tab lists the loopback's worshippers of that god. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class OneFoRankingActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    @After
    fun clearGods() {
        // Removes the saved god so the store starts empty for other tests.
        GodDataStore.deleteAllGod()
    }

    @Test
    fun todayTabRanksTheGodsWorshippers() {
        // The god's name 观世音菩萨 is what the header must show for id 1.
        GodDataStore.saveGodList(listOf(God().apply { id = 1; name = "观世音菩萨"; faction = 1 }))
        val intent = Intent(loopback.app, OneFoRankingActivity::class.java).putExtra("shenfo_godid", 1)
        val controller = Robolectric.buildActivity(OneFoRankingActivity::class.java, intent).setup()
        val activity = controller.get()

        // Today's list sits two fragment levels down: first the rank fragment, then its child with
        // rankType 3.
        val today = activity.supportFragmentManager.fragments.filterIsInstance<OneFoRankFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BaseRankFragment>().single { it.rankType == 3 }
        // Polls until the list has rows, since they arrive after setup returns.
        waitUntil { today.adapter.dataList.isNotEmpty() }

        // The names must appear in exactly this rank order.
        assertEquals(listOf("善信明心", "一念清净", "莲心"), today.adapter.dataList.map { it.nickname })
        assertEquals("观世音菩萨", activity.findViewById<TextView>(R.id.one_fo_ranking_name).text.toString())
        // signed out: the bar asks to sign in instead of showing the user's place
        assertEquals(View.VISIBLE, today.loginButton.visibility)
        controller.pause().stop().destroy()
    }
}
