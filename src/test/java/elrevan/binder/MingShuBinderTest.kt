/*
 * Robolectric tests for the palace reading binder. A twelve-palace chart and one palace's detail
 * are built from JSON and bound through RAdapter. bind fills the adapter with copies of that data
 * and binds the requested position, so the tests can compare positions. The first test checks the
 * reading's texts, its four charts and the chart text drawn on a shadow canvas. The second shows
 * that, for an unpaid record, the analysis is locked at position 1 but open at position 0.
 */
package elrevan.binder

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.utils.Utils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingshuBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MingShuBinderTest {

    private val app = RuntimeEnvironment.getApplication()

    private val gongNames = listOf("财帛", "子女", "夫妻", "兄弟", "命宫", "父母", "福德", "田宅", "官禄", "交友", "迁移", "疾厄")

    // the chart (mingPanKan) and the detail of the 命宫 (辰, 4), as the server sends them
    private fun data(): MingShuBinder.MingShuData {
        // Every palace has an empty topText, so only the twelve names are drawn.
        val gongs = gongNames.joinToString(",") { """{"topText":[],"bottomText":{"bottomText_tiangongname":"$it"}}""" }
        val dataBean = Gson().fromJson("""{"mingPanKan":{"twelveGong":[$gongs]}}""", DataBean::class.java)
        // gong_position 4 matches the index of 命宫 in gongNames.
        val detail = Gson().fromJson(
            """{"title":"命宫","gong_position":4,
            "part_midle":{"gong_wei":"命宫在辰","zhu_xing":"紫微","ji_xing":"左辅","xiong_xing":"擎羊","gong_wei_ji_xiong":"吉",
              "ge_ju":{"ji_ge":["紫府同宫","君臣庆会"],"xiong_ge":["马头带箭"],"remark":"吉多凶少"}},
            "ming_pan_fen_xi":[{"title":"性格","fen_xi":[{"title":"优点","content":["稳重","有主见"]}]}]}""",
            ElreVanMingPanDetailBean::class.java
        )
        return MingShuBinder.MingShuData(detail, dataBean)
    }

    @Before
    fun setUp() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
    }

    @After
    fun tearDown() {
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    /**
     * Fills the adapter with position + 1 identical items and binds the last one, so a test sees
     * how the binder treats that position.
     */
    private fun bind(position: Int): ElrevanBinderMingshuBinding {
        val adapter = RAdapter()
        adapter.register(MingShuBinder.MingShuData::class.java, MingShuBinder())
        adapter.swapData(List(position + 1) { data() })
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position)) as RecyclerHolder
        adapter.bindViewHolder(holder, position)
        return holder.binding as ElrevanBinderMingshuBinding
    }

    @Test
    fun aPalaceShowsItsFourChartsAndItsReading() {
        val binding = bind(0)
        assertEquals("命宫", binding.tvTitle.text.toString())
        assertEquals(4, binding.containView.childCount)
        assertEquals("紫微", binding.llPartTwo.elrevanTvAnalysisZuxing.text.toString())
        // The good patterns are joined with 、 after the 吉格： prefix.
        assertEquals("吉格：紫府同宫、君臣庆会", binding.llPartTwo.elrevanPlugGejuJiju.text.toString())
        assertEquals("吉多凶少", binding.llPartTwo.elrevanPlugGejuTips.text.toString())
        val fenXi = binding.llFenXi.getChildAt(0)
        val row = fenXi.findViewById<View>(R.id.llSubContent).let { (it as android.view.ViewGroup).getChildAt(0) }
        assertEquals("优点", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The content lines of one analysis row are joined with a newline.
        assertEquals("稳重\n有主见", row.findViewById<TextView>(R.id.tvDec).text.toString())

        // each of the four charts draws the whole palace ring
        val chart = binding.containView.getChildAt(1).findViewById<MingPanView>(R.id.minggong_view)
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        chart.measure(spec, spec)
        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val shadow = shadowOf(canvas)
        val texts = (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
        assertTrue(texts.containsAll(gongNames))
    }

    @Test
    fun theAnalysisPastTheFirstRowIsLockedForAnUnpaidRecord() {
        // A bare record has no bought services, so it counts as unpaid.
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
        val fenXi = bind(1).llFenXi.getChildAt(0)
        assertEquals(View.GONE, fenXi.findViewById<View>(R.id.llSubContent).visibility)
        assertEquals(View.VISIBLE, fenXi.findViewById<View>(R.id.llUnlock).visibility)
        // At position 0 the analysis stays open for the same unpaid record.
        assertEquals(View.VISIBLE, bind(0).llFenXi.getChildAt(0).findViewById<View>(R.id.llSubContent).visibility)
    }
}
