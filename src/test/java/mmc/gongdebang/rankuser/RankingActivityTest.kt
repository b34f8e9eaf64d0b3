/*
 * Robolectric tests of the ranking screen and its loader. The first test starts the screen through
 * ShenFoNavigator, waits for the started intent and builds the activity from it. It then finds
 * today's 福德榜 as the child BaseRankFragment with rankType 1 and waits for its rows. The second
 * test points a server at the rank path that answers code 500 with no data, and checks that the
 * loader gives an empty list.
 */
package mmc.gongdebang.rankuser

import app.route.ShenFoNavigator
import app.testing.LoopbackScreens
import app.testing.answeringServer
import app.testing.awaitStarted
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.BaseRank
import mmc.gongdebang.loader.BaseRankLoader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ranking screen from the altar's ranking button (ShenFoNavigator): 福德榜 and 礼佛榜 tabs, today's 福德榜 lists the worshippers, most fude first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class RankingActivityTest {

    @get:Rule
    val loopback = LoopbackScreens()

    @Test
    fun todaysRankingListsTheWorshippersByFude() {
        ShenFoNavigator.sfd_launchRanking(loopback.app)

        // awaitStarted returns the intent the navigator started. Its target is checked before the
        // screen is built from it.
        val intent = awaitStarted(loopback.app)
        assertEquals(RankingActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RankingActivity::class.java, intent).setup()
        val tabs = controller.get().viewBinding.tabLayout
        // Tab titles are read in position order.
        assertEquals(listOf("福德榜", "礼佛榜"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        val today = controller.get().supportFragmentManager.fragments.filterIsInstance<GongDeRankFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BaseRankFragment>().single { it.rankType == 1 }
        waitUntil { today.adapter.dataList.isNotEmpty() }

        val names = today.adapter.dataList.map { it.nickname }
        // The top two names are compared as a set, so their relative order is not fixed. The
        // remaining three must follow in this exact order.
        assertEquals(setOf("善信明心", "福慧双修"), names.take(2).toSet())
        assertEquals(listOf("一念清净", "静水流深", "莲心"), names.drop(2))
        controller.pause().stop().destroy()
    }

    @Test
    fun aRankingAnswerWithoutDataGivesNoRows() {
        // the ranking service is busy: its answer carries no data
        val busy = answeringServer("/api/v1/rank", """{"code":500,"msg":"busy"}""")
        try {
            // A body with code 500 and no data field yields an empty list rather than an
            // exception.
            assertEquals(emptyList<BaseRank>(), BaseRankLoader(loopback.app, 1, 0).loadRanks())
        } finally {
            // The server is stopped in finally, so it shuts down even when the assertion fails.
            busy.stop(0)
        }
    }
}
