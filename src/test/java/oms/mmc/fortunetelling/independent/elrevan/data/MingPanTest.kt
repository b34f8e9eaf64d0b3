package oms.mmc.fortunetelling.independent.elrevan.data

import com.velviria.alg.lunar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The ziwei chart's palace table: twelve palaces by dizhi, stars placed by dizhi and registered by
 * id, the late zi hour and a leap month folded in, and the da xian layer keyed over the base chart.
 */
class MingPanTest {

    private fun lunar(lunarMonth: Int, lunarTime: Int) = Lunar().apply {
        solarYear = 1990
        solarMonth = 4
        solarDay = 15
        this.lunarMonth = lunarMonth
        this.lunarTime = lunarTime
    }

    @Test
    fun lateZiHourAndLeapMonthAreFoldedIntoTheChart() {
        val pan = MingPan(lunar(lunarMonth = 13, lunarTime = 12), 1)
        assertEquals(0, pan.getTime())
        assertEquals(2, pan.getLunarMonth())
        assertEquals("1990-4-15-0-1", pan.getKey())
        assertEquals((0..11).toList(), pan.gongs.map { it.dizhi })

        val plain = MingPan(lunar(lunarMonth = 12, lunarTime = 11), 0)
        assertEquals(11, plain.getTime())
        assertEquals(12, plain.getLunarMonth())
    }

    @Test
    fun starsArePlacedByDizhiAndFoundById() {
        val pan = MingPan(lunar(3, 5), 1)
        val ziWei = Star(0, "紫微", "", "", "", "")
        val tianMa = Star(40, "天马", "", "", "", "")
        pan.putStarMap(3, ziWei)
        pan.putStarMap(12, tianMa)
        pan.putStarMap(5, null)

        assertEquals(listOf(ziWei), pan.getGongData(3)!!.stars)
        assertSame(ziWei, pan.getStarMapValue("0"))
        // A dizhi outside the twelve palaces only registers the star.
        assertSame(tianMa, pan.getStarMapValue("40"))
        assertTrue(pan.gongs.none { tianMa in it.stars })
        assertNull(pan.getGongData(12))
        assertTrue(pan.getGongData(5)!!.stars.isEmpty())
    }

    @Test
    fun daXianLayerKeysOverTheBaseChartAndPassesItsQueriesOn() {
        val pan = MingPan(lunar(3, 5), 0).apply {
            indexMingGong = 7
            indexShengGong = 1
        }
        val daXian = MingPanDaXianPan(pan).apply { indexDaXianMingGong = 4 }
        assertEquals(pan.getKey() + "-4", daXian.getKey())
        assertEquals(7, daXian.getIndexMingGong())
        assertEquals(1, daXian.getIndexShengGong())
        assertSame(pan.getGongData(2), daXian.getGongData(2))
    }
}
