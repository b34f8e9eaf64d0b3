/*
 * Opens the ziwei main page through AlmanacRouter with a push-style payload, waits for the
 * fragment's list to fill, and checks its rows and bottom bars. A second test binds the
 * daily-fortune card layout directly to a bean with only two fortune entries and checks the values
 * it shows.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import com.google.gson.Gson
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBindingImpl
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The ziwei content push opens the ziwei page; its list gets the view model's items, the first the
 * example archive's card, and the bottom offers to add an archive (the example counts as unlocked).
 */
@RunWith(RobolectricTestRunner::class)
class ElrevanQuataTorMainActivtyTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theZiweiPushOpensThePageWithTheExampleCardAndTheAddArchiveBar() {
        ProviderRegistry.getInstance().getElreVanProvider()
        AlmanacRouter.moduleStart(app, "elrevan_vip", """{"data":"elrevan_main"}""", false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ElrevanQuataTorMainActivty::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(ElrevanQuataTorMainActivty::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.fragments
            .filterIsInstance<ElreVanQuataTorFragment>().single()
        val list = fragment.viewBinding.rvContent
        // Polls for up to 250 rounds and stops as soon as the adapter has any item. Each round
        // advances the main looper's clock by 20 ms and sleeps 20 ms of real time so work on other
        // threads can progress, about 5 seconds of sleep in all.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // the view model's items reach the list: the archive card first, for the example archive
        val rows = (list.adapter as RAdapter).items
        // rows.toString() is the failure message, so a wrong count prints the rows that arrived.
        assertEquals(rows.toString(), 4, rows.size)
        assertTrue(rows.toString(), rows.first() is QuataTorUserBean)
        assertEquals("示例用戶", (rows.first() as QuataTorUserBean).userModel?.name)
        // the example archive counts as unlocked: the add-archive bar shows instead of the unlock bar
        val bars = fragment.viewBinding.llBottomAdd.visibility to fragment.viewBinding.llBottomUnlock.visibility
        controller.pause().stop().destroy()
        assertEquals(View.VISIBLE to View.GONE, bars)
    }

    @Test
    fun theCardOfADayWithTwoFortunesShowsZeroForTheOthers() {
        val daily = Gson().fromJson(
            """{"seft_info":[{"luckyText":"吉","luckyValue":80},{"luckyText":"平","luckyValue":60}]}""",
            ElreVanDailyYunChengBean::class.java
        )
        // The cast to the generated Impl class exposes its mboundView fields, the views the
        // binding fills without ids.
        val card = QuatatorTopMessageItemBinding.inflate(LayoutInflater.from(app)) as QuatatorTopMessageItemBindingImpl
        card.bean = QuataTorUserBean(null, null, daily, null)
        card.executePendingBindings()
        // The first entry's 80 appears with the 分 suffix. mboundView12 stands for a fortune the
        // two-entry list does not supply, and it falls back to 0分.
        assertEquals("80分", card.mboundView6.text.toString())
        assertEquals("0分", card.mboundView12.text.toString())
    }
}
