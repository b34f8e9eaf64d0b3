package com.velviria.almanac.util.res

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The almanac day's "#"-joined texts and the hour gods (值日星神) of known days. */
@RunWith(RobolectricTestRunner::class)
class ResStringUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun hourGodsStartWithQingLongAtTheDayBranchRule() {
        // 甲子日 (cyclical 0): 子午日申时起青龙, so 子时 is the fifth god 金匮 and 申时 is 青龙.
        assertEquals("金匮", ResStringUtil.getZhiShiXingShen(context, 0, 0))
        assertEquals("青龙", ResStringUtil.getZhiShiXingShen(context, 0, 8))
        // 丙寅日 (cyclical 2): 寅申日子时起青龙; the late 子时 (12) is 子时 again.
        assertEquals("青龙", ResStringUtil.getZhiShiXingShen(context, 2, 0))
        assertEquals("青龙", ResStringUtil.getZhiShiXingShen(context, 2, 12))
        // 癸亥日 (cyclical 59): 巳亥日午时起青龙, so 巳时 is the last god 勾陈.
        assertEquals("勾陈", ResStringUtil.getZhiShiXingShen(context, 59, 5))
    }

    @Test
    fun hashJoinedItemsAreSplitAndSpaced() {
        val yi = "祭祀#祈福##嫁娶"
        assertArrayEquals(arrayOf("祭祀", "祈福", "嫁娶"), ResStringUtil.spiltString(yi))
        assertEquals("祭祀 祈福  嫁娶", ResStringUtil.optString(yi))
        assertEquals("", ResStringUtil.optString(null))
        assertEquals(0, ResStringUtil.spiltString(null).size)
    }
}
