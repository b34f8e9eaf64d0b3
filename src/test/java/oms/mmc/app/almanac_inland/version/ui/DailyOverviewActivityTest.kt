package oms.mmc.app.almanac_inland.version.ui

import account.AccountManager
import android.os.Looper
import app.testing.LoopbackScreens
import app.testing.WeatherModule
import app.testing.signIn
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.daily.DailyListRouter
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily overview opened the way the calendar opens it: its binding comes from the app mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMCApplication::class)
class DailyOverviewActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MMCApplication

    @get:Rule
    val screens = LoopbackScreens()

    // the weather card reads the weather module's first city
    @get:Rule
    val weather = WeatherModule()

    @Before
    fun signIn() {
        signIn(app, "{\"userId\":\"u-8\",\"nickName\":\"林\"}")
    }

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun theOverviewShowsTheTaskCardAndNamesItsCardsInTheTabs() {
        DailyListRouter.launchDailyList(app, true, 1707530400000L)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(DailyOverviewActivity::class.java, intent).setup()
        val binding = controller.get().viewBinding
        val deadline = System.currentTimeMillis() + 10_000
        // the cards come in as their requests answer; the task card's tab is the one this test reads
        while ((0 until binding.tabLayout.tabCount).none { binding.tabLayout.getTabAt(it)!!.text == "接福" } &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("接福", "灵签"), tabs.filter { it == "接福" || it == "灵签" })
        // the 接福 card is bound in the list: no 福德 claimed yet today
        val rv: RecyclerView = binding.rvContent
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        val card = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTodayFuDe) != null }
        assertEquals("0", card.findViewById<TextView>(R.id.tvTodayFuDe).text.toString())
        controller.pause().stop().destroy()
    }
}
