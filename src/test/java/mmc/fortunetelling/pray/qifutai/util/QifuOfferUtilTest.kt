/*
 * Robolectric tests of QifuOfferUtil's streak update and reply parsing. The builder makes a user
 * god whose flower, fruit and incense times are all now. It has a chosen streak, 20 total days, no
 * hearts, and a last update a chosen number of whole days back, all in epoch seconds.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily offering streak: flower, fruit and incense all offered today extend it once a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class QifuOfferUtilTest {

    /**
     * Times are epoch seconds, matching the one-day constant of 86,400.
     */
    private val now = System.currentTimeMillis() / 1000
    private val day = 24 * 60 * 60L

    private fun offeredToday(streak: Int, lastUpdateDaysAgo: Int) = UserGod().apply {
        flowerTime = now
        friutTime = now
        xiangTime = now
        continue_days = streak
        total_days = 20
        hearts = 0
        update_time = now - lastUpdateDaysAgo * day
    }

    @Test
    fun offeringAfterYesterdayExtendsTheStreakOnce() {
        val god = offeredToday(streak = 4, lastUpdateDaysAgo = 1)

        // Two calls on the same day must count once: streak 4 becomes 5 and total 20 becomes 21,
        // not 6 and 22.
        QifuOfferUtil.updateOfferFinishDays(god)
        QifuOfferUtil.updateOfferFinishDays(god)

        assertEquals(5, god.continue_days)
        assertEquals(21, god.total_days)
        // The expected hearts come from QiFuHelper.getHearts(2) rather than from a literal.
        assertEquals(QiFuHelper.getHearts(2), god.hearts)
    }

    @Test
    fun aGapRestartsAShortStreakButNotOneOf81Days() {
        val shortStreak = offeredToday(streak = 10, lastUpdateDaysAgo = 3)
        val longStreak = offeredToday(streak = 81, lastUpdateDaysAgo = 4)

        // A three-day gap drops a 10-day streak back to 1, while an 81-day streak survives a
        // four-day gap and grows to 82.
        QifuOfferUtil.updateOfferFinishDays(shortStreak)
        QifuOfferUtil.updateOfferFinishDays(longStreak)

        assertEquals(1, shortStreak.continue_days)
        assertEquals(82, longStreak.continue_days)
    }

    @Test
    fun aReplyThatIsNotJsonGivesTheDataError() {
        // An HTML error page is not JSON, and parsing maps it to status -50.
        val result = QifuOfferUtil.parseQftResponse("<html>502 Bad Gateway</html>")

        assertEquals(-50, result.status)
    }
}
