/*
 * Checks how FateTextHelper turns one parsed liunian payload into display text: pillar values by
 * index, hidden stems as a coloured multi-line span, the direction list read in reverse, and the
 * term notes joined into one string. The first four tests read the data field, which is parsed
 * again for each test instance by GsonUtils with a TypeToken so the nested lists keep their
 * element types. The last test parses its own month bean.
 */
package fate

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.fate.JingSuanMonthDescBean
import com.velviria.quatator.bean.fate.LiuNianData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FateTextHelperTest {

    // The decrypted liunian JSON, read the way BaziYearViewModel reads it.
    private val data: LiuNianData = GsonUtils.fromJson(
        """
        {"baZiFenXi":{"dec":{
            "tianGan":[{"value":"甲","color":"#FF0000"},{"value":"乙","color":"#00FF00"}],
            "diZhi":[{"value":"子","color":"#0000FF"}],
            "zangGan":[[{"value":"癸","color":"#112233"},{"value":"辛","color":"#445566"}]],
            "naYin":[{"value":"海中金"}],
            "shiShen":[{"value":"正官"}]}},
         "mingCiJieShi":{"title":"名词","dec":["一", null, "二\n", "三"]},
         "shenSha":{"title":"天乙","dec":"贵人"},
         "zongYun":{"title":"总运","dec":[]},
         "ganQingSingle":{"title":"单身","dec":[]},
         "ganQingBoth":{"title":"有伴","dec":[]},
         "liuNianJiaJuBuJu":{"fangXiangTuList":[
            {"jiXiong":"吉","fangXiang":"东","xing":"一白"},
            {"jiXiong":"凶","fangXiang":"西","xing":"二黑"}]}}
        """.trimIndent(),
        object : TypeToken<LiuNianData>() {}.type
    )

    @Test
    fun theLiuNianChartReadsEachPillarFromTheParsedData() {
        // Index 1 with true reads the second tianGan entry, and false reads diZhi instead. diZhi
        // has only index 0, so asking it for index 1 gives an empty string rather than throwing.
        assertEquals("乙", FateTextHelper.getLiuNianTianGanDiZhi(1, data, true))
        assertEquals("子", FateTextHelper.getLiuNianTianGanDiZhi(0, data, false))
        assertEquals("", FateTextHelper.getLiuNianTianGanDiZhi(1, data, false))
        assertEquals("海中金", FateTextHelper.getLiuNianNaYing(0, data))
        assertEquals("正官", FateTextHelper.getLiuNianShiShen(0, data))
        // The shenSha title and dec are joined by a full-width colon.
        assertEquals("天乙：贵人", FateTextHelper.getLiuNianShenSha(data))
    }

    @Test
    fun hiddenStemsStandOnePerLineEachInItsOwnColour() {
        // The result is cast to Spanned because the helper returns styled text for zangGan[0],
        // with its two stems joined by a newline.
        val text = FateTextHelper.getLiuNianzangGanValue(0, data) as Spanned
        assertEquals("癸\n辛", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Each stem gets its own ForegroundColorSpan over just its one character: 0..1 for 癸, then
        // 2..3 for 辛, which skips the newline at index 1.
        assertEquals(listOf(0 to 1, 2 to 3), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
        // spans[1] is the second stem's span here, so it carries that stem's colour, #445566.
        assertEquals(Color.parseColor("#445566"), spans[1].foregroundColor)
    }

    @Test
    fun homeLayoutReadsTheDirectionListBackToFront() {
        // Index 0 maps to the last list entry and index 1 to the first, and each entry prints
        // jiXiong, fangXiang and xing on separate lines. Index 2 is past the two-entry list and
        // yields an empty string.
        assertEquals("凶\n西\n二黑", FateTextHelper.getLiuNianJiajv(0, data))
        assertEquals("吉\n东\n一白", FateTextHelper.getLiuNianJiajv(1, data))
        assertEquals("", FateTextHelper.getLiuNianJiajv(2, data))
    }

    @Test
    fun termNotesSkipNullAndLineEndingItems() {
        assertEquals("名词", FateTextHelper.getLiuNianMingCiTitle(data))
        // The items 一, null, 二\n, 三 become 一二\n\n三: the null is dropped, 一 and 二 run together, and
        // two newlines come before 三.
        assertEquals("一二\n\n三", FateTextHelper.getLiuNianMingCiDesc(data))
    }

    @Test
    fun theMonthHeadReadsTheChartUnderTheAnswer() {
        // The month bean nests the chart under data.answer.colorBaZiPan, and shiShen is read from
        // there.
        val month: JingSuanMonthDescBean = GsonUtils.fromJson(
            """{"data":{"answer":{"colorBaZiPan":{"shiShen":[{"value":"比肩"},{"value":"偏财"}]}}}}""",
            JingSuanMonthDescBean::class.java
        )
        assertEquals("偏财", FateTextHelper.getShiShenValue(1, month))
        // A null bean gives an empty string rather than an exception. The cast fixes the parameter
        // type the null is passed as.
        assertEquals("", FateTextHelper.getShiShenValue(1, null as JingSuanMonthDescBean?))
    }
}
