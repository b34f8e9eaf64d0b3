/*
 * Robolectric tests that call ShenFoNavigator's launch functions on the application from
 * setUpScreens. After each launch, awaitStarted takes the next started activity, and the test
 * checks its component class and any god id extra.
 */
package app.route

import app.testing.awaitStarted
import app.testing.setUpScreens
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity
import mmc.gongdebang.rankintro.RankIntroActivity
import mmc.gongdebang.rankonefo.OneFoRankingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 神佛殿 paths that ShenFoNavigator opens find their screens through the shenfodian route table. */
@RunWith(RobolectricTestRunner::class)
class ShenFoNavigatorTest {

    /**
     * setUpScreens runs as each test instance is made, so the ARouter tables exist before any
     * launch.
     */
    private val app = setUpScreens()

    @Test
    fun theRankIntroAndHeartsPathsOpenTheirScreens() {
        ShenFoNavigator.sfd_launchRankIntro(app)
        assertEquals(RankIntroActivity::class.java.name, awaitStarted(app).component!!.className)

        ShenFoNavigator.sfd_launchShenFoHearts(app, 7)
        val hearts = awaitStarted(app)
        assertEquals(ShenFoHeartsActivity::class.java.name, hearts.component!!.className)
        // The getIntExtra default of 0 differs from the 7 passed, so a missing extra fails this
        // check.
        assertEquals(7, hearts.getIntExtra(ShenFoHeartsActivity.KEY_GOD_ID, 0))
    }

    @Test
    fun oneGodsRankingOpensFromItsPath() {
        ShenFoNavigator.sfd_launchOneFoRanking(app, 1)

        val intent = awaitStarted(app)
        assertEquals(OneFoRankingActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("shenfo_godid", 0))
    }
}
