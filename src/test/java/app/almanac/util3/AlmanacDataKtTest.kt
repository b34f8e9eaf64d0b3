package app.almanac.util3

import android.content.Context
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone

/** The day view's readings of the almanac day: 胎神, 禄, the hour pillars, the 宜忌 lines. */
@RunWith(RobolectricTestRunner::class)
class AlmanacDataKtTest {

    private lateinit var saved: TimeZone
    private lateinit var context: Context

    @Before
    fun setUp() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AlmanacDataProvider.clearCacheDatas()
        AlmanacDataProvider.release(context)
        TimeZone.setDefault(saved)
    }

    private fun date(year: Int, month: Int, day: Int) = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, 10, 0)
    }

    @Test
    fun taiShenAndLuFollowTheDaysGanZhi() {
        // 2024-02-10 is a 甲辰 day: 胎神 in the east of the room, and no stem has its 禄 at 辰
        val jiaChen = AlmanacDataProvider.getFullData(context, date(2024, 2, 10))
        assertEquals("门鸡栖房内东", jiaChen.taishen)
        assertEquals(-1, jiaChen.luJin)
        // 乙巳: 乙's 禄 is at 卯, and 巳 is the 禄 of 丙
        val yiSi = AlmanacDataProvider.getFullData(context, date(2024, 2, 11))
        assertEquals("碓磨床房内东", yiSi.taishen)
        assertEquals(3, yiSi.luHu)
        assertEquals(2, yiSi.luJin)
    }

    @Test
    fun twelveHoursFromZi() {
        val shiChen = AlmanacDataProvider.getFullData(context, date(2024, 2, 10)).getShiChenArray(context)
        // 子 (23:00, spanning midnight) to 亥, one card an hour
        assertEquals(12, shiChen.size)
        assertEquals("23:00~00:59", shiChen[0].time)
        assertEquals("胆", shiChen[0].organ)
        assertEquals("01:00~02:59", shiChen[1].time)
        assertEquals("21:00~22:59", shiChen[11].time)
        assertEquals("三焦", shiChen[11].organ)
    }

    @Test
    fun shortItemAfterALongOneStartsItsOwnLine() {
        assertEquals("会亲友\n祭祀 ", joinWithLimit(listOf("会亲友", "祭祀"), 2))
    }
}
