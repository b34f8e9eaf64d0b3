package app.analytics

import oms.mmc.fortunetelling.independent.elrevan.data.Star
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The ziwei palace rules that the chart and analysis screens read: the ji/xiong share and its
 * level, the pattern tip, the lucky/unlucky star lists and the palace offset from the ming gong.
 */
class ElrevanHelperTest {

    private fun star(id: Int, name: String, level: Int = 0, xingxiang: Int = 0, huaxing: Star? = null) =
        Star(name, level, 0).apply {
            this.id = id
            this.xingxiang = xingxiang
            this.huaxing = huaxing
        }

    @Test
    fun jiShareGivesPercentAndFiveLevels() {
        val r = ElrevanHelper.getXingXiangJiXiong(3f, 1f)
        assertEquals(75f, r[0], 0.001f)
        assertEquals(3f, r[1], 0f)
        // Each level closes at its upper bound: 20 is still level 0, 40 still level 1.
        assertEquals(0f, ElrevanHelper.getXingXiangJiXiong(1f, 4f)[1], 0f)
        assertEquals(1f, ElrevanHelper.getXingXiangJiXiong(2f, 3f)[1], 0f)
        assertEquals(4f, ElrevanHelper.getXingXiangJiXiong(5f, 0f)[1], 0f)
        // No stars at all: the share is NaN and the level stays 0.
        val none = ElrevanHelper.getXingXiangJiXiong(0f, 0f)
        assertTrue(none[0].isNaN())
        assertEquals(0f, none[1], 0f)
    }

    @Test
    fun patternTipNeedsMoreThanSixtyPercent() {
        assertEquals(0, ElrevanHelper.getGejuTipsIndex(1f, 1f))
        assertEquals(1, ElrevanHelper.getGejuTipsIndex(4f, 1f))
        assertEquals(2, ElrevanHelper.getGejuTipsIndex(9f, 1f))
    }

    @Test
    fun huaJiGoesToTheUnluckyListAndOtherHuaToTheLuckyOne() {
        val huaLu = star(28, "化禄")
        val huaJi = star(31, "化忌")
        val wuQu = star(5, "武曲", huaxing = huaLu)
        val lianZhen = star(9, "廉贞", huaxing = huaJi)
        val zuoFu = star(40, "左辅", level = 3, xingxiang = Star.XING_JI)
        val qingYang = star(50, "擎羊", level = 3, xingxiang = Star.XING_XONG)
        val stars = listOf(wuQu, lianZhen, zuoFu, qingYang)

        val ji = ElrevanHelper.getJiXingString(stars)
        assertEquals(listOf(wuQu, zuoFu), ji)
        assertEquals("武曲化禄", wuQu.tempName)

        val xiong = ElrevanHelper.getXiongXingString(stars)
        assertEquals(listOf(huaJi, qingYang), xiong)

        assertEquals(listOf(wuQu), ElrevanHelper.getSiHuaStar(stars))
    }

    @Test
    fun palaceCountsBackFromTheMingGongAndWrapsOnce() {
        assertEquals(9, ElrevanHelper.getCurrentGongPostion(2, 5))
        assertEquals(0, ElrevanHelper.getCurrentGongPostion(5, 5))
        assertEquals(3, ElrevanHelper.getCurrentGongPostion(8, 5))
    }
}
